package com.google.android.gms.location;

/**
 * Stand-in for Play services' location request (Play services are not served): the settings of a
 * request for location updates, kept as given. The code uses the SDK's short member names:
 * x = update interval, A = priority, m = fastest interval, n = fastest interval set explicitly,
 * o = expiry (elapsed-realtime millis), B = check of an interval.
 */
public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;

    public int priority = 102;
    public long interval = 3600000L;
    public long m = 600000L;
    public boolean n;
    public long o = Long.MAX_VALUE;

    /** Sets the update interval (ms); the fastest interval follows it until set explicitly. */
    public LocationRequest x(long millis) {
        B(millis);
        interval = millis;
        if (!n) {
            m = (long) (millis / 6.0d);
        }
        return this;
    }

    /** Sets the priority (accuracy against power). */
    public LocationRequest A(int priority) {
        this.priority = priority;
        return this;
    }

    /** An interval must not be negative. */
    public static void B(long millis) {
        if (millis < 0) {
            throw new IllegalArgumentException("invalid interval: " + millis);
        }
    }
}
