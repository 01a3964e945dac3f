package com.application.zomato.app;

import android.content.SharedPreferences;

import java.io.IOException;
import java.util.Map;

import app.location2.LocationManager2;
import server.ApiServer;

/**
 * The app as the tests and the start command run it (robolectric.properties names it): before the app starts, its
 * host settings point at the stand-in API server of stubs/server, which runs on a free local port (one server for
 * each Robolectric sandbox, as the app's clients keep the URLs that they first read) and is back to its data file's
 * state for each test.
 */
public class LocalServerApp extends ZomatoApp {

    public static ApiServer server;

    @Override
    public void onCreate() {
        // Retrofit and OkHttp take their Android path (replies handed to the main looper) only on a Dalvik VM; they
        // ask once, when first used, which is after this.
        System.setProperty("java.vm.name", "Dalvik");
        try {
            if (server == null) server = ApiServer.start(0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.reset();
        SharedPreferences.Editor settings = getSharedPreferences("application_settings", MODE_PRIVATE).edit();
        for (Map.Entry<String, String> host : server.settings().entrySet()) {
            if (host.getKey().equals("jumbo_url")) {
                getSharedPreferences("jumbo_prefs", MODE_PRIVATE).edit().putString("jumbo_url", host.getValue()).commit();
            } else {
                settings.putString(host.getKey(), host.getValue());
            }
        }
        settings.commit();
        super.onCreate();
        // Robolectric makes a new Application for each test but keeps the app's objects (their classes stay loaded):
        // the location manager, which joins the app's location listener once, when it is made, joins this one too.
        locationListener.observers.add(LocationManager2.INSTANCE);
    }
}
