/*
 * Collects the preferences DataStore flow, wrapped with argument 2, into an activity-bound
 * collector; the call suspends for as long as collection lasts.
 */
package app.init

import ca.evratec.wlednativeandroid.DevicesApplication
import ca.evratec.wlednativeandroid.MainActivity
import repository.UserPreferenceFlow

suspend fun deviceDataLoader(
    app: DevicesApplication,
    activity: MainActivity
) {
    // Like initialDataLoader, but uses argument 2 and handler kind 1.
    UserPreferenceFlow(app.userPreferencesRepository.dataStore.data, 2)
        .collect(ActivityPreferenceCollector(1, activity))
}
