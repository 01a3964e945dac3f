package com.google.firebase.remoteconfig;

/**
 * Stand-in for the remote-config service (no registry serves it): there is no config server here,
 * so every key answers its static default (empty string, 0, false), as the real service does for a
 * key that was neither fetched nor given a default. Only the members the app calls.
 */
public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public FirebaseRemoteConfigValue getValue(String key) {
        return new FirebaseRemoteConfigValue(null);
    }
}
