package com.google.android.gms.common.api;

/**
 * Stand-in for Play services' ApiException (no registry serves Play services): a failed call,
 * carrying its Status.
 */
public class ApiException extends Exception {
    private final Status status;

    public ApiException(Status status) {
        super(status.getStatusCode() + ": ");
        this.status = status;
    }

    public int getStatusCode() {
        return status.getStatusCode();
    }
}
