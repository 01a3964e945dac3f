package d.k.b.f.r;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/**
 * Play services' Task under the short names the code calls (c = addOnFailureListener,
 * d = addOnSuccessListener on an activity's main thread, e = addOnSuccessListener, n = onSuccessTask, m = isSuccessful, b = addOnCompleteListener). Like the Task
 * stand-in it extends, it is handed out already completed.
 */
public class h<TResult> extends Task<TResult> {
    public h(TResult result, Exception exception) {
        super(result, exception);
    }

    public h<TResult> c(Executor executor, e listener) {
        if (!isSuccessful()) {
            final Exception failure = getException();
            executor.execute(() -> listener.b(failure));
        }
        return this;
    }

    public h<TResult> d(Activity activity, f<? super TResult> listener) {
        addOnSuccessListener(j.a, listener);
        return this;
    }

    public h<TResult> e(Executor executor, f<? super TResult> listener) {
        addOnSuccessListener(executor, listener);
        return this;
    }

    public <R> h<R> n(g<? super TResult, R> continuation) {
        if (!isSuccessful()) {
            return new h<>(null, getException());
        }
        try {
            return continuation.a(getResult(RuntimeException.class));
        } catch (Exception exception) {
            return new h<>(null, exception);
        }
    }

    public boolean m() {
        return isSuccessful();
    }

    public h<TResult> b(d_2<TResult> listener) {
        listener.a(this);
        return this;
    }
}
