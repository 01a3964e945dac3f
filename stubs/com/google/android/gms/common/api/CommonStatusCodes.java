package com.google.android.gms.common.api;

/**
 * Stand-in for Play services' status codes (no registry serves Play services): the ones the code
 * tells apart.
 */
public class CommonStatusCodes {
    public static final int SUCCESS = 0;
    public static final int INTERNAL_ERROR = 8;
    public static final int TIMEOUT = 15;
}
