/*
 * Signs in a user, opens the settings list on a tall screen, taps Log out and then the dialog's
 * own Log out button. It expects the login screen to start and the app to report no signed-in
 * user.
 */
package com.application.zomato.settings.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.application.zomato.app.ServerScreens;
import com.application.zomato.login.ZomatoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.data2.AppUtils;

/** Logging out from the settings list: its last row's confirmation logs out and opens the login screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class LogoutStartTest {

    @Test
    public void logOutOpensTheLoginScreen() throws InterruptedException {
        ServerScreens.signIn("11");
        SettingsActivity page = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        View list = page.getWindow().getDecorView();
        // Waits until the Log out text is on screen before tapping it; the class's 2400dp-high
        // screen gives the list room to show its last row.
        ServerScreens.await(list, "Log out");
        ServerScreens.tap(list, "Log out");
        // The first tap only opens a confirmation dialog; this second tap, on the latest dialog's
        // window, confirms it.
        ServerScreens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Log out");

        assertEquals(ZomatoActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // Checked after the start so that the test covers both the navigation and the ended
        // session.
        assertFalse(AppUtils.isLoggedIn());
    }
}
