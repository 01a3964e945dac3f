package com.google.android.gms.tasks;

/**
 * Stand-in for Play services' Task (no registry serves Play services): the stand-ins only hand out
 * tasks that have already completed, with a result or with an exception, so a listener is called
 * at once.
 */
public class Task<TResult> {
    private final TResult result;
    private final Exception exception;

    public Task(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public Exception getException() {
        return exception;
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        listener.onComplete(this);
        return this;
    }

    /** The listener runs on the executor once, if the task succeeded. */
    public Task<TResult> addOnSuccessListener(java.util.concurrent.Executor executor,
            OnSuccessListener<? super TResult> listener) {
        if (exception == null) {
            executor.execute(() -> listener.onSuccess(result));
        }
        return this;
    }

    /** The listener runs on the executor once, if the task failed. */
    public Task<TResult> addOnFailureListener(java.util.concurrent.Executor executor, OnFailureListener listener) {
        if (exception != null) {
            executor.execute(() -> listener.onFailure(exception));
        }
        return this;
    }

    /** The result; a failure of the given type is thrown as it is, any other as a RuntimeException. */
    public <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X {
        if (exception != null) {
            if (exceptionType.isInstance(exception)) {
                throw exceptionType.cast(exception);
            }
            throw new RuntimeException(exception);
        }
        return result;
    }
}
