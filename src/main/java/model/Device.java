/*
 * Holds every stored fact about one device in immutable public fields, so any change means
 * building a new instance. copyWith does that: it builds a new Device that takes fields either
 * from an existing one or from new values, as a bit mask selects. DeviceListFragment and
 * DevicesMigration create fresh ones with the address, empty strings, zeros, false and
 * Branch.UNKNOWN for everything not yet known.
 */
package model;

/** A stored light controller: one row of the Device table. */
public final class Device {
    /**
     * Both places that create devices fill this from the typed entry or the old key, and use the
     * same value as the first name.
     */
    public final String address;
    public final String name;
    public final boolean isCustomName;
    public final boolean isHidden;
    public final String macAddress;
    public final int brightness;
    public final int color;
    public final boolean isPoweredOn;
    public final boolean isOnline;
    public final boolean isRefreshing;
    public final String networkBssid;
    public final int networkRssi;
    public final int networkSignal;
    public final int networkChannel;
    public final boolean isEthernet;
    public final String platformName;
    public final String version;
    public final String newUpdateVersionTagAvailable;
    public final String skipUpdateTag;
    /**
     * Branch.UNKNOWN in every construction shown.
     */
    public final Branch branch;
    public final String brand;
    public final String productName;

    /**
     * Stores every argument as passed; nothing is checked, so null strings or a null branch are
     * kept as they are.
     */
    public Device(String address, String name, boolean isCustomName, boolean isHidden, String macAddress, int brightness, int color, boolean isPoweredOn, boolean isOnline, boolean isRefreshing, String networkBssid, int networkRssi, int networkSignal, int networkChannel, boolean isEthernet, String platformName, String version, String newUpdateVersionTagAvailable, String skipUpdateTag, Branch branch, String brand, String productName) {
        this.address = address;
        this.name = name;
        this.isCustomName = isCustomName;
        this.isHidden = isHidden;
        this.macAddress = macAddress;
        this.brightness = brightness;
        this.color = color;
        this.isPoweredOn = isPoweredOn;
        this.isOnline = isOnline;
        this.isRefreshing = isRefreshing;
        this.networkBssid = networkBssid;
        this.networkRssi = networkRssi;
        this.networkSignal = networkSignal;
        this.networkChannel = networkChannel;
        this.isEthernet = isEthernet;
        this.platformName = platformName;
        this.version = version;
        this.newUpdateVersionTagAvailable = newUpdateVersionTagAvailable;
        this.skipUpdateTag = skipUpdateTag;
        this.branch = branch;
        this.brand = brand;
        this.productName = productName;
    }

    /**
     * A copy of {@code device} in which each field whose bit is set in {@code mask} (bit k for the
     * k-th constructor field) is taken from {@code device}, and every other field from its argument.
     * networkBssid, networkRssi and networkSignal have no argument and always come from the device.
     */
    public static Device copyWith(Device device, String address, String name, boolean isCustomName, boolean isHidden, String macAddress, int brightness, int color, boolean isPoweredOn, boolean isOnline, boolean isRefreshing, int networkChannel, boolean isEthernet, String platformName, String version, String newUpdateVersionTagAvailable, String skipUpdateTag, Branch branch, String brand, String productName, int mask) {
        // Worked example: mask 2 | 8 = 10 keeps name and isHidden from device and takes every
        // other field from the arguments; mask 0 takes all the arguments; and 4187135, with every
        // used bit set, returns a field-for-field copy of device. Bits 1024, 2048 and 4096 are
        // read by nothing, so setting them never changes the result.
        return new Device(
                (mask & 1) != 0 ? device.address : address,
                (mask & 2) != 0 ? device.name : name,
                (mask & 4) != 0 ? device.isCustomName : isCustomName,
                (mask & 8) != 0 ? device.isHidden : isHidden,
                (mask & 16) != 0 ? device.macAddress : macAddress,
                (mask & 32) != 0 ? device.brightness : brightness,
                (mask & 64) != 0 ? device.color : color,
                (mask & 128) != 0 ? device.isPoweredOn : isPoweredOn,
                (mask & 256) != 0 ? device.isOnline : isOnline,
                (mask & 512) != 0 ? device.isRefreshing : isRefreshing,
                device.networkBssid,
                device.networkRssi,
                device.networkSignal,
                (mask & 8192) != 0 ? device.networkChannel : networkChannel,
                (mask & 16384) != 0 ? device.isEthernet : isEthernet,
                (mask & 32768) != 0 ? device.platformName : platformName,
                (mask & 65536) != 0 ? device.version : version,
                (mask & 131072) != 0 ? device.newUpdateVersionTagAvailable : newUpdateVersionTagAvailable,
                (mask & 262144) != 0 ? device.skipUpdateTag : skipUpdateTag,
                (mask & 524288) != 0 ? device.branch : branch,
                (mask & 1048576) != 0 ? device.brand : brand,
                (mask & 2097152) != 0 ? device.productName : productName);
    }
}
