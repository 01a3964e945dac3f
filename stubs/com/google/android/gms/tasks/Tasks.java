package com.google.android.gms.tasks;

/**
 * Stand-in for Play services' Tasks (no registry serves Play services): makes tasks that have
 * already completed.
 */
public final class Tasks {
    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        return new Task<>(result, null);
    }

    public static <TResult> Task<TResult> forException(Exception e) {
        return new Task<>(null, e);
    }
}
