// Stand-in for the crash reporter's analytics event logger.
package logging;

import android.os.Bundle;

public interface LogSink {
    void logEvent(Bundle bundle);
}
