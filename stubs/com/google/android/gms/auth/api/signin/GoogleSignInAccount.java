package com.google.android.gms.auth.api.signin;

/**
 * Stand-in for a signed-in Google account (no registry serves Play services). The stand-in sign-in
 * never yields one.
 */
public class GoogleSignInAccount {
    private final String idToken;
    private final String serverAuthCode;

    public GoogleSignInAccount(String idToken, String serverAuthCode) {
        this.idToken = idToken;
        this.serverAuthCode = serverAuthCode;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getServerAuthCode() {
        return serverAuthCode;
    }
}
