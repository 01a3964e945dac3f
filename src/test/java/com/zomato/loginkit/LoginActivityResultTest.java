/*
 * Feeds LoginActivity.onActivityResult the Google sign-in request code and checks what a
 * GoogleLoginHelper listener is told. HostActivity gives the four login entry points empty bodies.
 * signInAnswered runs the companion's init, installs a new helper on googleSignInHandler and
 * replays a result. Told records each callback by name, in order. A cancel must produce only
 * onCancel. An OK result whose intent holds no account must produce only onError, with
 * FAILURE_API_EXCEPTION and an ApiException.
 */
package com.zomato.loginkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import app.login.auth.GoogleCredentials;
import app.login.auth.GoogleLoginHelper;
import auth.otp.FailureData;

import com.google.android.gms.common.api.ApiException;
import com.zomato.loginkit.model.FailureReason;
import com.zomato.loginkit.model.LoginDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The Google sign-in result (request code 36865): a cancel is told as a cancel, a result without an account as a failed task. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityResultTest {

    /**
     * These entry points have empty bodies, so if any of them runs it adds nothing to what Told
     * records.
     */
    public static class HostActivity extends LoginActivity {
        @Override public void startLogin(LoginSource source) { }
        @Override public void startSignUp(LoginSource source) { }
        @Override public void startSocialLogin(LoginSource source, FailureData failureData) { }
        @Override public void loginWithDetails(LoginSource source, LoginDetails details) { }
    }

    /** Keeps what the Google listener is told. */
    static class Told implements GoogleLoginHelper.GoogleLoginListener {
        /**
         * The list keeps call order, so comparing it with a one-element list also proves that no
         * other callback, such as onStart, fired.
         */
        final List<String> calls = new ArrayList<>();
        Exception error;

        @Override public void onStart() { calls.add("start"); }
        @Override public void onPlayServicesDialog(Dialog dialog) { calls.add("dialog"); }
        @Override public void onError(FailureReason reason, Exception e) { calls.add(reason.name()); error = e; }
        @Override public void onSuccess(GoogleCredentials credentials) { calls.add("success"); }
        @Override public void onCancel() { calls.add("cancel"); }
    }

    private static Told signInAnswered(int resultCode, Intent data) {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).create().get();
        // The companion's init runs for this activity, with a dummy client id, before the helper
        // that the result is delivered to is created.
        GoogleLoginHelper.GoogleHelperCompanion.init(activity, "client-id");
        Told told = new Told();
        activity.googleSignInHandler = new GoogleLoginHelper(activity, told);
        activity.onActivityResult(36865, resultCode, data);
        return told;
    }

    @Test
    public void cancelledSignInIsToldAsCancel() {
        assertEquals(Collections.singletonList("cancel"), signInAnswered(Activity.RESULT_CANCELED, null).calls);
    }

    @Test
    public void okResultWithoutAnAccountFailsWithTheApiException() {
        // An empty Intent carries no signed-in account, so the sign-in task fails, and the
        // ApiException it carries is what onError receives.
        Told told = signInAnswered(Activity.RESULT_OK, new Intent());
        assertEquals(Collections.singletonList(FailureReason.FAILURE_API_EXCEPTION.name()), told.calls);
        assertTrue(told.error instanceof ApiException);
    }
}
