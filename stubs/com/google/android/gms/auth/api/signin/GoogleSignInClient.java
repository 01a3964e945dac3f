package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for the Google sign-in client (no registry serves Play services). Its sign-in intent
 * opens SignInCancelledActivity, which closes at once as cancelled, so no account is ever signed
 * in; sign-out always succeeds.
 */
public class GoogleSignInClient {
    private final Context context;

    GoogleSignInClient(Context context) {
        this.context = context;
    }

    public Intent getSignInIntent() {
        return new Intent(context, SignInCancelledActivity.class);
    }

    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
