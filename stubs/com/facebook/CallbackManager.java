package com.facebook;

import android.content.Intent;

/**
 * Stand-in for the Facebook SDK's callback manager: the host forwards its activity results here,
 * and the login callback registered for the login request is told the outcome.
 */
public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);
}
