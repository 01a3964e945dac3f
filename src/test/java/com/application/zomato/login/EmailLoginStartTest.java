package com.application.zomato.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;

import app.callbacks3.ReviewListenerHub;
import app.resources3.SharedPrefs;
import com.application.zomato.activities.Splash;
import com.application.zomato.app.LocalServerApp;
import com.application.zomato.tabbed.home.HomeActivity;

/** E-mail login from the start: the code that the server made (and logged) logs the user in and opens home. */
@RunWith(RobolectricTestRunner.class)
public class EmailLoginStartTest {

    /** Runs the main looper until the server has had no request for a while. */
    private static void settle() throws InterruptedException {
        long until = System.currentTimeMillis() + 10_000;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(100);
        } while (!LocalServerApp.server.idle(400) && System.currentTimeMillis() < until);
    }

    @Test
    public void theLoggedCodeLogsInAndOpensHome() throws InterruptedException {
        // The screens of earlier tests in this process (never destroyed here) would hear of the login too.
        ReviewListenerHub.Companion.getInstance().listeners.clear();
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        settle();
        ZomatoActivity login = Robolectric.buildActivity(ZomatoActivity.class, shadowOf(splash).getNextStartedActivity())
                .setup().get();
        login.loginViews.signupButton.performClick(); // Continue with email
        login.signupViews.signInButton.performClick(); // Sign in
        login.emailLoginViews.emailInput.getEditText().setText("ana@mail.example");
        login.emailLoginViews.submitButton.performClick();
        settle();
        login.otpViews.manualOtpButton.performClick();
        String code = null;
        for (String line : new ArrayList<>(LocalServerApp.server.log)) {
            if (line.startsWith("one-time code for ana@mail.example: ")) code = line.substring(line.length() - 6);
        }
        login.otpInputViews.otpInput.otpInput.setText(code);
        login.otpInputViews.submitButton.performClick();
        settle();

        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals(11, SharedPrefs.getInt("uid", 0));
        assertFalse(SharedPrefs.getString("access_token", "").isEmpty());
    }
}
