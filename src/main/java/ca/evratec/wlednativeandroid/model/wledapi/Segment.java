/*
 * Holds one segment from a device's state JSON: its place on the strip by start, stop and length,
 * its grouping and spacing, power, brightness, colors, effect settings, palette and flags. Fields
 * are public and final and read directly, with no getters, and each is nullable so that an omitted
 * key stays null. State holds these in its segment list.
 */
package ca.evratec.wlednativeandroid.model.wledapi;

import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** One segment of the LED strip with its colors and effect. */
@JsonClass(generateAdapter = true)
public final class Segment {
    public final Integer id;
    public final Integer start;
    public final Integer stop;
    public final Integer length;
    public final Integer grouping;
    public final Integer spacing;
    public final Boolean isOn;
    public final Integer brightness;
    /**
     * Each inner list is one color given as integers; the constructor keeps the list passed in
     * rather than a copy, so the field is final but the lists themselves can still change.
     */
    public final List<List<Integer>> colors;
    public final Integer effect;
    public final Integer effectSpeed;
    public final Integer effectIntensity;
    public final Integer palette;
    public final Boolean selected;
    public final Boolean reverse;
    public final Boolean mirror;

    public Segment(Integer id, Integer start, Integer stop, Integer length, Integer grouping, Integer spacing, Boolean isOn, Integer brightness, List<List<Integer>> colors, Integer effect, Integer effectSpeed, Integer effectIntensity, Integer palette, Boolean selected, Boolean reverse, Boolean mirror) {
        this.id = id;
        this.start = start;
        this.stop = stop;
        this.length = length;
        this.grouping = grouping;
        this.spacing = spacing;
        this.isOn = isOn;
        this.brightness = brightness;
        this.colors = colors;
        this.effect = effect;
        this.effectSpeed = effectSpeed;
        this.effectIntensity = effectIntensity;
        this.palette = palette;
        this.selected = selected;
        this.reverse = reverse;
        this.mirror = mirror;
    }

    // Absent keys default to null, which is what the adapter passes for them.
    public Segment(Integer id, Integer start, Integer stop, Integer length, Integer grouping, Integer spacing, Boolean isOn, Integer brightness, List<List<Integer>> colors, Integer effect, Integer effectSpeed, Integer effectIntensity, Integer palette, Boolean selected, Boolean reverse, Boolean mirror, int mask, DefaultConstructorMarker marker) {
        // Forwards all sixteen values; mask and marker do not alter any of them.
        this(id, start, stop, length, grouping, spacing, isOn, brightness, colors, effect, effectSpeed, effectIntensity, palette, selected, reverse, mirror);
    }
}
