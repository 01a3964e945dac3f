package com.google.android.gms.common.api;

import java.io.Serializable;

/**
 * Stand-in for Play services' Status (no registry serves Play services): the result code carried by
 * a Play services broadcast, see CommonStatusCodes.
 */
public final class Status implements Serializable {
    /** The status of a sign-in whose result could not be read (the Google sign-in result). */
    public static final Status RESULT_INTERNAL_ERROR = new Status(CommonStatusCodes.INTERNAL_ERROR);

    private final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public boolean isSuccess() {
        return statusCode <= CommonStatusCodes.SUCCESS;
    }
}
