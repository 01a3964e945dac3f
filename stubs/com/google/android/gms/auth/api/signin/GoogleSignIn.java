package com.google.android.gms.auth.api.signin;

import android.content.Context;

/**
 * Stand-in for Google sign-in's entry point (no registry serves Play services): no account is
 * remembered, so getLastSignedInAccount answers null.
 */
public final class GoogleSignIn {
    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return null;
    }
}
