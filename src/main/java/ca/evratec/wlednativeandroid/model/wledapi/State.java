/*
 * Holds a device's state JSON as immutable public fields: on and brightness as primitives,
 * everything else boxed or a nested Nightlight or Segment list that stays null when absent.
 */
package ca.evratec.wlednativeandroid.model.wledapi;

import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** A device's state: power and brightness (required), nightlight, presets and segments. */
@JsonClass(generateAdapter = true)
public final class State {
    /**
     * Primitives, so these always hold a value; unlike the optional fields below, they can never
     * be null.
     */
    public final boolean isOn;
    public final int brightness;
    public final Integer transition;
    public final Integer presetId;
    public final Integer playlistId;
    public final Nightlight nightlight;
    public final Integer liveOverride;
    public final Integer mainSegment;
    /**
     * The segments in the order received, kept as the list passed in.
     */
    public final List<Segment> segment;

    public State(boolean isOn, int brightness, Integer transition, Integer presetId, Integer playlistId, Nightlight nightlight, Integer liveOverride, Integer mainSegment, List<Segment> segment) {
        this.isOn = isOn;
        this.brightness = brightness;
        this.transition = transition;
        this.presetId = presetId;
        this.playlistId = playlistId;
        this.nightlight = nightlight;
        this.liveOverride = liveOverride;
        this.mainSegment = mainSegment;
        this.segment = segment;
    }

    // Absent optional keys default to null, which is what the adapter passes for them; the bits of
    // on and bri are always set and mean nothing.
    public State(boolean isOn, int brightness, Integer transition, Integer presetId, Integer playlistId, Nightlight nightlight, Integer liveOverride, Integer mainSegment, List<Segment> segment, int mask, DefaultConstructorMarker marker) {
        // Forwards unchanged; mask and marker are ignored.
        this(isOn, brightness, transition, presetId, playlistId, nightlight, liveOverride, mainSegment, segment);
    }
}
