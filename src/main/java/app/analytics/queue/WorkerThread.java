/*
 * Starts a named HandlerThread at construction and exposes a Handler on its looper, so posted work
 * runs on that background thread.
 */
package app.analytics.queue;

import android.os.Handler;
import android.os.HandlerThread;

@Deprecated
public class WorkerThread {

    public final Handler handler;

    public WorkerThread(String name) {
        HandlerThread handlerThread = new HandlerThread(name);
        // The thread must be started before getLooper(), which returns null for a thread that is
        // not alive.
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
    }
}
