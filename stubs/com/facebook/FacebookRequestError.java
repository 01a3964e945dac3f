package com.facebook;

/**
 * Stand-in for the error of a Graph request (see GraphRequest): it carries the exception.
 */
public final class FacebookRequestError {
    private final FacebookException exception;

    FacebookRequestError(FacebookException exception) {
        this.exception = exception;
    }

    public FacebookException getException() {
        return exception;
    }
}
