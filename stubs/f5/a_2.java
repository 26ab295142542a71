// Stand-in for Crashlytics' AnalyticsEventReceiver under its shrunk name.
package f5;

import android.os.Bundle;

public interface a_2 {
    void b(Bundle bundle);
}
