package d.k.b.f.r;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

/** Play services' task executors under the short name the code imports: a = the main thread. */
public final class j {
    public static final Executor a = TaskExecutors.MAIN_THREAD;

    private j() {
    }
}
