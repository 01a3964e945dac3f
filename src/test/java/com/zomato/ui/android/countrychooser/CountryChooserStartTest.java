package com.zomato.ui.android.countrychooser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.SynchronousExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.application.zomato.login.ZomatoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.login.listeners.CountrySelectorClickListener;

/**
 * The login screen's country selector (the ISD code's click listener) opens the country chooser for a result; the
 * chooser starts loading the countries, and with the network closed here it shows its progress/no-content frame and
 * hides the list.
 */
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
    public void loginCountrySelectorOpensTheChooserLoadingCountries() {
        ZomatoActivity login = Robolectric.buildActivity(ZomatoActivity.class).get();
        new CountrySelectorClickListener(login).onClick(null);

        Intent started = shadowOf(login).getNextStartedActivity();
        assertEquals(CountryChooserActivity.class.getName(), started.getComponent().getClassName());

        CountryChooserActivity chooser = Robolectric.buildActivity(CountryChooserActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(chooser.presenter);
        assertEquals(View.GONE, chooser.views.resultContainer.getVisibility());
        assertEquals(View.VISIBLE, chooser.views.ncvContainer.getVisibility());
    }
}
