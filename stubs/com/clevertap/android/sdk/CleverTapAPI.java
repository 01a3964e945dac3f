package com.clevertap.android.sdk;

import android.content.Context;
import android.os.Bundle;
import android.location.Location;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the analytics SDK's client under the short member names the code calls (the served
 * SDK does not expose them). It sends nothing: events, profile values, queued pings and the push
 * token are kept in memory.
 */
public class CleverTapAPI {

    /** Whether location pings are queued when the location is updated. */
    public static boolean G0 = false;

    /** The application context. */
    public Context r;
    /** The last location given to the SDK. */
    public Location x;
    /** Time (seconds) of the last queued location ping. */
    public int h0;

    /** Recorded events: name and properties. */
    public final List<Object[]> events = new ArrayList<>();
    /** Queued raw events: payload and event type. */
    public final List<Object[]> queued = new ArrayList<>();
    /** The profile built from the pushed values. */
    public final Map<String, Object> profile = new HashMap<>();
    /** The push registration token and whether it is registered. */
    public String pushToken;
    public boolean pushRegistered;

    /** The pushes handed over to be shown (kept, none is drawn). */
    public final List<Bundle> notifications = new ArrayList<>();

    /** This install's id, made on the device the first time it is asked for. */
    private String cleverTapId;

    public CleverTapAPI(Context context) {
        this.r = context;
    }

    /** The id of this install: made locally on the first call ("__" and a random UUID), then kept. */
    public synchronized String getCleverTapID() {
        if (cleverTapId == null) {
            cleverTapId = "__" + java.util.UUID.randomUUID().toString().replace("-", "");
        }
        return cleverTapId;
    }

    /** Records an event with its properties. */
    public void k1(String eventName, Map<String, Object> properties) {
        events.add(new Object[]{eventName, properties == null ? null : new HashMap<>(properties)});
    }

    /** Adds the values to the user's profile. */
    public void r1(Map<String, ?> values) {
        if (values != null) profile.putAll(values);
    }

    /** A user logs in: the profile is started again from the given values. */
    public void onUserLogin(Map<String, ?> values) {
        profile.clear();
        r1(values);
    }

    /** Registers (or unregisters) a push token of the given provider. */
    public void j1(Context context, String token, boolean register, PushType type) {
        pushToken = token;
        pushRegistered = register;
    }

    /** Keeps the push token. */
    public void M(String token) {
        pushToken = token;
    }

    /** Queues a raw event of the given type. */
    public void t1(Context context, JSONObject payload, int eventType) {
        queued.add(new Object[]{payload, eventType});
    }

    /** Takes a push of this SDK to show: it is kept, not drawn. */
    public void createNotification(Context context, Bundle extras) {
        notifications.add(extras);
    }
}
