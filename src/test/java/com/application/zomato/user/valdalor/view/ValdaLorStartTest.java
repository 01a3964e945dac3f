/*
 * Opens the listing screen the way navigation does. NavigatorImpl.openListing, given an
 * OpenValdaLorPageAction built with two null arguments, starts an intent from a bare host. That
 * recorded intent is then built into a ValdaLorActivity. The test checks that the fragment tagged
 * "IdProofFragment" is a ValdaLorFragment and has been added.
 */
package com.application.zomato.user.valdalor.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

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

import androidx.fragment.app.Fragment;

import app.navigation.NavigatorImpl;
import com.zomato.ui.lib.data.action.OpenValdaLorPageAction;

/** The generic listing, opened by the navigation handler's listing action: its fragment is shown with the action's url. */
@RunWith(RobolectricTestRunner.class)
public class ValdaLorStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void listingActionOpensTheListingFragment() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The action carries null for both arguments. The started intent is recorded by
        // Robolectric rather than launched, and is read back on the next line.
        new NavigatorImpl(host).openListing(host, new OpenValdaLorPageAction(null, null));
        Intent started = shadowOf(host).getNextStartedActivity();

        ValdaLorActivity page = Robolectric.buildActivity(ValdaLorActivity.class, started).setup().get();
        // idle() runs work posted during setup, so a fragment commit made asynchronously has
        // completed before the tag lookup below.
        shadowOf(Looper.getMainLooper()).idle();

        // If nothing carries this tag, the lookup returns null, and the instanceof check then
        // fails as well.
        Fragment shown = page.getSupportFragmentManager().findFragmentByTag("IdProofFragment");
        assertTrue(shown instanceof ValdaLorFragment);
        assertTrue(shown.isAdded());
    }
}
