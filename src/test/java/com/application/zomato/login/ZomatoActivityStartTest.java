package com.application.zomato.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.SynchronousExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import com.google.gson.JsonParser;
import com.application.zomato.R;
import com.application.zomato.activities.Splash;
import com.application.zomato.app.LocalServerApp;

/** The login screen as the launcher opens it on a fresh install. */
@RunWith(RobolectricTestRunner.class)
public class ZomatoActivityStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    /** The login screen's intent, as the launcher starts it on a fresh install. */
    private static Intent fromSplash() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return shadowOf(splash).getNextStartedActivity();
    }

    /** The server's login configs, which the launcher asks for and stores. */
    private static void allowLogins(String allowed) {
        LocalServerApp.server.data.getAsJsonObject("login").add("allowed_logins", JsonParser.parseString(allowed));
    }

    @Test
    public void splashOpensTheSocialLoginPage() {
        allowLogins("{\"phone_number\":false,\"email\":true,\"google\":true,\"facebook\":true}");
        ZomatoActivity login = Robolectric.buildActivity(ZomatoActivity.class, fromSplash()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // Phone login is not among the allowed logins: the social buttons page, its logos set.
        assertNotNull(login.findViewById(R.id.main_root));
        assertNotNull(((ImageView) login.findViewById(R.id.fb_logo_cta)).getDrawable());
        assertNotNull(((ImageView) login.findViewById(R.id.google_logo_cta)).getDrawable());
    }

    @Test
    public void loginConfigsHideTheSignInsTheyDoNotAllow() {
        // The login configs (stored by the launcher from the server's answer) allow Google sign-in but not Facebook.
        allowLogins("{\"facebook\":false,\"google\":true}");
        ZomatoActivity login = Robolectric.buildActivity(ZomatoActivity.class, fromSplash()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, login.loginViews.facebookButton.getVisibility());
        assertEquals(View.VISIBLE, login.loginViews.googleButton.getVisibility());
    }
}
