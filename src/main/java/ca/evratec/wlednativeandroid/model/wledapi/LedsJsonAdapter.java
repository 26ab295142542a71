/*
 * Maps JSON objects with keys "count", "pwr", "fps", "maxpwr" and "maxseg" to Leds values and
 * back. All five are Integers, so a single adapter reads and writes every one of them. Reading
 * records in a bitmask which keys appeared. If all five appeared it calls the five-argument
 * constructor directly; otherwise it calls a reflectively found constructor, cached in a volatile
 * field, that takes the mask and fills the absent ones with their defaults.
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

public final class LedsJsonAdapter extends JsonAdapter<Leds> {
    /**
     * Null until the first object missing a key; the volatile field publishes the lookup to other
     * threads, and concurrent first reads may each look it up.
     */
    public volatile Constructor<Leds> cachedConstructor;
    /**
     * A boxed Integer adapter, so a JSON null for any key yields a null field rather than an
     * error.
     */
    public final JsonAdapter<Integer> integerAdapter;
    /**
     * Positions 0 to 4 are what selectName returns, and they must stay aligned with the branches
     * and mask bits below.
     */
    public final Options options = Options.of("count", "pwr", "fps", "maxpwr", "maxseg");

    public LedsJsonAdapter(Moshi moshi) {
        NullChecks.checkNotNullParameter("moshi", moshi);
        this.integerAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "count");
    }

    @Override
    public final Leds fromJson(JsonReader jsonReader) {
        try {
            NullChecks.checkNotNullParameter("reader", jsonReader);
            jsonReader.beginObject();
            Integer count = null;
            Integer powerMw = null;
            Integer fps = null;
            Integer maxPowerMw = null;
            Integer maxSegments = null;
            // Each cleared bit marks an optional property that was read; set bits take the default value.
            int mask = -1;
            while (jsonReader.hasNext()) {
                int selectName = jsonReader.selectName(this.options);
                // Unknown keys are skipped together with their values; a repeated known key
                // overwrites the earlier value.
                if (selectName == -1) {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                } else if (selectName == 0) {
                    count = this.integerAdapter.fromJson(jsonReader);
                    // Key index n clears bit n: -2 is ~1, -3 is ~2, -5 is ~4, -9 is ~8, -17 is
                    // ~16.
                    mask &= -2;
                } else if (selectName == 1) {
                    powerMw = this.integerAdapter.fromJson(jsonReader);
                    mask &= -3;
                } else if (selectName == 2) {
                    fps = this.integerAdapter.fromJson(jsonReader);
                    mask &= -5;
                } else if (selectName == 3) {
                    maxPowerMw = this.integerAdapter.fromJson(jsonReader);
                    mask &= -9;
                } else if (selectName == 4) {
                    maxSegments = this.integerAdapter.fromJson(jsonReader);
                    mask &= -17;
                }
            }
            jsonReader.endObject();
            // -32 is ~31, meaning all five keys appeared. For {"count":30,"fps":42} the mask is -1
            // & ~1 & ~4 = -6, so bits 1, 3 and 4 stay set and pwr, maxpwr and maxseg take their
            // defaults.
            if (mask == -32) {
                return new Leds(count, powerMw, fps, maxPowerMw, maxSegments);
            }
            Constructor<Leds> constructor = this.cachedConstructor;
            if (constructor == null) {
                // Five Integer parameters, then the int mask and the marker class; this must match
                // Leds's constructor or the lookup throws.
                constructor = Leds.class.getDeclaredConstructor(Integer.class, Integer.class, Integer.class, Integer.class, Integer.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.cachedConstructor = constructor;
                NullChecks.checkNotNullExpressionValue("also(...)", constructor);
            }
            // The trailing null fills the marker slot; only its declared type matters.
            Leds newInstance = constructor.newInstance(count, powerMw, fps, maxPowerMw, maxSegments, Integer.valueOf(mask), null);
            NullChecks.checkNotNullExpressionValue("newInstance(...)", newInstance);
            return newInstance;
        } catch (Throwable thrown) {
            // Reflection, reader and Moshi failures all propagate unchanged.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Leds leds) throws IOException {
        // Writes all five keys in options order, nulls included, through the one shared adapter.
        NullChecks.checkNotNullParameter("writer", jsonWriter);
        if (leds != null) {
            jsonWriter.beginObject();
            jsonWriter.name("count");
            this.integerAdapter.toJson(jsonWriter, leds.getCount());
            jsonWriter.name("pwr");
            this.integerAdapter.toJson(jsonWriter, leds.getPowerMw());
            jsonWriter.name("fps");
            this.integerAdapter.toJson(jsonWriter, leds.getFps());
            jsonWriter.name("maxpwr");
            this.integerAdapter.toJson(jsonWriter, leds.getMaxPowerMw());
            jsonWriter.name("maxseg");
            this.integerAdapter.toJson(jsonWriter, leds.getMaxSegments());
            jsonWriter.endObject();
            return;
        }
        // Reached only for a null leds value.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GeneratedJsonAdapter(");
        sb.append("Leds");
        sb.append(')');
        String text = sb.toString();
        NullChecks.checkNotNullExpressionValue("toString(...)", text);
        return text;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The erased cast performs no runtime check, so the original throwable is rethrown as it
        // is.
        throw (T) thrown;
    }
}
