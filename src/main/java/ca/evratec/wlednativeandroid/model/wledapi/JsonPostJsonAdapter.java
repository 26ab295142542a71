/*
 * Maps JSON objects with keys "on", "bri" and "v" to JsonPost values and back, with one adapter
 * per property. When reading, all three keys are optional, and a bitmask records which appeared.
 * Only when all three appeared is the three-argument constructor called; otherwise a cached
 * reflective constructor receives the mask so the absent ones take their defaults. Writing always
 * emits all three keys in that order.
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

public final class JsonPostJsonAdapter extends JsonAdapter<JsonPost> {
    public final JsonAdapter<Integer> brightnessAdapter;
    public volatile Constructor<JsonPost> cachedConstructor;
    public final JsonAdapter<Boolean> isOnAdapter;
    public final JsonAdapter<Boolean> verboseAdapter;
    /**
     * Index 0, 1 and 2 here must match the selectName branches and the mask bits 0, 1 and 2.
     */
    public final Options options = Options.of("on", "bri", "v");

    public JsonPostJsonAdapter(Moshi moshi) {
        NullChecks.checkNotNullParameter("moshi", moshi);
        this.isOnAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "isOn");
        this.brightnessAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "brightness");
        // Looked up for primitive boolean; fromJson still rejects a null result with
        // unexpectedNull for "v".
        this.verboseAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "verbose");
    }

    @Override
    public final JsonPost fromJson(JsonReader jsonReader) {
        try {
            NullChecks.checkNotNullParameter("reader", jsonReader);
            // The FALSE placeholder keeps the constructor argument non-null when "v" is absent;
            // its bit then stays set, so the constructor's own default replaces it.
            Boolean verbose = Boolean.FALSE;
            jsonReader.beginObject();
            Boolean isOn = null;
            Integer brightness = null;
            // Each cleared bit marks an optional property that was read; set bits take the default value.
            int mask = -1;
            while (jsonReader.hasNext()) {
                int selectName = jsonReader.selectName(this.options);
                if (selectName == -1) {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                } else if (selectName == 0) {
                    isOn = this.isOnAdapter.fromJson(jsonReader);
                    mask &= -2;
                } else if (selectName == 1) {
                    brightness = this.brightnessAdapter.fromJson(jsonReader);
                    mask &= -3;
                } else if (selectName == 2) {
                    verbose = this.verboseAdapter.fromJson(jsonReader);
                    if (verbose == null) {
                        throw Util.unexpectedNull("verbose", "v", jsonReader);
                    }
                    mask &= -5;
                }
            }
            jsonReader.endObject();
            // -8 is ~7: bits 0 to 2 are all cleared. For {"on":true} the mask is -2, so bits 1 and
            // 2 stay set and bri and v take their defaults through the reflective path.
            if (mask == -8) {
                return new JsonPost(isOn, brightness, verbose.booleanValue());
            }
            Constructor<JsonPost> constructor = this.cachedConstructor;
            if (constructor == null) {
                // The types must match JsonPost's constructor: Boolean, Integer, primitive
                // boolean, then the int mask and the marker class.
                constructor = JsonPost.class.getDeclaredConstructor(Boolean.class, Integer.class, Boolean.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.cachedConstructor = constructor;
                NullChecks.checkNotNullExpressionValue("also(...)", constructor);
            }
            // The trailing null fills the marker slot, whose type alone selects this constructor.
            JsonPost newInstance = constructor.newInstance(isOn, brightness, verbose, Integer.valueOf(mask), null);
            NullChecks.checkNotNullExpressionValue("newInstance(...)", newInstance);
            return newInstance;
        } catch (Throwable thrown) {
            // Reader, Moshi and reflection failures all leave unchanged.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, JsonPost jsonPost) throws IOException {
        NullChecks.checkNotNullParameter("writer", jsonWriter);
        if (jsonPost != null) {
            jsonWriter.beginObject();
            jsonWriter.name("on");
            this.isOnAdapter.toJson(jsonWriter, jsonPost.getIsOn());
            jsonWriter.name("bri");
            this.brightnessAdapter.toJson(jsonWriter, jsonPost.getBrightness());
            jsonWriter.name("v");
            // getVerbose returns a primitive, which is boxed for the adapter.
            this.verboseAdapter.toJson(jsonWriter, Boolean.valueOf(jsonPost.getVerbose()));
            jsonWriter.endObject();
            return;
        }
        // Reached only when jsonPost is null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GeneratedJsonAdapter(");
        sb.append("JsonPost");
        sb.append(')');
        String text = sb.toString();
        NullChecks.checkNotNullExpressionValue("toString(...)", text);
        return text;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast performs no runtime check, so the original throwable propagates as it
        // is.
        throw (T) thrown;
    }
}
