/*
 * Holds the coroutine bodies that the settings dialog launches to store a choice. Each one
 * captures the application and the new value and, when run, calls exactly one update method of the
 * user preferences repository. SetThemeAction first turns a radio id into a ThemeMode; the four
 * Boolean actions pass their flag through unchanged.
 */
package app.ui.devices

import app.device.persistence.ThemeMode
import ca.evratec.wlednativeandroid.DevicesApplication
import ca.svickery.shlandriod.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The settings dialog's writes to the user preferences; each trailing completion is not used.

/** Stores the theme of the checked radio: light, dark, else (auto or none) follow the system. */
class SetThemeAction(
    private val checkedId: Int,
    private val app: DevicesApplication,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Any id other than the light or dark radio, such as -1 for a cleared group, stores SYSTEM.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        app.userPreferencesRepository.updateThemeMode(
            when (checkedId) {
                R.id.radio_theme_light -> ThemeMode.LIGHT
                R.id.radio_theme_dark -> ThemeMode.DARK
                else -> ThemeMode.SYSTEM
            }
        )
    }
}

/**
 * Stores the automatic-discovery switch exactly as given.
 */
class SetAutoDiscoveryAction(
    private val app: DevicesApplication,
    private val on: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        app.userPreferencesRepository.updateAutomaticDiscovery(on)
    }
}

/**
 * Stores the offline-last switch exactly as given.
 */
class SetOfflineLastAction(
    private val app: DevicesApplication,
    private val on: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        app.userPreferencesRepository.updateShowOfflineDevicesLast(on)
    }
}

/**
 * Stores the crash-data switch exactly as given.
 */
class SetSendCrashDataAction(
    private val app: DevicesApplication,
    private val on: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        app.userPreferencesRepository.updateSendCrashData(on)
    }
}

/**
 * Stores the performance-data switch exactly as given.
 */
class SetSendPerformanceDataAction(
    private val app: DevicesApplication,
    private val on: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        app.userPreferencesRepository.updateSendPerformanceData(on)
    }
}
