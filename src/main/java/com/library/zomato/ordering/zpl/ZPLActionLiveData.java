/*
 * A process-wide LiveData singleton that carries string actions, currently a home refresh, and can
 * be reset to an empty value.
 */
package com.library.zomato.ordering.zpl;

import androidx.lifecycle.LiveData;

public class ZPLActionLiveData extends LiveData<String> {

    public static final String ACTION_REFRESH_HOME = "refresh_home";

    public static ZPLActionLiveData sInstance;

    public static ZPLActionLiveData get() {

        if (sInstance == null) {
            sInstance = new ZPLActionLiveData();
        }

        return sInstance;
    }

    /**
     * LiveData replays its latest value to new observers, so clearing stops a later observer from
     * repeating a refresh. Like refreshHome, this uses setValue and must run on the main thread.
     */
    public void clear() {
        setValue("");
    }

    public void refreshHome() {
        setValue(ACTION_REFRESH_HOME);
    }
}
