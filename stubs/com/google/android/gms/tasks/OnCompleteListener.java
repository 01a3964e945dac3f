package com.google.android.gms.tasks;

/**
 * Stand-in for Play services' task listener (no registry serves Play services).
 */
public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
