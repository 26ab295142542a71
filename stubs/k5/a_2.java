// Stand-in for the crash-report JSON transform's merged element parsers: reads one value as c_2.e does.
package k5;

import android.util.JsonReader;

import java.io.IOException;

public final class a_2 implements b_2 {
    public a_2(int kind) {
    }

    @Override
    public Object f(JsonReader reader) throws IOException {
        return c_2.e(reader);
    }
}
