package com.amazon.identity.auth.device;

/**
 * Stand-in for the error type of the Amazon sign-in SDK, which no package registry serves: an
 * exception that carries the kind of failure. Own code, written from the callers in the tree.
 */
public class AuthError extends Exception {

    /** Kinds of failure that the callers report. */
    public enum ERROR_TYPE {
        ERROR_ACCESS_DENIED,
        ERROR_JSON,
        ERROR_THREAD,
        ERROR_BAD_PARAM,
        ERROR_SERVICE_UNAVAILABLE
    }

    public final ERROR_TYPE type;

    public AuthError(String message, ERROR_TYPE type) {
        super(message);
        this.type = type;
    }

    public AuthError(String message, Throwable cause, ERROR_TYPE type) {
        super(message, cause);
        this.type = type;
    }
}
