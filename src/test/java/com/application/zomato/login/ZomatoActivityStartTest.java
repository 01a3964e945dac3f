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

import com.google.gson.JsonObject;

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

    /** The login screen's intent, as the launcher starts it on a fresh install on the server's login configs. */
    private static Intent fromSplash() throws InterruptedException {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        return next;
    }

    private static JsonObject allowedLogins() {
        return LocalServerApp.server.data.getAsJsonObject("login").getAsJsonObject("allowed_logins");
    }

    @Test
    public void splashOpensTheSocialLoginPage() throws InterruptedException {
        allowedLogins().addProperty("phone_number", false);
        ZomatoActivity login = Robolectric.buildActivity(ZomatoActivity.class, fromSplash()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The server's login configs leave phone login out: the social buttons page, its logos set.
        assertNotNull(login.findViewById(R.id.main_root));
        assertNotNull(((ImageView) login.findViewById(R.id.fb_logo_cta)).getDrawable());
        assertNotNull(((ImageView) login.findViewById(R.id.google_logo_cta)).getDrawable());
    }

    @Test
    public void loginConfigsHideTheSignInsTheyDoNotAllow() throws InterruptedException {
        // The login configs (stored by the launcher from the server's answer) allow Google sign-in but not Facebook.
        allowedLogins().addProperty("facebook", false);
        ZomatoActivity login = Robolectric.buildActivity(ZomatoActivity.class, fromSplash()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, login.loginViews.facebookButton.getVisibility());
        assertEquals(View.VISIBLE, login.loginViews.googleButton.getVisibility());
    }
}
