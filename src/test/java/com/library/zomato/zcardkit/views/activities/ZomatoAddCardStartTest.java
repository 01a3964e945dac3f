package com.library.zomato.zcardkit.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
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

import app.payment.PaymentViewModel;

/** The card kit's add card screen, opened by the kit's own launcher: it shows its title and form and asks for the card rules. */
@RunWith(RobolectricTestRunner.class)
public class ZomatoAddCardStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void kitLauncherOpensTheAddCardForm() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Bundle bundle = new Bundle();
        bundle.putString("service_type", "zomato");
        bundle.putString("source", "test");
        PaymentViewModel.Companion.create("zomato").launchActivity(host, bundle, ZomatoAddCardActivity.class);
        Intent started = shadowOf(host).getNextStartedActivity();

        ZomatoAddCardActivity screen = Robolectric.buildActivity(ZomatoAddCardActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Add a card", screen.headerHolder.titleView.getText().toString());
        assertNotNull(screen.presenter);
        assertNotNull(screen.cardNumberField);
    }
}
