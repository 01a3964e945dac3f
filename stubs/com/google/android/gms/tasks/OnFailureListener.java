package com.google.android.gms.tasks;

/**
 * Stand-in for Play services' failure listener of a Task (no registry serves Play services).
 */
public interface OnFailureListener {
    void onFailure(Exception e);
}
