package com.facebook.internal;

import android.app.Activity;
import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Facebook SDK's callback manager (see com.facebook.login.LoginManager): keeps one
 * callback per request code and tells it the result that the host forwards. A cancelled result is a
 * cancel; any other result is an error, since the stand-in login never signs anyone in.
 */
public class CallbackManagerImpl implements CallbackManager {

    /** The request code under which the login screen is started. */
    public static final int LOGIN_REQUEST_CODE = 0xFACE;

    private final Map<Integer, FacebookCallback<?>> callbacks = new HashMap<>();

    public CallbackManagerImpl() {
    }

    public void registerCallback(int requestCode, FacebookCallback<?> callback) {
        callbacks.put(requestCode, callback);
    }

    public void unregisterCallback(int requestCode) {
        callbacks.remove(requestCode);
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        FacebookCallback<?> callback = callbacks.get(requestCode);
        if (callback == null) {
            return false;
        }
        if (resultCode == Activity.RESULT_CANCELED) {
            callback.onCancel();
        } else {
            callback.onError(new FacebookException("No Facebook login service here"));
        }
        return true;
    }
}
