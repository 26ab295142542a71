/*
 * Holds the LED figures from a device's info JSON as immutable nullable integers, reached through
 * Info.getLeds.
 */
package ca.evratec.wlednativeandroid.model.wledapi;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** The device's LED strip: count, power draw, frame rate and limits. */
@JsonClass(generateAdapter = true)
public final class Leds {
    /**
     * Each field is boxed, so a figure the device leaves out reads as null; a count of 0 and a
     * missing count are different values.
     */
    private final Integer count;
    private final Integer powerMw;
    private final Integer fps;
    private final Integer maxPowerMw;
    private final Integer maxSegments;

    public Leds(Integer count, Integer powerMw, Integer fps, Integer maxPowerMw, Integer maxSegments) {
        this.count = count;
        this.powerMw = powerMw;
        this.fps = fps;
        this.maxPowerMw = maxPowerMw;
        this.maxSegments = maxSegments;
    }

    // Absent keys default to null, which is what the adapter passes for them.
    public Leds(Integer count, Integer powerMw, Integer fps, Integer maxPowerMw, Integer maxSegments, int mask, DefaultConstructorMarker marker) {
        // Forwards the five values unchanged; mask and marker have no effect.
        this(count, powerMw, fps, maxPowerMw, maxSegments);
    }

    /**
     * Null when absent; assigning it to an int without a check throws.
     */
    public Integer getCount() {
        return count;
    }

    public Integer getPowerMw() {
        return powerMw;
    }

    public Integer getFps() {
        return fps;
    }

    public Integer getMaxPowerMw() {
        return maxPowerMw;
    }

    public Integer getMaxSegments() {
        return maxSegments;
    }
}
