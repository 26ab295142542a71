/*
 * Applies each value emitted by a preference flow to MainActivity. For kind 0 it maps a ThemeMode
 * onto the app's night mode; for any other kind it casts the value to Boolean and asks the
 * activity to refresh devices when the value is true.
 */
package app.init

import android.app.UiModeManager
import android.content.Context
import android.os.Build
import app.device.persistence.ThemeMode
import ca.evratec.wlednativeandroid.MainActivity
import kotlinx.coroutines.flow.FlowCollector

/** Applies a preference to the activity: kind 0 the theme, kind 1 automatic discovery (a refresh when on). */
class ActivityPreferenceCollector(@JvmField val kind: Int, @JvmField val activity: MainActivity) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind == 0) {
            // The per-app night mode exists from API 31 on.
            if (Build.VERSION.SDK_INT < 31) return
            (activity.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).setApplicationNightMode(
                when (value as ThemeMode) {
                    // LIGHT and DARK force a fixed mode, and every other value, namely SYSTEM,
                    // falls to AUTO so that the system setting decides.
                    ThemeMode.LIGHT -> UiModeManager.MODE_NIGHT_NO
                    ThemeMode.DARK -> UiModeManager.MODE_NIGHT_YES
                    else -> UiModeManager.MODE_NIGHT_AUTO
                }
            )
        } else if (value as Boolean) {
            // A false value does nothing; only true triggers a refresh.
            activity.refreshDevices()
        }
    }
}
