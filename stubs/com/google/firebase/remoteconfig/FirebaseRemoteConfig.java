package com.google.firebase.remoteconfig;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the remote-config service (no registry serves it): there is no config server here,
 * so every key answers its static default (empty string, 0, false), as the real service does for a
 * key that was neither fetched nor given a default. Only the members the app calls.
 */
public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> values = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public FirebaseRemoteConfigValue getValue(String key) {
        return new FirebaseRemoteConfigValue(values.get(key));
    }

    public boolean getBoolean(String key) {
        return getValue(key).asBoolean();
    }
}
