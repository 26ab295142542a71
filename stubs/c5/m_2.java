// Stand-in for Firebase's UiExecutor under a shrunk name: runs tasks on the main looper.
package c5;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public enum m_2 implements Executor {
    INSTANCE;

    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
