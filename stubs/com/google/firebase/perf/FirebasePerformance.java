package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

/**
 * Stand-in for Firebase Performance Monitoring (not served by any registry): traces are timed and
 * kept in memory; nothing is sent anywhere.
 */
public final class FirebasePerformance {

    private FirebasePerformance() {
    }

    /** A new trace of the given name, already started. */
    public static Trace startTrace(String traceName) {
        Trace trace = new Trace(traceName);
        trace.start();
        return trace;
    }
}
