/*
 * Opens FullPageAdsActivity the way the restaurant page does: ViewModelCallbacks.showTalraTec
 * starts it from a TabbedRestaurantActivity, and the intent is taken back from that activity's
 * shadow. The first test gives the ad a timer and a bottom container holding only a primary
 * button. It expects timer text, the primary button's text, the secondary and tertiary buttons
 * GONE, and a close click that finishes the page. The second test recreates the page and counts
 * fragments tagged FullPageAdsActivity.TAG, expecting exactly one.
 */
package com.library.zomato.ordering.fpa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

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
import org.robolectric.android.controller.ActivityController;

import com.application.zomato.newRestaurant.view.TabbedRestaurantActivity;
import com.application.zomato.newRestaurant.view.ViewModelCallbacks;
import com.library.zomato.ordering.R;
import com.library.zomato.ordering.crystalrevolution.data.snippets.gold.CrystalGoldPlanTimer;
import com.library.zomato.ordering.fpa.data.ButtonSetItemData;
import com.library.zomato.ordering.fpa.data.FullPageAdsBottomContainer;
import com.library.zomato.ordering.fpa.data.TalraTecData;
import com.zomato.ui.lib.data.button.ButtonData;

/**
 * A full-page ad, opened by the restaurant page's view callbacks with the ad it was given: the countdown runs, the
 * primary button shows its text while the missing secondary and tertiary buttons are hidden, and close ends the ad.
 */
@RunWith(RobolectricTestRunner.class)
public class FullPageAdsStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        // setDelegate installs this as the process-wide WorkManager; the SynchronousExecutor runs
        // tasks inline.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void restaurantPageShowsTheAdUntilItIsClosed() {
        // Built with get() alone, so none of its lifecycle callbacks run; it only serves as the
        // context that starts the ad.
        TabbedRestaurantActivity restaurant = Robolectric.buildActivity(TabbedRestaurantActivity.class).get();
        ButtonData order = new ButtonData();
        order.setText("Order now");
        // Only the primary slot of ButtonSetItemData is filled; the two nulls are the buttons
        // expected to be hidden below.
        TalraTecData ad = new TalraTecData(new CrystalGoldPlanTimer(null, 5, null), "42", null, null,
                new FullPageAdsBottomContainer(new ButtonSetItemData(order, null, null)));
        new ViewModelCallbacks(restaurant).showTalraTec(ad);
        Intent started = shadowOf(restaurant).getNextStartedActivity();

        FullPageAdsActivity page = Robolectric.buildActivity(FullPageAdsActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // Checks only that the countdown wrote some text, not a particular value.
        assertTrue(((TextView) page.findViewById(R.id.timerText)).getText().length() > 0);
        assertEquals("Order now", ((TextView) page.findViewById(R.id.primaryButton)).getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.secondaryButton).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.tertiaryButton).getVisibility());
        // performClick runs the close button's listener synchronously, so the finish state can be
        // read on the next line.
        page.findViewById(R.id.closeButton).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void rotatingTheAdKeepsOneAd() {
        TabbedRestaurantActivity restaurant = Robolectric.buildActivity(TabbedRestaurantActivity.class).get();
        // No bottom container here, because this test only counts fragments.
        TalraTecData ad = new TalraTecData(new CrystalGoldPlanTimer(null, 5, null), "42", null, null, null);
        new ViewModelCallbacks(restaurant).showTalraTec(ad);

        ActivityController<FullPageAdsActivity> page =
                Robolectric.buildActivity(FullPageAdsActivity.class, shadowOf(restaurant).getNextStartedActivity()).setup();
        // recreate destroys the activity and rebuilds it from saved state, which restores
        // fragments already added; if onCreate added the ad fragment again on every creation, the
        // count below would be 2.
        page.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        int ads = 0;
        for (Fragment fragment : page.get().getSupportFragmentManager().getFragments()) {
            // Calling equals on TAG keeps untagged fragments, whose tag is null, from throwing.
            if (FullPageAdsActivity.TAG.equals(fragment.getTag())) ads++;
        }
        assertEquals(1, ads);
    }
}
