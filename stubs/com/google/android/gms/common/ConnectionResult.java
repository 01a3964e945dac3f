package com.google.android.gms.common;

/**
 * Stand-in for Google Play services' connection result codes (Play services are served by no
 * registry): the codes the app compares against.
 */
public class ConnectionResult {
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;
}
