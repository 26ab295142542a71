/*
 * Converts Wifi objects to and from JSON with the keys "bssid", "rssi", "signal" and "channel",
 * all optional and read as nullable. Reading records which keys appeared in a four-bit mask. With
 * all four present the plain constructor runs; otherwise a cached reflected constructor takes the
 * mask and supplies defaults for the rest. Writing emits the four keys in the same order.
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

public final class WifiJsonAdapter extends JsonAdapter {
    /**
     * selectName returns a key's position in this list, and the index tests in fromJson depend on
     * that order.
     */
    public final Options options = Options.of("bssid", "rssi", "signal", "channel");

    public final JsonAdapter intAdapter;
    public final JsonAdapter stringAdapter;

    /**
     * Filled on the first partial parse and then reused. It is volatile so a stored reference is
     * visible across threads; a race only repeats the same lookup.
     */
    public volatile Constructor constructorRef;

    public WifiJsonAdapter(Moshi moshi) {
        super();
        NullChecks.checkNotNullParameter("moshi", moshi);
        EmptySet emptySet = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, emptySet, "bssid");
        this.intAdapter = moshi.adapter(Integer.class, emptySet, "rssi");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) {
        try {
            NullChecks.checkNotNullParameter("reader", jsonReader);
            jsonReader.beginObject();
            String bssid = null;
            Integer rssi = null;
            Integer signal = null;
            Integer channel = null;
            // All bits start set. "bssid" clears bit 0 (-2), "rssi" bit 1 (-3), "signal" bit 2
            // (-5) and "channel" bit 3 (-9).
            int mask = -1;
            while (jsonReader.hasNext()) {
                int index = jsonReader.selectName(this.options);
                // An index of -1 means the key is not in the options; its name and value are
                // skipped, so unknown keys are ignored.
                if (index != -1) {
                    if (index == 0) {
                        bssid = (String) this.stringAdapter.fromJson(jsonReader);
                        mask &= -2;
                    } else if (index == 1) {
                        rssi = (Integer) this.intAdapter.fromJson(jsonReader);
                        mask &= -3;
                    } else if (index == 2) {
                        signal = (Integer) this.intAdapter.fromJson(jsonReader);
                        mask &= -5;
                    } else if (index == 3) {
                        channel = (Integer) this.intAdapter.fromJson(jsonReader);
                        mask &= -9;
                    }
                } else {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // -16 is ~0xF, so only a parse with all four keys reaches the plain constructor.
            // Example: {"bssid":"x","rssi":1} leaves -1 & ~1 & ~2 = -4, so the defaults
            // constructor runs with mask -4 and supplies signal and channel.
            if (mask == -16) {
                return new Wifi(bssid, rssi, signal, channel);
            }
            Constructor constructor = this.constructorRef;
            if (constructor == null) {
                // The signature is the four properties, the int mask and the marker type, and it
                // must match Wifi's synthetic constructor exactly.
                constructor = Wifi.class.getDeclaredConstructor(String.class, Integer.class, Integer.class, Integer.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                NullChecks.checkNotNullExpressionValue("also(...)", constructor);
            }
            // The trailing null fills the marker parameter.
            Object instance = constructor.newInstance(bssid, rssi, signal, channel, Integer.valueOf(mask), null);
            NullChecks.checkNotNullExpressionValue("newInstance(...)", instance);
            return (Wifi) instance;
        } catch (Throwable throwable) {
            // Reader and reflection failures propagate unchanged.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        Wifi value_ = (Wifi) obj;
        NullChecks.checkNotNullParameter("writer", jsonWriter);
        // Null input is rejected; nullable values need the nullSafe wrapper named in the message.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Each value, including null, goes to its delegate in the same order as the options.
        jsonWriter.beginObject();
        jsonWriter.name("bssid");
        this.stringAdapter.toJson(jsonWriter, value_.bssid);
        jsonWriter.name("rssi");
        this.intAdapter.toJson(jsonWriter, value_.rssi);
        jsonWriter.name("signal");
        this.intAdapter.toJson(jsonWriter, value_.signal);
        jsonWriter.name("channel");
        this.intAdapter.toJson(jsonWriter, value_.channel);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        // 26 is the exact length of the appended text.
        StringBuilder sb = new StringBuilder(26);
        sb.append("GeneratedJsonAdapter(Wifi)");
        String string = sb.toString();
        NullChecks.checkNotNullExpressionValue("toString(...)", string);
        return string;
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
