/*
 * Converts between JSON objects with short keys such as "ver", "fxcount" or "mac" and Info values,
 * handing each property to a Moshi adapter that the constructor resolves once. fromJson reads the
 * keys in any order into locals. It requires leds, wifi and name to be present and non-null, and
 * it records in a bitmask which of the other 21 properties appeared. When all 21 appeared it calls
 * the plain constructor; otherwise it calls a reflectively found constructor that also takes the
 * mask, and caches that lookup in a volatile field. toJson writes all 24 properties back under the
 * same keys, in the order of the options list.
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

public final class InfoJsonAdapter extends JsonAdapter<Info> {
    /**
     * Shared by "str" and "live"; one adapter serves every property of the same type.
     */
    public final JsonAdapter<Boolean> booleanAdapter;
    /**
     * Null until the first read that lacks an optional property. It is volatile so other threads
     * see the stored reference, and concurrent first reads may each do the lookup, with the last
     * write kept.
     */
    public volatile Constructor<Info> cachedConstructor;
    public final JsonAdapter<FileSystem> fileSystemAdapter;
    /**
     * Reused for every Integer property (vid, udpport, ws, fxcount, palcount, ndc, lwip, freeheap,
     * uptime, opt), so a JSON null for any of them becomes a null field rather than an error.
     */
    public final JsonAdapter<Integer> integerAdapter;
    public final JsonAdapter<Leds> ledsAdapter;
    /**
     * A separate String adapter used only for the required "name", whose null result fromJson
     * rejects; the other strings go through nullableStringAdapter.
     */
    public final JsonAdapter<String> nameAdapter;
    public final JsonAdapter<String> nullableStringAdapter;
    public final JsonAdapter<Wifi> wifiAdapter;
    /**
     * The position of each key is the index selectName returns, and it must match the switch cases
     * and mask bits in fromJson ("leds" is 0, "mac" is 23). Inserting or reordering a key means
     * renumbering both.
     */
    public final Options options = Options.of("leds", "wifi", "ver", "vid", "name", "str", "udpport", "live", "lm", "lip", "ws", "fxcount", "palcount", "fs", "ndc", "arch", "core", "lwip", "freeheap", "uptime", "opt", "brand", "product", "mac");

    public InfoJsonAdapter(Moshi moshi) {
        NullChecks.checkNotNullParameter("moshi", moshi);
        this.ledsAdapter = moshi.adapter(Leds.class, EmptySet.INSTANCE, "leds");
        this.wifiAdapter = moshi.adapter(Wifi.class, EmptySet.INSTANCE, "wifi");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "version");
        this.integerAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "buildId");
        this.nameAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
        this.booleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "str");
        this.fileSystemAdapter = moshi.adapter(FileSystem.class, EmptySet.INSTANCE, "fileSystem");
    }

    /**
     * Consumes exactly one JSON object. A repeated key overwrites the earlier value. A JSON null
     * for leds, wifi or name fails at once through unexpectedNull, while an absent one fails only
     * after the whole object has been read, through missingProperty.
     */
    @Override
    public final Info fromJson(JsonReader jsonReader) {
        try {
            NullChecks.checkNotNullParameter("reader", jsonReader);
            jsonReader.beginObject();
            // Each cleared bit marks an optional property that was read; set bits take the default value.
            int mask = -1;
            Leds leds = null;
            Wifi wifi = null;
            String version = null;
            Integer buildId = null;
            String name = null;
            Boolean syncSendEnabled = null;
            Integer udpPort = null;
            Boolean live = null;
            String liveMode = null;
            String liveIp = null;
            Integer ws = null;
            Integer effectCount = null;
            Integer paletteCount = null;
            FileSystem fileSystem = null;
            Integer ndc = null;
            String arch = null;
            String core = null;
            Integer lwip = null;
            Integer freeHeap = null;
            Integer uptime = null;
            Integer opt = null;
            String brand = null;
            String product = null;
            String mac = null;
            while (jsonReader.hasNext()) {
                switch (jsonReader.selectName(this.options)) {
                    // The key is not in options; skipping both name and value keeps the reader
                    // positioned on the next key.
                    case -1:
                        jsonReader.skipName();
                        jsonReader.skipValue();
                        break;
                    case 0:
                        leds = this.ledsAdapter.fromJson(jsonReader);
                        // Leds, wifi and name are required, so their mask bits 0, 1 and 4 are
                        // never cleared; presence is checked after the loop by null tests instead.
                        if (leds == null) {
                            throw Util.unexpectedNull("leds", "leds", jsonReader);
                        }
                        break;
                    case 1:
                        wifi = this.wifiAdapter.fromJson(jsonReader);
                        if (wifi == null) {
                            throw Util.unexpectedNull("wifi", "wifi", jsonReader);
                        }
                        break;
                    case 2:
                        version = this.nullableStringAdapter.fromJson(jsonReader);
                        // Bit n of the mask stands for constructor parameter n, so "ver" at index
                        // 2 clears bit 2: -5 is ~4.
                        mask &= -5;
                        break;
                    case 3:
                        buildId = this.integerAdapter.fromJson(jsonReader);
                        mask &= -9;
                        break;
                    case 4:
                        name = this.nameAdapter.fromJson(jsonReader);
                        if (name == null) {
                            throw Util.unexpectedNull("name", "name", jsonReader);
                        }
                        break;
                    case 5:
                        syncSendEnabled = this.booleanAdapter.fromJson(jsonReader);
                        // -33 is ~32, which clears bit 5; the same pattern runs up to "mac", where
                        // -8388609 is ~(1 << 23).
                        mask &= -33;
                        break;
                    case 6:
                        udpPort = this.integerAdapter.fromJson(jsonReader);
                        mask &= -65;
                        break;
                    case 7:
                        live = this.booleanAdapter.fromJson(jsonReader);
                        mask &= -129;
                        break;
                    case 8:
                        liveMode = this.nullableStringAdapter.fromJson(jsonReader);
                        mask &= -257;
                        break;
                    case 9:
                        liveIp = this.nullableStringAdapter.fromJson(jsonReader);
                        mask &= -513;
                        break;
                    case 10:
                        ws = this.integerAdapter.fromJson(jsonReader);
                        mask &= -1025;
                        break;
                    case 11:
                        effectCount = this.integerAdapter.fromJson(jsonReader);
                        mask &= -2049;
                        break;
                    case 12:
                        paletteCount = this.integerAdapter.fromJson(jsonReader);
                        mask &= -4097;
                        break;
                    case 13:
                        fileSystem = this.fileSystemAdapter.fromJson(jsonReader);
                        mask &= -8193;
                        break;
                    case 14:
                        ndc = this.integerAdapter.fromJson(jsonReader);
                        mask &= -16385;
                        break;
                    case 15:
                        arch = this.nullableStringAdapter.fromJson(jsonReader);
                        mask &= -32769;
                        break;
                    case 16:
                        core = this.nullableStringAdapter.fromJson(jsonReader);
                        mask &= -65537;
                        break;
                    case 17:
                        lwip = this.integerAdapter.fromJson(jsonReader);
                        mask &= -131073;
                        break;
                    case 18:
                        freeHeap = this.integerAdapter.fromJson(jsonReader);
                        mask &= -262145;
                        break;
                    case 19:
                        uptime = this.integerAdapter.fromJson(jsonReader);
                        mask &= -524289;
                        break;
                    case 20:
                        opt = this.integerAdapter.fromJson(jsonReader);
                        mask &= -1048577;
                        break;
                    case 21:
                        brand = this.nullableStringAdapter.fromJson(jsonReader);
                        mask &= -2097153;
                        break;
                    case 22:
                        product = this.nullableStringAdapter.fromJson(jsonReader);
                        mask &= -4194305;
                        break;
                    case 23:
                        mac = this.nullableStringAdapter.fromJson(jsonReader);
                        mask &= -8388609;
                        break;
                    default:
                        break;
                }
            }
            // Consumes the closing brace; it must follow the loop so the reader is left after this
            // object for the caller.
            jsonReader.endObject();
            // All optional properties were present, so the primary constructor can be used.
            if (mask == -16777197) {
                // -16777197 is -1 with bits 2, 3 and 5 through 23 cleared (4 + 8 + (2^24 - 32) =
                // 16777196, and -1 - 16777196 = -16777197). Bits 0, 1 and 4 stay set whatever was
                // read, so the mask says nothing about the required properties.
                if (leds == null) {
                    throw Util.missingProperty("leds", "leds", jsonReader);
                }
                if (wifi == null) {
                    throw Util.missingProperty("wifi", "wifi", jsonReader);
                }
                if (name == null) {
                    throw Util.missingProperty("name", "name", jsonReader);
                }
                return new Info(leds, wifi, version, buildId, name, syncSendEnabled, udpPort, live, liveMode, liveIp, ws, effectCount, paletteCount, fileSystem, ndc, arch, core, lwip, freeHeap, uptime, opt, brand, product, mac);
            } else {
                // Reached when at least one optional key was absent; for example, JSON without
                // "mac" leaves bit 23 set, so the mask differs from -16777197.
                Constructor<Info> constructor = this.cachedConstructor;
                if (constructor == null) {
                    // The parameter list is the 24 property types in constructor order, then an
                    // int mask and the marker class; any mismatch with Info makes
                    // getDeclaredConstructor throw NoSuchMethodException, which the catch passes
                    // on.
                    constructor = Info.class.getDeclaredConstructor(Leds.class, Wifi.class, String.class, Integer.class, String.class, Boolean.class, Integer.class, Boolean.class, String.class, String.class, Integer.class, Integer.class, Integer.class, FileSystem.class, Integer.class, String.class, String.class, Integer.class, Integer.class, Integer.class, Integer.class, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.cachedConstructor = constructor;
                    NullChecks.checkNotNullExpressionValue("also(...)", constructor);
                }
                // 26 slots: the 24 properties, the mask, and the marker.
                Object[] arguments = new Object[26];
                // The required checks are repeated here because this branch is also taken when
                // leds, wifi or name never appeared.
                if (leds == null) {
                    throw Util.missingProperty("leds", "leds", jsonReader);
                }
                arguments[0] = leds;
                if (wifi == null) {
                    throw Util.missingProperty("wifi", "wifi", jsonReader);
                }
                arguments[1] = wifi;
                arguments[2] = version;
                arguments[3] = buildId;
                if (name == null) {
                    throw Util.missingProperty("name", "name", jsonReader);
                }
                arguments[4] = name;
                arguments[5] = syncSendEnabled;
                arguments[6] = udpPort;
                arguments[7] = live;
                arguments[8] = liveMode;
                arguments[9] = liveIp;
                arguments[10] = ws;
                arguments[11] = effectCount;
                arguments[12] = paletteCount;
                arguments[13] = fileSystem;
                arguments[14] = ndc;
                arguments[15] = arch;
                arguments[16] = core;
                arguments[17] = lwip;
                arguments[18] = freeHeap;
                arguments[19] = uptime;
                arguments[20] = opt;
                arguments[21] = brand;
                arguments[22] = product;
                arguments[23] = mac;
                // The constructor treats a set bit as "absent, use the declared default", so the
                // null held for an absent property is ignored, while a JSON null read for a
                // present one is kept.
                arguments[24] = Integer.valueOf(mask);
                // The marker slot is always null; only its declared type selects this constructor.
                arguments[25] = null;
                // An exception thrown inside the constructor arrives wrapped in
                // InvocationTargetException and is rethrown in that form.
                Info newInstance = constructor.newInstance(arguments);
                NullChecks.checkNotNullExpressionValue("newInstance(...)", newInstance);
                return newInstance;
            }
        } catch (Throwable thrown) {
            // Any failure is passed on as the same object without wrapping: a JsonDataException
            // from Moshi, an IOException from the reader, or a reflection exception.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Emits all 24 keys in options order, each through the same adapter fromJson uses for that
     * key, including properties whose value is null.
     */
    @Override
    public final void toJson(JsonWriter jsonWriter, Info info) throws IOException {
        NullChecks.checkNotNullParameter("writer", jsonWriter);
        if (info != null) {
            jsonWriter.beginObject();
            jsonWriter.name("leds");
            this.ledsAdapter.toJson(jsonWriter, info.getLeds());
            jsonWriter.name("wifi");
            this.wifiAdapter.toJson(jsonWriter, info.getWifi());
            jsonWriter.name("ver");
            this.nullableStringAdapter.toJson(jsonWriter, info.getVersion());
            jsonWriter.name("vid");
            this.integerAdapter.toJson(jsonWriter, info.getBuildId());
            jsonWriter.name("name");
            this.nameAdapter.toJson(jsonWriter, info.getName());
            jsonWriter.name("str");
            this.booleanAdapter.toJson(jsonWriter, info.isSyncSendEnabled());
            jsonWriter.name("udpport");
            this.integerAdapter.toJson(jsonWriter, info.getSyncReceiveEnabled());
            jsonWriter.name("live");
            this.booleanAdapter.toJson(jsonWriter, info.isLive());
            jsonWriter.name("lm");
            this.nullableStringAdapter.toJson(jsonWriter, info.getLiveMode());
            jsonWriter.name("lip");
            this.nullableStringAdapter.toJson(jsonWriter, info.getLiveIp());
            jsonWriter.name("ws");
            this.integerAdapter.toJson(jsonWriter, info.getWs());
            jsonWriter.name("fxcount");
            this.integerAdapter.toJson(jsonWriter, info.getEffectCount());
            jsonWriter.name("palcount");
            this.integerAdapter.toJson(jsonWriter, info.getPaletteCount());
            jsonWriter.name("fs");
            this.fileSystemAdapter.toJson(jsonWriter, info.getFileSystem());
            jsonWriter.name("ndc");
            this.integerAdapter.toJson(jsonWriter, info.getNdc());
            jsonWriter.name("arch");
            this.nullableStringAdapter.toJson(jsonWriter, info.getArch());
            jsonWriter.name("core");
            this.nullableStringAdapter.toJson(jsonWriter, info.getCore());
            jsonWriter.name("lwip");
            this.integerAdapter.toJson(jsonWriter, info.getLwip());
            jsonWriter.name("freeheap");
            this.integerAdapter.toJson(jsonWriter, info.getFreeHeap());
            jsonWriter.name("uptime");
            this.integerAdapter.toJson(jsonWriter, info.getUptime());
            jsonWriter.name("opt");
            this.integerAdapter.toJson(jsonWriter, info.getOpt());
            jsonWriter.name("brand");
            this.nullableStringAdapter.toJson(jsonWriter, info.getBrand());
            jsonWriter.name("product");
            this.nullableStringAdapter.toJson(jsonWriter, info.getProduct());
            jsonWriter.name("mac");
            this.nullableStringAdapter.toJson(jsonWriter, info.getMac());
            jsonWriter.endObject();
            return;
        }
        // Reached only when info is null; a null Info is never written as JSON null here.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    /**
     * Returns "GeneratedJsonAdapter(Info)".
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GeneratedJsonAdapter(");
        sb.append("Info");
        sb.append(')');
        String text = sb.toString();
        NullChecks.checkNotNullExpressionValue("toString(...)", text);
        return text;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to the erased type T performs no runtime check, so the original throwable
        // escapes as is; the RuntimeException return type only lets callers write "throw".
        throw (T) thrown;
    }
}
