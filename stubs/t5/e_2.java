// Stand-in for Firebase encoders' JsonValueObjectEncoderContext under its shrunk name: h writes a value
// as JSON to b (maps as objects, collections as arrays, other objects as their text).
package t5;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Map;

public class e_2 {
    public final JsonWriter b;
    private final boolean ignoreNullValues;

    /**
     * The encoder maps and fallback are ignored here.
     */
    public e_2(Writer writer, Map objectEncoders, Map valueEncoders, Object fallbackEncoder, boolean ignoreNullValues) {
        b = new JsonWriter(writer);
        this.ignoreNullValues = ignoreNullValues;
    }

    public void h(Object value) throws IOException {
        if (value == null) {
            b.nullValue();
        } else if (value instanceof Boolean) {
            b.value((Boolean) value);
        } else if (value instanceof Number) {
            b.value((Number) value);
        } else if (value instanceof Map) {
            b.beginObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (entry.getValue() != null || !ignoreNullValues) {
                    b.name(String.valueOf(entry.getKey()));
                    h(entry.getValue());
                }
            }
            b.endObject();
        } else if (value instanceof Collection) {
            b.beginArray();
            for (Object element : (Collection<?>) value) {
                h(element);
            }
            b.endArray();
        } else {
            // Written as text here; the real context hands such values to a registered or fallback
            // encoder instead.
            b.value(value.toString());
        }
    }

    /** Closes the nested contexts (there are none here); the caller flushes. */
    public void j() {
    }
}
