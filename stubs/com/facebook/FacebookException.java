package com.facebook;

/**
 * Stand-in for the Facebook SDK's error type (the login SDK is an outside service; see
 * login/LoginManager): a failure reported to a login or Graph callback.
 */
public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
