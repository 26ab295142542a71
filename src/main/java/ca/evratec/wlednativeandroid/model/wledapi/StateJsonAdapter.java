/*
 * Converts State objects to and from JSON with keys such as "on", "bri", "ps" and "seg". "on" and
 * "bri" are required: a JSON null for either fails at once, and their absence fails after the
 * object is read. The other seven keys are optional and tracked by a bit mask. A complete set of
 * optional keys uses the plain constructor, and any gap uses a cached reflected constructor that
 * receives the mask. Segments are read through a List<Segment> adapter resolved from the same
 * Moshi instance, and writing emits all nine keys.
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
import java.util.List;

public final class StateJsonAdapter extends JsonAdapter {
    /**
     * Each key's index must match the switch cases below. "on" and "bri" take indices 0 and 1 and
     * never touch the mask, so mask bits 0 and 1 are never cleared.
     */
    public final Options options = Options.of("on", "bri", "transition", "ps", "pl", "nl", "lor", "mainseg", "seg");

    public final JsonAdapter booleanAdapter;
    public final JsonAdapter intAdapter;
    public final JsonAdapter nightlightAdapter;
    public final JsonAdapter nullableIntAdapter;
    public final JsonAdapter segmentListAdapter;

    public volatile Constructor constructorRef;

    public StateJsonAdapter(Moshi moshi) {
        super();
        NullChecks.checkNotNullParameter("moshi", moshi);
        EmptySet emptySet = EmptySet.INSTANCE;
        // Primitive boolean and int adapters back the two required properties. The boxed Integer
        // adapter backs the five optional integer keys and accepts null.
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, emptySet, "isOn");
        this.intAdapter = moshi.adapter(Integer.TYPE, emptySet, "brightness");
        this.nullableIntAdapter = moshi.adapter(Integer.class, emptySet, "transition");
        this.nightlightAdapter = moshi.adapter(Nightlight.class, emptySet, "nightlight");
        // The segment list delegate gets its element adapter for Segment from this same Moshi
        // instance.
        this.segmentListAdapter = moshi.adapter(Types.newParameterizedType(List.class, Segment.class), emptySet, "segment");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) {
        try {
            NullChecks.checkNotNullParameter("reader", jsonReader);
            jsonReader.beginObject();
            // All bits start set; only the optional keys clear bits, from "transition" at bit 2
            // through "seg" at bit 8.
            int mask = -1;
            Boolean isOn = null;
            Integer brightness = null;
            Integer transition = null;
            Integer presetId = null;
            Integer playlistId = null;
            Nightlight nightlight = null;
            Integer liveOverride = null;
            Integer mainSegment = null;
            List list = null;
            while (jsonReader.hasNext()) {
                switch (jsonReader.selectName(this.options)) {
                    case -1:
                        jsonReader.skipName();
                        jsonReader.skipValue();
                        break;
                    case 0:
                        // A literal null for "on" is rejected here, naming both the property and
                        // the JSON key, instead of waiting for the later missing-key check.
                        Boolean isOnValue = (Boolean) this.booleanAdapter.fromJson(jsonReader);
                        if (isOnValue == null) {
                            throw Util.unexpectedNull("isOn", "on", jsonReader);
                        }
                        isOn = isOnValue;
                        break;
                    case 1:
                        // Same rule as "on": a null brightness fails immediately. Required
                        // properties show their presence only by a non-null local, not by a mask
                        // bit.
                        Integer brightnessValue = (Integer) this.intAdapter.fromJson(jsonReader);
                        if (brightnessValue == null) {
                            throw Util.unexpectedNull("brightness", "bri", jsonReader);
                        }
                        brightness = brightnessValue;
                        break;
                    case 2:
                        transition = (Integer) this.nullableIntAdapter.fromJson(jsonReader);
                        mask &= -5;
                        break;
                    case 3:
                        presetId = (Integer) this.nullableIntAdapter.fromJson(jsonReader);
                        mask &= -9;
                        break;
                    case 4:
                        playlistId = (Integer) this.nullableIntAdapter.fromJson(jsonReader);
                        mask &= -17;
                        break;
                    case 5:
                        nightlight = (Nightlight) this.nightlightAdapter.fromJson(jsonReader);
                        mask &= -33;
                        break;
                    case 6:
                        liveOverride = (Integer) this.nullableIntAdapter.fromJson(jsonReader);
                        mask &= -65;
                        break;
                    case 7:
                        mainSegment = (Integer) this.nullableIntAdapter.fromJson(jsonReader);
                        mask &= -129;
                        break;
                    case 8:
                        list = (List) this.segmentListAdapter.fromJson(jsonReader);
                        mask &= -257;
                        break;
                }
            }
            jsonReader.endObject();
            // -509 is ~0x1FC, which clears bits 2 to 8, so it matches only when all seven optional
            // keys appeared; bits 0 and 1 stay set either way. Example: a body with only "on",
            // "bri" and "seg" gives -1 & ~256 = -257, so the reflective path runs.
            if (mask == -509) {
                // The required keys are checked here because their locals stay null when the key
                // is absent.
                if (isOn == null) {
                    throw Util.missingProperty("isOn", "on", jsonReader);
                }
                boolean booleanValue = isOn.booleanValue();
                if (brightness == null) {
                    throw Util.missingProperty("brightness", "bri", jsonReader);
                }
                return new State(booleanValue, brightness.intValue(), transition, presetId, playlistId, nightlight, liveOverride, mainSegment, list);
            }
            Constructor constructor = this.constructorRef;
            if (constructor == null) {
                // The lookup uses the exact signature: two primitives, seven nullable references,
                // the int mask and the marker type. If State's parameters change, this throws
                // NoSuchMethodException, which is rethrown via sneakyThrow.
                constructor = State.class.getDeclaredConstructor(Boolean.TYPE, Integer.TYPE, Integer.class, Integer.class, Integer.class, Nightlight.class, Integer.class, Integer.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                NullChecks.checkNotNullExpressionValue("also(...)", constructor);
            }
            // There is one slot per constructor parameter: nine values, the mask and the marker.
            Object[] args = new Object[11];
            // The required checks are repeated on this path, so a missing "on" or "bri" fails
            // before any instance is created.
            if (isOn == null) {
                throw Util.missingProperty("isOn", "on", jsonReader);
            }
            args[0] = Boolean.valueOf(isOn.booleanValue());
            if (brightness == null) {
                throw Util.missingProperty("brightness", "bri", jsonReader);
            }
            args[1] = Integer.valueOf(brightness.intValue());
            args[2] = transition;
            args[3] = presetId;
            args[4] = playlistId;
            args[5] = nightlight;
            args[6] = liveOverride;
            args[7] = mainSegment;
            args[8] = list;
            // The mask tells the constructor which optional parameters to default, and args[10]
            // fills the marker parameter with null.
            args[9] = Integer.valueOf(mask);
            args[10] = null;
            Object instance = constructor.newInstance(args);
            NullChecks.checkNotNullExpressionValue("newInstance(...)", instance);
            return (State) instance;
        } catch (Throwable throwable) {
            // Reader and reflection failures propagate unchanged, not wrapped in another
            // exception.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        State value_ = (State) obj;
        NullChecks.checkNotNullParameter("writer", jsonWriter);
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("on");
        // The primitive fields are boxed for their delegates; optional fields are passed as
        // stored, including null.
        this.booleanAdapter.toJson(jsonWriter, Boolean.valueOf(value_.isOn));
        jsonWriter.name("bri");
        this.intAdapter.toJson(jsonWriter, Integer.valueOf(value_.brightness));
        jsonWriter.name("transition");
        this.nullableIntAdapter.toJson(jsonWriter, value_.transition);
        jsonWriter.name("ps");
        this.nullableIntAdapter.toJson(jsonWriter, value_.presetId);
        jsonWriter.name("pl");
        this.nullableIntAdapter.toJson(jsonWriter, value_.playlistId);
        jsonWriter.name("nl");
        this.nightlightAdapter.toJson(jsonWriter, value_.nightlight);
        jsonWriter.name("lor");
        this.nullableIntAdapter.toJson(jsonWriter, value_.liveOverride);
        jsonWriter.name("mainseg");
        this.nullableIntAdapter.toJson(jsonWriter, value_.mainSegment);
        jsonWriter.name("seg");
        this.segmentListAdapter.toJson(jsonWriter, value_.segment);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        // 27 is the exact length of the appended text.
        StringBuilder sb = new StringBuilder(27);
        sb.append("GeneratedJsonAdapter(State)");
        String string = sb.toString();
        NullChecks.checkNotNullExpressionValue("toString(...)", string);
        return string;
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
