package d.k.d.j.e.k;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the crash-reporting SDK's controller (not served): it runs the queued record jobs
 * in order on the calling thread and keeps what they record in memory.
 */
public class v {

    /** Runs the record jobs. */
    public final Worker f_3 = new Worker();
    /** The user the reports belong to. */
    public c1 e_3 = new c1();

    public final Map<String, String> customKeys = Collections.synchronizedMap(new LinkedHashMap<>());
    public final List<String> logs = Collections.synchronizedList(new ArrayList<>());
    /** Non-fatal exceptions recorded so far, oldest first. */
    public final List<Throwable> recorded = Collections.synchronizedList(new ArrayList<>());

    public void log(String message) {
        logs.add(message);
        Log.d("CrashReporter", String.valueOf(message));
    }

    public static class Worker {
        /** Runs the job now. */
        public void b(Runnable job) {
            job.run();
        }
    }
}
