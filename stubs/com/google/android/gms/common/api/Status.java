package com.google.android.gms.common.api;

import java.io.Serializable;

/**
 * Stand-in for Play services' Status (no registry serves Play services): the result code carried by
 * a Play services broadcast, see CommonStatusCodes.
 */
public final class Status implements Serializable {
    private final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
