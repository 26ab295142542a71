package app.init

import ca.evratec.wlednativeandroid.DevicesApplication
import ca.evratec.wlednativeandroid.MainActivity

suspend fun initialDataLoader(
    app: DevicesApplication,
    activity: MainActivity
) {
    // Uses the preferences DataStore flow with argument 1 and an activity-bound i_2 handler.
    x0.y_2(app.userPreferencesRepository.dataStore.data, 1)
        .a(i_2(0, activity))
}
