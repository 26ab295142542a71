package app.init

import ca.evratec.wlednativeandroid.DevicesApplication
import ca.evratec.wlednativeandroid.MainActivity
import repository.UserPreferenceFlow

suspend fun initialDataLoader(
    app: DevicesApplication,
    activity: MainActivity
) {
    // Uses the preferences DataStore flow with argument 1 and an activity-bound handler.
    UserPreferenceFlow(app.userPreferencesRepository.dataStore.data, 1)
        .collect(ActivityPreferenceCollector(0, activity))
}
