package com.facebook;

import android.app.Activity;
import android.os.Bundle;

/**
 * Part of the Facebook login stand-in (see login/LoginManager): the login screen that a login
 * opens. It finishes at once with RESULT_CANCELED, as a user who backs out of the login.
 */
public class FacebookActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
