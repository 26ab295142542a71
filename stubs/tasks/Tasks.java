// Stand-in for GMS Tasks.forResult: a task already completed with the result.
package tasks;

public final class Tasks {
    public static PendingTask forResult(Object result) {
        return new PendingTask(result);
    }
}
