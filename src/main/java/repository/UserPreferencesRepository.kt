/*
 * Reads and writes the user's settings in a preferences DataStore. Every stored snapshot becomes a
 * UserPreferences through toUserPreferences, which fills in defaults for keys never written. Each
 * update method rewrites one key through an atomic edit.
 */
package repository

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import app.device.persistence.ThemeMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The user's settings as read from the preferences DataStore. */
data class UserPreferences(
    val hasMigratedSharedPref: Boolean,
    val themeMode: ThemeMode,
    val automaticDiscovery: Boolean,
    val showOfflineDevicesLast: Boolean,
    val sendCrashData: Boolean,
    val sendPerformanceData: Boolean,
)

class UserPreferencesRepository(val dataStore: DataStore<Preferences>) {
    /**
     * Emits a fresh UserPreferences each time the store's data changes, including changes to keys
     * it does not read.
     */
    val preferencesFlow: Flow<UserPreferences> = dataStore.data.map(::toUserPreferences)

    /**
     * Stores the enum ordinal, so the meaning of a saved value depends on the order of ThemeMode's
     * constants.
     */
    suspend fun updateThemeMode(mode: ThemeMode) = dataStore.edit { it[THEME_MODE] = mode.ordinal }
    suspend fun updateAutomaticDiscovery(on: Boolean) = dataStore.edit { it[AUTOMATIC_DISCOVERY] = on }
    suspend fun updateShowOfflineDevicesLast(on: Boolean) = dataStore.edit { it[SHOW_OFFLINE_LAST] = on }
    suspend fun updateSendCrashData(on: Boolean) = dataStore.edit { it[SEND_CRASH_DATA] = on }
    suspend fun updateSendPerformanceData(on: Boolean) = dataStore.edit { it[SEND_PERFORMANCE_DATA] = on }

    companion object {
        val HAS_MIGRATED_SHARED_PREF = booleanPreferencesKey("has_migrated_shared_pref")
        val THEME_MODE = intPreferencesKey("theme_mode")
        val AUTOMATIC_DISCOVERY = booleanPreferencesKey("automatic_discovery")
        val SHOW_OFFLINE_LAST = booleanPreferencesKey("show_offline_devices_last")
        val SEND_CRASH_DATA = booleanPreferencesKey("send_crash_data")
        val SEND_PERFORMANCE_DATA = booleanPreferencesKey("send_performance_data")

        /**
         * automaticDiscovery defaults to true and the other flags to false; an unset theme reads
         * as index 0, the first constant, and an out-of-range ordinal such as -1 falls back to
         * ThemeMode.SYSTEM.
         */
        fun toUserPreferences(p: Preferences) = UserPreferences(
            hasMigratedSharedPref = p[HAS_MIGRATED_SHARED_PREF] ?: false,
            themeMode = ThemeMode.values().getOrElse(p[THEME_MODE] ?: 0) { ThemeMode.SYSTEM },
            automaticDiscovery = p[AUTOMATIC_DISCOVERY] ?: true,
            showOfflineDevicesLast = p[SHOW_OFFLINE_LAST] ?: false,
            sendCrashData = p[SEND_CRASH_DATA] ?: false,
            sendPerformanceData = p[SEND_PERFORMANCE_DATA] ?: false,
        )
    }
}
