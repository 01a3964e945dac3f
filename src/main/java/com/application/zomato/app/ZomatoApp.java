package com.application.zomato.app;

import android.app.Application;

/**
 * The app's Application: the process-wide instance that code without a context of its own reaches
 * through {@link #instance} / {@link #getInstance()}. Only that part is here yet; the start-up work
 * and state that other callers read (city, location, order SDK) come with the files that need them.
 */
public class ZomatoApp extends Application {

    /** The running application, set when it is created; null before that. */
    public static ZomatoApp instance;

    public static ZomatoApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
