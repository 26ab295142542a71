/*
 * Converts Segment objects to and from JSON objects keyed by short names such as "len", "fx" and
 * "sx". Reading matches each key against a fixed option list, keeps the value in a local, and
 * clears one bit of a mask per key seen. When all sixteen keys appeared, the plain constructor is
 * called; otherwise a reflected constructor receives the mask as well. Delegate adapters come from
 * the Moshi instance passed in, the reflected constructor is cached after its first lookup, and
 * writing emits all sixteen keys in option order.
 */
package ca.evratec.wlednativeandroid.model.wledapi;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import checks.NullChecks;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.util.List;

public final class SegmentJsonAdapter extends JsonAdapter {
    /**
     * The position of each key here is the index selectName returns, and the switch in fromJson
     * depends on it: "id" is 0 and "mi" is 15. Inserting or reordering a key shifts every later
     * case and its mask bit.
     */
    public final Options options = Options.of("id", "start", "stop", "len", "grp", "spc", "on", "bri", "col", "fx", "sx", "ix", "pal", "sel", "rev", "mi");

    /**
     * Each delegate serves every property of its type: booleanAdapter serves four, intAdapter
     * eleven and colorsAdapter one. All three use boxed types, so a JSON null is read as null
     * rather than rejected.
     */
    public final JsonAdapter booleanAdapter;
    public final JsonAdapter colorsAdapter;
    public final JsonAdapter intAdapter;

    /**
     * Filled on the first partial parse. It is volatile so a stored reference is visible to other
     * threads; two threads racing here only look up the same constructor twice.
     */
    public volatile Constructor constructorRef;

