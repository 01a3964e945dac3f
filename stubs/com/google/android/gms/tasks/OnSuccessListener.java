package com.google.android.gms.tasks;

/**
 * Stand-in for Play services' success listener of a Task (no registry serves Play services).
 */
public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
