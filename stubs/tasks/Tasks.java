// Stand-in for GMS Tasks.forResult: a task already completed with the result.
package core;

import tasks.PendingTask;

public final class DbUtil {
    public static PendingTask completed(Object result) {
        return new PendingTask(result);
    }
}
