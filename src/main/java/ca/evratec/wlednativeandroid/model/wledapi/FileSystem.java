/*
 * Holds the file-system figures from a device's info JSON as immutable nullable integers; Info
 * keeps one as its fileSystem.
 */
package ca.evratec.wlednativeandroid.model.wledapi;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** The device's file system: space used and total, and when the presets last changed. */
@JsonClass(generateAdapter = true)
public final class FileSystem {
    /**
     * Boxed so that a missing key stays null instead of reading as 0; unboxing any of these
     * without a null check throws.
     */
    public final Integer spaceUsed;
    public final Integer spaceTotal;
    public final Integer presetsModifiedTime;

    public FileSystem(Integer spaceUsed, Integer spaceTotal, Integer presetsModifiedTime) {
        this.spaceUsed = spaceUsed;
        this.spaceTotal = spaceTotal;
        this.presetsModifiedTime = presetsModifiedTime;
    }

    // Absent keys default to null, which is what the adapter passes for them.
    public FileSystem(Integer spaceUsed, Integer spaceTotal, Integer presetsModifiedTime, int mask, DefaultConstructorMarker marker) {
        // Only forwards the three values; mask and marker change nothing.
        this(spaceUsed, spaceTotal, presetsModifiedTime);
    }
}
