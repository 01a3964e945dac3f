package com.google.android.gms.vision;

/**
 * Stand-in for the Play services vision tracker (not served): follows one detected item; nothing
 * happens unless a subclass says so.
 */
public class Tracker<T> {

    /** A new item was found, under the given id. */
    public void onNewItem(int id, T item) {
    }

    /** The item is gone for good. */
    public void onDone() {
    }
}
