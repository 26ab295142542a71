/*
 * Carries a state change to a device as an immutable JSON body: power and brightness are boxed and
 * optional, verbose is a plain flag.
 */
package ca.evratec.wlednativeandroid.model.wledapi;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** The body of a state change sent to a device: power, brightness and whether to answer in full. */
@JsonClass(generateAdapter = true)
public final class JsonPost {
    private final Boolean isOn;
    private final Integer brightness;
    /**
     * A primitive, so it always has a value, false unless the caller passes true.
     */
    private final boolean verbose;

    public JsonPost(Boolean isOn, Integer brightness, boolean verbose) {
        this.isOn = isOn;
        this.brightness = brightness;
        this.verbose = verbose;
    }

    // Absent keys default to null and false, which is what the adapter passes for them.
    public JsonPost(Boolean isOn, Integer brightness, boolean verbose, int mask, DefaultConstructorMarker marker) {
        // Forwards the three values unchanged; mask and marker are ignored.
        this(isOn, brightness, verbose);
    }

    public Boolean getIsOn() {
        return isOn;
    }

    public Integer getBrightness() {
        return brightness;
    }

    public boolean getVerbose() {
        return verbose;
    }
}
