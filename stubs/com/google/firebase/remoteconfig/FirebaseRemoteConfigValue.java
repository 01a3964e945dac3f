package com.google.firebase.remoteconfig;

/**
 * Stand-in for one remote-config value (see FirebaseRemoteConfig): a missing value reads as the
 * static default, and a text that is no number or boolean reads as 0 or false.
 */
public class FirebaseRemoteConfigValue {
    private final String value;

    FirebaseRemoteConfigValue(String value) {
        this.value = value;
    }

    public String asString() {
        return value == null ? "" : value;
    }

    public long asLong() {
        try {
            return Long.parseLong(asString().trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public boolean asBoolean() {
        String s = asString().trim();
        return s.equalsIgnoreCase("true") || s.equals("1") || s.equalsIgnoreCase("yes") || s.equalsIgnoreCase("on");
    }
}
