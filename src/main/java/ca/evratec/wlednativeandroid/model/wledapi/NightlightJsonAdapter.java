/*
 * Maps JSON objects with keys "on", "dur", "fade", "mode", "tbri" and "rem" to Nightlight values
 * and back. Only two adapters cover the six properties: a Boolean one for "on" and "fade" and an
 * Integer one for the other four. Reading clears one mask bit per key seen. If all six appeared
 * the six-argument constructor is called; otherwise a cached reflective constructor receives the
 * mask so the missing properties take their defaults. Writing emits all six keys in the same
 * order.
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

import java.io.IOException;
import java.lang.reflect.Constructor;

public final class NightlightJsonAdapter extends JsonAdapter<Nightlight> {
    /**
     * Stays null until a read misses some key; it is volatile so the cached lookup becomes visible
     * across threads.
     */
    public volatile Constructor<Nightlight> cachedConstructor;
    /**
     * Despite serving "dur", it also reads and writes "mode", "tbri" and "rem", since all four are
     * boxed Integers.
     */
    public final JsonAdapter<Integer> durationAdapter;
    /**
     * Also used for "fade"; both are boxed Booleans, so a JSON null gives a null field.
     */
    public final JsonAdapter<Boolean> isOnAdapter;
    /**
     * The positions 0 to 5 must line up with the switch cases and mask bits 0 to 5 in fromJson.
     */
    public final Options options = Options.of("on", "dur", "fade", "mode", "tbri", "rem");

    public NightlightJsonAdapter(Moshi moshi) {
        NullChecks.checkNotNullParameter("moshi", moshi);
        this.isOnAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "isOn");
        this.durationAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "duration");
    }

    @Override
    public final Nightlight fromJson(JsonReader jsonReader) {
        try {
            NullChecks.checkNotNullParameter("reader", jsonReader);
            jsonReader.beginObject();
            Boolean isOn = null;
            // Each cleared bit marks an optional property that was read; set bits take the default value.
            int mask = -1;
            Integer duration = null;
            Boolean fade = null;
            Integer mode = null;
            Integer targetBrightness = null;
            Integer remaining = null;
            while (jsonReader.hasNext()) {
                switch (jsonReader.selectName(this.options)) {
                    // Keys outside options are skipped together with their values; a repeated key
                    // keeps its last value.
                    case -1:
                        jsonReader.skipName();
                        jsonReader.skipValue();
                        break;
                    case 0:
                        isOn = this.isOnAdapter.fromJson(jsonReader);
                        mask &= -2;
                        break;
                    case 1:
                        duration = this.durationAdapter.fromJson(jsonReader);
                        mask &= -3;
                        break;
                    case 2:
                        // Reads "fade" with the adapter named for "on"; only the type matters.
                        fade = this.isOnAdapter.fromJson(jsonReader);
                        mask &= -5;
                        break;
                    case 3:
                        mode = this.durationAdapter.fromJson(jsonReader);
                        mask &= -9;
                        break;
                    case 4:
                        targetBrightness = this.durationAdapter.fromJson(jsonReader);
                        mask &= -17;
                        break;
                    case 5:
                        remaining = this.durationAdapter.fromJson(jsonReader);
                        mask &= -33;
                        break;
                    default:
                        break;
                }
            }
            jsonReader.endObject();
            // -64 is ~63, meaning all six keys appeared. For {"on":true,"dur":60} the mask is -1 &
            // ~1 & ~2 = -4, so bits 2 to 5 stay set and fade, mode, tbri and rem take their
            // defaults.
            if (mask == -64) {
                return new Nightlight(isOn, duration, fade, mode, targetBrightness, remaining);
            }
            Constructor<Nightlight> constructor = this.cachedConstructor;
            if (constructor == null) {
                // The parameter types must match Nightlight's constructor exactly: Boolean,
                // Integer, Boolean, three Integers, the int mask, then the marker class.
                constructor = Nightlight.class.getDeclaredConstructor(Boolean.class, Integer.class, Boolean.class, Integer.class, Integer.class, Integer.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.cachedConstructor = constructor;
                NullChecks.checkNotNullExpressionValue("also(...)", constructor);
            }
            // The last argument is the marker slot and is always null.
            Nightlight newInstance = constructor.newInstance(isOn, duration, fade, mode, targetBrightness, remaining, Integer.valueOf(mask), null);
            NullChecks.checkNotNullExpressionValue("newInstance(...)", newInstance);
            return newInstance;
        } catch (Throwable thrown) {
            // Every failure, including reflection and reader errors, is rethrown without wrapping.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Writes the six keys in options order using the same two adapters as reading, including
     * properties whose value is null.
     */
    @Override
    public final void toJson(JsonWriter jsonWriter, Nightlight nightlight) throws IOException {
        NullChecks.checkNotNullParameter("writer", jsonWriter);
        if (nightlight != null) {
            jsonWriter.beginObject();
            jsonWriter.name("on");
            this.isOnAdapter.toJson(jsonWriter, nightlight.getIsOn());
            jsonWriter.name("dur");
            this.durationAdapter.toJson(jsonWriter, nightlight.getDuration());
            jsonWriter.name("fade");
            this.isOnAdapter.toJson(jsonWriter, nightlight.getFade());
            jsonWriter.name("mode");
            this.durationAdapter.toJson(jsonWriter, nightlight.getMode());
            jsonWriter.name("tbri");
            this.durationAdapter.toJson(jsonWriter, nightlight.getTbri());
            jsonWriter.name("rem");
            this.durationAdapter.toJson(jsonWriter, nightlight.getRem());
            jsonWriter.endObject();
            return;
        }
        // Reached only when nightlight is null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GeneratedJsonAdapter(");
        sb.append("Nightlight");
        sb.append(')');
        String text = sb.toString();
        NullChecks.checkNotNullExpressionValue("toString(...)", text);
        return text;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to the erased T is unchecked at runtime, so the throwable leaves unchanged.
        throw (T) thrown;
    }
}
