// Stand-in for GMS tasks' SuccessContinuation.
package tasks;

public interface TaskStep {
    PendingTask transform(Object result);
}
