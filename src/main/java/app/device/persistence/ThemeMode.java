/*
 * Lists the three theme choices that the settings actions store and ActivityPreferenceCollector
 * maps to night modes.
 */
package app.device.persistence;

/** The app's theme: ordinal 0 follows the system, 1 is light, 2 is dark. */
public enum ThemeMode {
    SYSTEM,
    LIGHT,
    DARK
}
