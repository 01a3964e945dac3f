package com.zomato.ui.android.countrychooser;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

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
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import app.login.listeners.LoginViewHolder;
import app.resources3.SharedPrefs;
import com.application.zomato.activities.Splash;
import com.application.zomato.login.ZomatoActivity;

/** The country chooser, opened from the phone login page's ISD code, lists the server's countries. */
@RunWith(RobolectricTestRunner.class)
public class CountryChooserStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void phoneLoginsIsdCodeOpensTheChooserWithTheServersCountries() throws InterruptedException {
        // The login configs allow phone login: the login page shows the phone number form.
        SharedPrefs.putString("allowed_logins", "{\"phone_number\":true}");
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ZomatoActivity login = Robolectric.buildActivity(ZomatoActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ((LoginViewHolder) login.loginViews).isdText.performClick();
        ShadowActivity.IntentForResult started = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(1037, started.requestCode);

        CountryChooserActivity chooser = Robolectric.buildActivity(CountryChooserActivity.class, started.intent).setup().get();
        View list = chooser.views.resultContainer;
        for (int i = 0; i < 100 && list.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, chooser.views.ncvContainer.getVisibility());
        // Its header and the two countries of the server's data.
        assertEquals(3, chooser.adapter.getItemCount());
    }
}