    public SegmentJsonAdapter(Moshi moshi) {
        super();
        NullChecks.checkNotNullParameter("moshi", moshi);
        EmptySet emptySet = EmptySet.INSTANCE;
        // The third argument is the property name Moshi uses in error messages for this delegate.
        this.intAdapter = moshi.adapter(Integer.class, emptySet, "id");
        this.booleanAdapter = moshi.adapter(Boolean.class, emptySet, "isOn");
        ParameterizedType integerListType = Types.newParameterizedType(List.class, Integer.class);
        // The colors value is a list of integer lists, for example [[1,2,3],[4,5,6]], so the
        // element type is itself the parameterized integerListType.
        this.colorsAdapter = moshi.adapter(Types.newParameterizedType(List.class, integerListType), emptySet, "colors");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) {
        try {
            NullChecks.checkNotNullParameter("reader", jsonReader);
            jsonReader.beginObject();
            // All bits start set, and each key read clears its own bit, "id" bit 0 through "mi"
            // bit 15, so a bit still set means that key was absent. A key present with a JSON null
            // still clears its bit and stores null.
            int mask = -1;
            Integer id = null;
            Integer start = null;
            Integer stop = null;
            Integer length = null;
            Integer grouping = null;
            Integer spacing = null;
            Boolean isOn = null;
            Integer brightness = null;
            List list = null;
            Integer effect = null;
            Integer effectSpeed = null;
            Integer effectIntensity = null;
            Integer palette = null;
            Boolean selected = null;
            Boolean reverse = null;
            Boolean mirror = null;
            while (jsonReader.hasNext()) {
                switch (jsonReader.selectName(this.options)) {
                    // Keys not in the options are skipped, name and value, so extra fields do not
                    // fail the parse.
                    case -1:
                        jsonReader.skipName();
                        jsonReader.skipValue();
                        break;
                    case 0:
                        id = (Integer) this.intAdapter.fromJson(jsonReader);
                        // -2 is ~1, which clears bit 0; each later case clears the next bit, e.g.
                        // -257 is ~256 for bit 8, "col".
                        mask &= -2;
                        break;
                    case 1:
                        start = (Integer) this.intAdapter.fromJson(jsonReader);
                        mask &= -3;
                        break;
                    case 2:
                        stop = (Integer) this.intAdapter.fromJson(jsonReader);
                        mask &= -5;
                        break;
                    case 3:
                        length = (Integer) this.intAdapter.fromJson(jsonReader);
                        mask &= -9;
                        break;
                    case 4:
                        grouping = (Integer) this.intAdapter.fromJson(jsonReader);
                        mask &= -17;
                        break;
                    case 5:
                        spacing = (Integer) this.intAdapter.fromJson(jsonReader);
                        mask &= -33;
                        break;
                    case 6:
                        isOn = (Boolean) this.booleanAdapter.fromJson(jsonReader);
                        mask &= -65;
                        break;
                    case 7:
                        brightness = (Integer) this.intAdapter.fromJson(jsonReader);
                        mask &= -129;
                        break;
                    case 8:
                        list = (List) this.colorsAdapter.fromJson(jsonReader);
                        mask &= -257;
                        break;
                    case 9:
                        effect = (Integer) this.intAdapter.fromJson(jsonReader);
                        mask &= -513;
                        break;
                    case 10:
                        effectSpeed = (Integer) this.intAdapter.fromJson(jsonReader);
                        mask &= -1025;
                        break;
                    case 11:
                        effectIntensity = (Integer) this.intAdapter.fromJson(jsonReader);
                        mask &= -2049;
                        break;
                    case 12:
                        palette = (Integer) this.intAdapter.fromJson(jsonReader);
                        mask &= -4097;
                        break;
                    case 13:
                        selected = (Boolean) this.booleanAdapter.fromJson(jsonReader);
                        mask &= -8193;
                        break;
                    case 14:
                        reverse = (Boolean) this.booleanAdapter.fromJson(jsonReader);
                        mask &= -16385;
                        break;
                    case 15:
                        mirror = (Boolean) this.booleanAdapter.fromJson(jsonReader);
                        mask &= -32769;
                        break;
                }
            }
            jsonReader.endObject();
            // -65536 is 0xFFFF0000, so the low sixteen bits are all clear only when every key
            // appeared. Example: JSON with just "id" and "on" leaves mask = -1 & ~1 & ~64 = -66,
            // which takes the reflective path below.
            if (mask == -65536) {
                return new Segment(id, start, stop, length, grouping, spacing, isOn, brightness, list, effect, effectSpeed, effectIntensity, palette, selected, reverse, mirror);
            }
            // The synthetic defaults constructor takes the sixteen values, the int mask and a
            // marker. It substitutes the declared default for each parameter whose bit is still
            // set.
            Constructor constructor = this.constructorRef;
            if (constructor == null) {
                constructor = Segment.class.getDeclaredConstructor(Integer.class, Integer.class, Integer.class, Integer.class, Integer.class, Integer.class, Boolean.class, Integer.class, List.class, Integer.class, Integer.class, Integer.class, Integer.class, Boolean.class, Boolean.class, Boolean.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                NullChecks.checkNotNullExpressionValue("also(...)", constructor);
            }
            // Present keys keep their parsed value even when it is null, and missing ones get
            // defaults; the trailing null fills the marker parameter.
            Object instance = constructor.newInstance(id, start, stop, length, grouping, spacing, isOn, brightness, list, effect, effectSpeed, effectIntensity, palette, selected, reverse, mirror, Integer.valueOf(mask), null);
            NullChecks.checkNotNullExpressionValue("newInstance(...)", instance);
            return (Segment) instance;
        } catch (Throwable throwable) {
            // Any failure, including an IOException from the reader or a missing constructor, is
            // rethrown as-is rather than wrapped.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        Segment value_ = (Segment) obj;
        NullChecks.checkNotNullParameter("writer", jsonWriter);
        // Null input is rejected outright; a nullable value needs the nullSafe wrapper named in
        // the message.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Every key is written in option order, and each value, null or not, is handed to its
        // delegate.
        jsonWriter.beginObject();
        jsonWriter.name("id");
        this.intAdapter.toJson(jsonWriter, value_.id);
        jsonWriter.name("start");
        this.intAdapter.toJson(jsonWriter, value_.start);
        jsonWriter.name("stop");
        this.intAdapter.toJson(jsonWriter, value_.stop);
        jsonWriter.name("len");
        this.intAdapter.toJson(jsonWriter, value_.length);
        jsonWriter.name("grp");
        this.intAdapter.toJson(jsonWriter, value_.grouping);
        jsonWriter.name("spc");
        this.intAdapter.toJson(jsonWriter, value_.spacing);
        jsonWriter.name("on");
        this.booleanAdapter.toJson(jsonWriter, value_.isOn);
        jsonWriter.name("bri");
        this.intAdapter.toJson(jsonWriter, value_.brightness);
        jsonWriter.name("col");
        this.colorsAdapter.toJson(jsonWriter, value_.colors);
        jsonWriter.name("fx");
        this.intAdapter.toJson(jsonWriter, value_.effect);
        jsonWriter.name("sx");
        this.intAdapter.toJson(jsonWriter, value_.effectSpeed);
        jsonWriter.name("ix");
        this.intAdapter.toJson(jsonWriter, value_.effectIntensity);
        jsonWriter.name("pal");
        this.intAdapter.toJson(jsonWriter, value_.palette);
        jsonWriter.name("sel");
        this.booleanAdapter.toJson(jsonWriter, value_.selected);
        jsonWriter.name("rev");
        this.booleanAdapter.toJson(jsonWriter, value_.reverse);
        jsonWriter.name("mi");
        this.booleanAdapter.toJson(jsonWriter, value_.mirror);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        // The capacity of 29 equals the length of the appended text, so the builder never grows.
        StringBuilder sb = new StringBuilder(29);
        sb.append("GeneratedJsonAdapter(Segment)");
        String string = sb.toString();
        NullChecks.checkNotNullExpressionValue("toString(...)", string);
        return string;
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
