package com.application.zomato.gold.newgold.cart.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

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

/** The gold cart, opened for a chosen plan: its sheet takes the plan from the intent and asks for the cart. */
@RunWith(RobolectricTestRunner.class)
public class GoldCartStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void startShowsTheCartSheetForThePlan() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GoldCartActivity.Companion.start(host, 7, 499.0, 0, null, false);
        Intent started = shadowOf(host).getNextStartedActivity();

        GoldCartActivity cart = Robolectric.buildActivity(GoldCartActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        GoldCartFragment sheet = (GoldCartFragment) cart.getSupportFragmentManager().findFragmentByTag("gold_cart_fragment");
        assertNotNull(sheet.getBinding());
        assertEquals("7", GoldCartFragment.Companion.viewModelOf(sheet).getCartData().getPlanId());
        assertEquals("499.0", GoldCartFragment.Companion.viewModelOf(sheet).getCartData().getPlanAmount());
        // The cart request is under way (the network is closed here): state 100, the loader shown, the list hidden.
        assertEquals(100, GoldCartFragment.Companion.viewModelOf(sheet).getStatusCode());
        assertEquals(View.VISIBLE, sheet.getBinding().loader.getVisibility());
        assertEquals(View.GONE, sheet.getBinding().recyclerView.getVisibility());
    }
}
