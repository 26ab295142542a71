// Stand-in for the crash-report JSON transform's parsers under a shrunk name: e, b and g read one
// JSON value into plain values (object as Map, array as List, number as String); d reads an array.
package k5;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class c_2 {
    private c_2() {
    }

    public static Object e(JsonReader reader) throws IOException {
        switch (reader.peek()) {
            case BEGIN_OBJECT:
                Map<String, Object> object = new LinkedHashMap<>();
                reader.beginObject();
                while (reader.hasNext()) {
                    object.put(reader.nextName(), e(reader));
                }
                reader.endObject();
                return object;
            case BEGIN_ARRAY:
                return d(reader, c_2::e);
            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                reader.nextNull();
                return null;
            default:
                return reader.nextString();
        }
    }

    public static Object b(JsonReader reader) throws IOException {
        return e(reader);
    }

    public static Object g(JsonReader reader) throws IOException {
        return e(reader);
    }

    public static List<Object> d(JsonReader reader, b_2 parser) throws IOException {
        List<Object> list = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            list.add(parser.f(reader));
        }
        reader.endArray();
        return list;
    }
}
