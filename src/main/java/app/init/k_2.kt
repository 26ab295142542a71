package app.init

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.FirebasePerformance
import kotlinx.coroutines.flow.FlowCollector
import repository.UserPreferences

/** Applies the user preferences to crash reports (f) or performance data (g). */
class k_2(@JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        value as UserPreferences
        if (kind == 0) {
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(value.sendCrashData)
        } else {
            FirebasePerformance.getInstance().isPerformanceCollectionEnabled = value.sendPerformanceData
        }
    }

    companion object {
        @JvmField
        val f = k_2(0)

        @JvmField
        val g = k_2(1)
    }
}
