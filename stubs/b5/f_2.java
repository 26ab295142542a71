// Stand-in for Firebase components' ComponentFactory under a shrunk name.
package b5;

import app.wled.util.g4;

public interface f_2 {
    Object c(g4 container);
}
