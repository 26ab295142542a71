// Stand-in for Crashlytics' report JSON transform: ENCODER writes JSON through the JSON data encoder
// (MultiTypeHandler over a t5.d_2 that leaves nulls out), parse reads one JSON value.
package codec;

import android.util.JsonReader;

import g2.MultiTypeHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ReportJson {
    static final ReportJson ENCODER = new ReportJson();
    private final MultiTypeHandler encoder = new MultiTypeHandler(0, new t5.d_2(true));

    String encode(Object value) {
        return encoder.toJsonString(value);
    }

    /** Objects become maps, arrays lists, whole numbers Long and other numbers Double. */
    static Object parse(JsonReader reader) throws IOException {
        switch (reader.peek()) {
            case BEGIN_OBJECT:
                Map<String, Object> map = new LinkedHashMap<>();
                reader.beginObject();
                while (reader.hasNext()) {
                    map.put(reader.nextName(), parse(reader));
                }
                reader.endObject();
                return map;
            case BEGIN_ARRAY:
                List<Object> list = new ArrayList<>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(parse(reader));
                }
                reader.endArray();
                return list;
            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                reader.nextNull();
                return null;
            case NUMBER:
                String number = reader.nextString();
                try {
                    return Long.parseLong(number);
                } catch (NumberFormatException e) {
                    return Double.parseDouble(number);
                }
            default:
                return reader.nextString();
        }
    }
}
