// Stand-in for a completed GMS Task: holds its result.
package tasks;

public class PendingTask extends s3.h_2 {
    public final Object result;

    public PendingTask(Object result) {
        this.result = result;
    }
}
