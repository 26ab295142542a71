/*
 * Maps each upstream Preferences emission through toUserPreferences and emits the field that kind
 * selects, or the whole object for any kind other than 1 or 2.
 */
package repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The stored preferences mapped for a loader: kind 1 the theme, 2 automatic discovery, 4 all the user preferences. */
class UserPreferenceFlow(private val upstream: Flow<Preferences>, private val kind: Int) {
    suspend fun collect(collector: FlowCollector<Any?>) = upstream.collect {
        val preferences = UserPreferencesRepository.toUserPreferences(it)
        // Nothing filters repeats, so a change to any key emits again even when the selected value
        // is the same.
        collector.emit(
            when (kind) {
                1 -> preferences.themeMode
                2 -> preferences.automaticDiscovery
                else -> preferences
            }
        )
    }
}
