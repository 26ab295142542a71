package app.init

import ca.evratec.wlednativeandroid.DevicesApplication
import ca.evratec.wlednativeandroid.MainActivity

suspend fun deviceDataLoader(
    app: DevicesApplication,
    activity: MainActivity
) {
    // Like initialDataLoader, but uses argument 2 and i_2 kind 1.
    x0.y_2(app.userPreferencesRepository.dataStore.data, 2)
        .a(i_2(1, activity))
}
