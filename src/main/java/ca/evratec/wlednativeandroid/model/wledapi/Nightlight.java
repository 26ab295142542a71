/*
 * Holds the nightlight part of a device's state JSON as immutable values; State keeps one as its
 * nightlight field, and any field may be null when the device omits its key.
 */
package ca.evratec.wlednativeandroid.model.wledapi;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** The nightlight timer: on, duration, fade, mode, target brightness and time remaining. */
@JsonClass(generateAdapter = true)
public final class Nightlight {
    /**
     * A boxed Boolean, so three values are possible: true, false, or null for a missing key.
     */
    private final Boolean isOn;
    private final Integer duration;
    private final Boolean fade;
    private final Integer mode;
    /**
     * Like the other fields, tbri and rem are nullable Integers, read through getTbri and getRem.
     */
    private final Integer tbri;
    private final Integer rem;

    public Nightlight(Boolean isOn, Integer duration, Boolean fade, Integer mode, Integer tbri, Integer rem) {
        this.isOn = isOn;
        this.duration = duration;
        this.fade = fade;
        this.mode = mode;
        this.tbri = tbri;
        this.rem = rem;
    }

    // Absent keys default to null, which is what the adapter passes for them.
    public Nightlight(Boolean isOn, Integer duration, Boolean fade, Integer mode, Integer tbri, Integer rem, int mask, DefaultConstructorMarker marker) {
        // Forwards the six values unchanged; mask and marker are ignored.
        this(isOn, duration, fade, mode, tbri, rem);
    }

    public Boolean getIsOn() {
        return isOn;
    }

    public Integer getDuration() {
        return duration;
    }

    public Boolean getFade() {
        return fade;
    }

    public Integer getMode() {
        return mode;
    }

    public Integer getTbri() {
        return tbri;
    }

    public Integer getRem() {
        return rem;
    }
}
