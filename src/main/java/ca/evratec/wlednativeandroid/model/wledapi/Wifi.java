/*
 * Holds the Wi-Fi figures from a device's info JSON as immutable public nullable fields, reached
 * through Info.getWifi.
 */
package ca.evratec.wlednativeandroid.model.wledapi;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** The device's Wi-Fi link. */
@JsonClass(generateAdapter = true)
public final class Wifi {
    public final String bssid;
    /**
     * Boxed integers, so a missing rssi, signal or channel is null rather than 0.
     */
    public final Integer rssi;
    public final Integer signal;
    public final Integer channel;

    public Wifi(String bssid, Integer rssi, Integer signal, Integer channel) {
        this.bssid = bssid;
        this.rssi = rssi;
        this.signal = signal;
        this.channel = channel;
    }

    // Absent keys default to null, which is what the adapter passes for them.
    public Wifi(String bssid, Integer rssi, Integer signal, Integer channel, int mask, DefaultConstructorMarker marker) {
        this(bssid, rssi, signal, channel);
    }
}
