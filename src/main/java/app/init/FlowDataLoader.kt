package app.init

import ca.evratec.wlednativeandroid.DevicesApplication

suspend fun flowDataLoader(app: DevicesApplication) {
    // Uses the same flow and argument 4 as secondaryDataLoader. Only the handler differs.
    x0.y_2(app.userPreferencesRepository.dataStore.data, 4)
        .a(k_2.f)
}
