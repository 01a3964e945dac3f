package d.k.d.j.e.k;

import android.util.Log;

import java.util.Date;

/**
 * Stand-in for the crash-reporting SDK's "record non-fatal exception" job (not served): keeps the
 * exception in the controller's list and writes it to Logcat.
 */
public class m implements Runnable {

    private final v controller;
    private final Date time;
    private final Throwable exception;
    private final Thread thread;

    public m(v controller, Date time, Throwable exception, Thread thread) {
        this.controller = controller;
        this.time = time;
        this.exception = exception;
        this.thread = thread;
    }

    @Override
    public void run() {
        controller.recorded.add(exception);
        Log.w("CrashReporter", "non-fatal at " + time + " on " + thread.getName(), exception);
    }
}
