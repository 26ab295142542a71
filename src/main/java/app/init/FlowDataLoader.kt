/*
 * Collects the preferences DataStore flow, wrapped with argument 4, into the crash-reports
 * collector.
 */
package app.init

import ca.evratec.wlednativeandroid.DevicesApplication
import repository.UserPreferenceFlow

suspend fun flowDataLoader(app: DevicesApplication) {
    UserPreferenceFlow(app.userPreferencesRepository.dataStore.data, 4)
        .collect(DataCollectionPreferenceCollector.crashReports)
}
