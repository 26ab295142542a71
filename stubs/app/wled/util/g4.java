// Stand-in for Firebase components' ComponentContainer under a shrunk name: setOf(type).
package app.wled.util;

import java.util.Set;

public interface g4 {
    Set f(b5.t_2 type);
}
