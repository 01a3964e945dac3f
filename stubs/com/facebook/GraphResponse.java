package com.facebook;

/**
 * Stand-in for the answer of a Graph request (see GraphRequest): here always an error.
 */
public final class GraphResponse {
    private final FacebookRequestError error;

    GraphResponse(FacebookRequestError error) {
        this.error = error;
    }

    public FacebookRequestError getError() {
        return error;
    }
}
