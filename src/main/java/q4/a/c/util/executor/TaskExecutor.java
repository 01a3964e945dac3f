/*
 * Lazily creates one shared thread pool for background work. Because its queue is unbounded, the
 * pool stays at three core threads and extra tasks wait in the queue, so the five-thread maximum
 * and 120-second keep-alive never apply.
 */
package q4.a.c.util.executor;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskExecutor {
    public static volatile TaskExecutor instance;

    public static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<Runnable>();
    public static final TimeUnit keepAliveUnit = TimeUnit.SECONDS;
    public ThreadPoolExecutor executor = new ThreadPoolExecutor(3, 5, 120, keepAliveUnit, workQueue);

    public static synchronized TaskExecutor getInstance() {
        if (instance == null) {
            instance = new TaskExecutor();
        }
        return instance;
    }
}
