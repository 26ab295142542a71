package app.init

import ca.evratec.wlednativeandroid.DevicesApplication

suspend fun secondaryDataLoader(app: DevicesApplication) {
    // Uses the same flow and argument 4 as flowDataLoader, but with handler k_2.g.
    x0.y_2(app.userPreferencesRepository.dataStore.data, 4)
        .a(k_2.g)
}
