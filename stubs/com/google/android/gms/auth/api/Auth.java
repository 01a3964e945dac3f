package com.google.android.gms.auth.api;

import com.google.android.gms.auth.api.signin.GoogleSignInApi;

/**
 * Stand-in for Play services' Auth entry point (no registry serves Play services). The sign-in
 * stand-in grants nothing: a returned intent never holds a sign-in result.
 */
public final class Auth {
    private Auth() {
    }

    public static final GoogleSignInApi GoogleSignInApi = data -> null;
}
