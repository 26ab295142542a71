/*
 * Forwards the user's data-collection choices to Firebase. Each emitted UserPreferences is routed
 * by kind: kind 0 sends its crash flag to Crashlytics and kind 1 sends its performance flag to
 * Performance Monitoring.
 */
package app.init

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.FirebasePerformance
import kotlinx.coroutines.flow.FlowCollector
import repository.UserPreferences

/** Applies the user preferences to crash reports or performance data. */
class DataCollectionPreferenceCollector(@JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A value of any other type throws ClassCastException here; after this line the smart cast
        // gives typed access below.
        value as UserPreferences
        if (kind == 0) {
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(value.sendCrashData)
        } else {
            FirebasePerformance.getInstance().isPerformanceCollectionEnabled = value.sendPerformanceData
        }
    }

    /**
     * One shared instance per kind, so callers can collect with these instead of building their
     * own.
     */
    companion object {
        @JvmField
        val crashReports = DataCollectionPreferenceCollector(0)

        @JvmField
        val performanceData = DataCollectionPreferenceCollector(1)
    }
}
