package app.requests

import android.util.Log

// Processes queued requests one at a time until the queue is empty or a request says to stop.
internal suspend fun RequestQueue.startDraining() {
    // Checked before every call, so process() never runs on an empty queue.
    if (pending.isEmpty()) {
        return
    }
    var canContinue = process()
    while (true) {
        Log.d("RequestsManager", "Done request, can continue: $canContinue")
        if (pending.isEmpty() || !canContinue) {
            return
        }
        canContinue = process()
    }
}
