package com.google.android.gms.auth.api.signin;

import android.content.Intent;

/**
 * Stand-in for Google sign-in's API (no registry serves Play services): reads the result that the
 * sign-in screen returned. The stand-in screen (SignInCancelledActivity) returns none, so there is
 * never a result to read.
 */
public interface GoogleSignInApi {
    GoogleSignInResult getSignInResultFromIntent(Intent data);
}
