/*
 * Opens the order tracking screen the way the SDK requests it. A bare host activity asks the
 * navigation implementation for an intent for the order-tracking key and starts it. Robolectric's
 * shadow records the intent, which is then used to create the tracking activity. A WorkManager is
 * installed before the test, and the only check is that the tracking activity attached its
 * fragment under the expected tag.
 */
package com.library.zomato.ordering.crystalrevolution.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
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

import java.lang.ref.WeakReference;

import app.navigation.NavigatorImpl;

/** The order tracking page, opened through the app's navigation handler as the SDK asks for it. */
@RunWith(RobolectricTestRunner.class)
public class CrystalStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void navigationHandlerOpensTheTrackingPageWithItsFragment() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // createIntentForUrl is given a key string, not a URL; the intent is started from the host
        // so the shadow records it.
        host.startActivity(new NavigatorImpl(host).createIntentForUrl("key_interaction_source_order_tracking", host));
        Intent started = shadowOf(host).getNextStartedActivity();

        // The recorded intent builds the activity, so whatever the navigator put in it reaches the
        // page.
        CrystalActivity crystal = Robolectric.buildActivity(CrystalActivity.class, started).setup().get();
        // Runs pending main-looper work so a fragment commit posted during setup has taken effect
        // before the lookup.
        shadowOf(Looper.getMainLooper()).idle();

        // instanceof is false for null, so this also fails when no fragment carries the tag.
        assertTrue(crystal.getSupportFragmentManager().findFragmentByTag("CrystalFragment") instanceof CrystalFragment);
    }
}
