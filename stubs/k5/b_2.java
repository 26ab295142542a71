// Stand-in for the crash-report JSON transform's ObjectParser under a shrunk name.
package k5;

import android.util.JsonReader;

import java.io.IOException;

public interface b_2 {
    Object f(JsonReader reader) throws IOException;
}
