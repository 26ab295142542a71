package app.init

import ca.evratec.wlednativeandroid.DevicesApplication
import repository.UserPreferenceFlow

suspend fun secondaryDataLoader(app: DevicesApplication) {
    // Uses the same flow and argument 4 as flowDataLoader, but with the performance-data handler.
    UserPreferenceFlow(app.userPreferencesRepository.dataStore.data, 4)
        .collect(DataCollectionPreferenceCollector.performanceData)
}
