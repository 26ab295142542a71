/*
 * Holds the info section a device reports about itself, parsed from JSON into immutable fields
 * read through getters. leds, wifi and fileSystem are the nested Leds, Wifi and FileSystem
 * objects, so one parse fills the whole tree. Every optional field is a boxed type that stays null
 * when its key is absent, and the constructor keeps each argument as given.
 */
package ca.evratec.wlednativeandroid.model.wledapi;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** A device's info: leds, wifi and name (required), version, build, network and file system. */
@JsonClass(generateAdapter = true)
public final class Info {
    private final Leds leds;
    private final Wifi wifi;
    private final String version;
    private final Integer buildId;
    private final String name;
    /**
     * Boolean and Integer fields are boxed so that null marks a key the device did not send;
     * unboxing one, as in if (info.isLive()), throws when it is null.
     */
    private final Boolean syncSendEnabled;
    // The UDP port (key "udpport"), read back through getSyncReceiveEnabled().
    private final Integer syncReceiveEnabled;
    private final Boolean live;
    private final String liveMode;
    private final String liveIp;
    private final Integer ws;
    private final Integer effectCount;
    private final Integer paletteCount;
    /**
     * The nested file-system object, null when the device sends none.
     */
    private final FileSystem fileSystem;
    private final Integer ndc;
    private final String arch;
    private final String core;
    private final Integer lwip;
    private final Integer freeHeap;
    private final Integer uptime;
    private final Integer opt;
    private final String brand;
    private final String product;
    private final String mac;

    /**
     * Keeps each argument as passed, with no copying or validation.
     */
    public Info(Leds leds, Wifi wifi, String version, Integer buildId, String name, Boolean syncSendEnabled, Integer syncReceiveEnabled, Boolean live, String liveMode, String liveIp, Integer ws, Integer effectCount, Integer paletteCount, FileSystem fileSystem, Integer ndc, String arch, String core, Integer lwip, Integer freeHeap, Integer uptime, Integer opt, String brand, String product, String mac) {
        this.leds = leds;
        this.wifi = wifi;
        this.version = version;
        this.buildId = buildId;
        this.name = name;
        this.syncSendEnabled = syncSendEnabled;
        this.syncReceiveEnabled = syncReceiveEnabled;
        this.live = live;
        this.liveMode = liveMode;
        this.liveIp = liveIp;
        this.ws = ws;
        this.effectCount = effectCount;
        this.paletteCount = paletteCount;
        this.fileSystem = fileSystem;
        this.ndc = ndc;
        this.arch = arch;
        this.core = core;
        this.lwip = lwip;
        this.freeHeap = freeHeap;
        this.uptime = uptime;
        this.opt = opt;
        this.brand = brand;
        this.product = product;
        this.mac = mac;
    }

    // Absent optional keys default to null, which is what the adapter passes for them; the bits of
    // leds, wifi and name are always set and mean nothing.
    public Info(Leds leds, Wifi wifi, String version, Integer buildId, String name, Boolean syncSendEnabled, Integer syncReceiveEnabled, Boolean live, String liveMode, String liveIp, Integer ws, Integer effectCount, Integer paletteCount, FileSystem fileSystem, Integer ndc, String arch, String core, Integer lwip, Integer freeHeap, Integer uptime, Integer opt, String brand, String product, String mac, int mask, DefaultConstructorMarker marker) {
        // Ignores mask and marker, so it builds exactly what the plain constructor builds from the
        // same values.
        this(leds, wifi, version, buildId, name, syncSendEnabled, syncReceiveEnabled, live, liveMode, liveIp, ws, effectCount, paletteCount, fileSystem, ndc, arch, core, lwip, freeHeap, uptime, opt, brand, product, mac);
    }

    public Leds getLeds() {
        return leds;
    }

    public Wifi getWifi() {
        return wifi;
    }

    public String getVersion() {
        return version;
    }

    public Integer getBuildId() {
        return buildId;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the boxed value, so a missing key gives null rather than false.
     */
    public Boolean isSyncSendEnabled() {
        return syncSendEnabled;
    }

    public Integer getSyncReceiveEnabled() {
        return syncReceiveEnabled;
    }

    public Boolean isLive() {
        return live;
    }

    public String getLiveMode() {
        return liveMode;
    }

    public String getLiveIp() {
        return liveIp;
    }

    public Integer getWs() {
        return ws;
    }

    public Integer getEffectCount() {
        return effectCount;
    }

    public Integer getPaletteCount() {
        return paletteCount;
    }

    /**
     * Null when absent; check it before reading spaceUsed or spaceTotal through it.
     */
    public FileSystem getFileSystem() {
        return fileSystem;
    }

    public Integer getNdc() {
        return ndc;
    }

    public String getArch() {
        return arch;
    }

    public String getCore() {
        return core;
    }

    public Integer getLwip() {
        return lwip;
    }

    public Integer getFreeHeap() {
        return freeHeap;
    }

    public Integer getUptime() {
        return uptime;
    }

    public Integer getOpt() {
        return opt;
    }

    public String getBrand() {
        return brand;
    }

    public String getProduct() {
        return product;
    }

    public String getMac() {
        return mac;
    }
}
