/*
 * Applies one DataStore edit that writes the has-migrated flag into a mutable copy of the given
 * preferences, leaving every other key as it was.
 */
package repository

import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation

/** The DataStore edit that sets the has-migrated flag to [value]; [completion] is not used. */
class MigratedFlagUpdate(private val value: Boolean, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (Preferences) -> Preferences {
    override suspend fun invoke(p: Preferences): Preferences =
        p.toMutablePreferences().apply { this[UserPreferencesRepository.HAS_MIGRATED_SHARED_PREF] = value }
}
