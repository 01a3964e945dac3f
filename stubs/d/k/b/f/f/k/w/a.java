package d.k.b.f.f.k.w;

import android.os.Looper;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/**
 * Play services' helpers under the short names the code calls: n4 = the calling thread's looper,
 * else the main one; r = Tasks.await (the stand-in tasks are complete already: their result, or
 * their failure wrapped in an ExecutionException); C = Tasks.call (the callable runs at once and its
 * task is handed out complete); T = Tasks.forResult.
 */
public final class a {
    private a() {
    }

    public static Looper n4() {
        Looper looper = Looper.myLooper();
        return looper != null ? looper : Looper.getMainLooper();
    }

    public static <T> T r(Task<T> task) throws ExecutionException, InterruptedException {
        if (!task.isSuccessful()) {
            throw new ExecutionException(task.getException());
        }
        return task.getResult(RuntimeException.class);
    }

    public static <T> d.k.b.f.r.h<T> C(Executor executor, Callable<T> callable) {
        try {
            return new d.k.b.f.r.h<>(callable.call(), null);
        } catch (Exception exception) {
            return new d.k.b.f.r.h<>(null, exception);
        }
    }

    public static <T> d.k.b.f.r.h<T> T(T result) {
        return new d.k.b.f.r.h<>(result, null);
    }
}
