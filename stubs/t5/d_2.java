// Stand-in for Firebase encoders' JsonDataEncoderBuilder under its shrunk name: a, b and c (object and
// value encoders, fallback) stay empty, as no encoder is rebuilt; d leaves null fields out.
package t5;

import java.util.HashMap;
import java.util.Map;

public class d_2 {
    public final Map a = new HashMap();
    public final Map b = new HashMap();
    public Object c;
    public final boolean d;

    public d_2(boolean ignoreNullValues) {
        d = ignoreNullValues;
    }
}
