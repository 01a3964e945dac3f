/*
 * A single process-wide LiveData; refreshHome pushes an empty string through mListener so
 * observers receive a refresh signal.
 */
package com.library.zomato.ordering.utils;

import androidx.lifecycle.LiveData;

import app.analytics2.StringCallback;

public class HomeRefreshLiveData extends LiveData<String> {

    public static HomeRefreshLiveData sInstance;

    public StringCallback mListener = s -> setValue(s);

    public static HomeRefreshLiveData get() {
        if (sInstance == null) {
            sInstance = new HomeRefreshLiveData();
        }
        return sInstance;
    }

    public void refreshHome() {
        // setValue must run on the main thread.
        mListener.onValueChanged("");
    }

}
