package d.k.b.f.r;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

/**
 * Play services' Task under the short names the code calls (c = addOnFailureListener,
 * d = addOnSuccessListener on an activity's main thread, e = addOnSuccessListener, n = onSuccessTask, m = isSuccessful, b = addOnCompleteListener).
 * The stand-in clients hand it out already completed, with their result or their failure.
 */
public class h<TResult> extends Task<TResult> {
    private final TResult result;
    private final Exception exception;

    public h(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    @Override
    public boolean isComplete() {
        return true;
    }

    @Override
    public boolean isSuccessful() {
        return exception == null;
    }

    @Override
    public boolean isCanceled() {
        return false;
    }

    @Override
    public TResult getResult() {
        if (exception != null) {
            throw new RuntimeExecutionException(exception);
        }
        return result;
    }

    /** The result; a failure of the given type is thrown as it is, any other as a RuntimeException. */
    @Override
    public <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X {
        if (exception != null) {
            if (exceptionType.isInstance(exception)) {
                throw exceptionType.cast(exception);
            }
            throw new RuntimeExecutionException(exception);
        }
        return result;
    }

    @Override
    public Exception getException() {
        return exception;
    }

    @Override
    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        return addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
    }

    /** The listener runs on the executor once, if the task succeeded. */
    @Override
    public Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener) {
        if (exception == null) {
            executor.execute(() -> listener.onSuccess(result));
        }
        return this;
    }

    @Override
    public Task<TResult> addOnSuccessListener(Activity activity, OnSuccessListener<? super TResult> listener) {
        return addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
    }

    @Override
    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        return addOnFailureListener(TaskExecutors.MAIN_THREAD, listener);
    }

    /** The listener runs on the executor once, if the task failed. */
    @Override
    public Task<TResult> addOnFailureListener(Executor executor, OnFailureListener listener) {
        if (exception != null) {
            executor.execute(() -> listener.onFailure(exception));
        }
        return this;
    }

    @Override
    public Task<TResult> addOnFailureListener(Activity activity, OnFailureListener listener) {
        return addOnFailureListener(TaskExecutors.MAIN_THREAD, listener);
    }

    /** The task is complete already, so the listener runs at once. */
    @Override
    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        listener.onComplete(this);
        return this;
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
