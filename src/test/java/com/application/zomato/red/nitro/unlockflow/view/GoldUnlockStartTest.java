package com.application.zomato.red.nitro.unlockflow.view;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.gold.unlock2.GoldUnlockViewModel;
import app.ui.binding3.ActivityGoldUnlockBinding;

/**
 * The gold unlock page, opened by its own launchWithIds (city and restaurant ids): its layout gets its binding, bound to
 * the page's view model, and the list is set up (the network is closed here, so the page stays in its loading state).
 */
@RunWith(RobolectricTestRunner.class)
public class GoldUnlockStartTest {

    @Test
    public void launchWithIdsShowsTheBoundUnlockPage() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GoldUnlockActivity.Companion.launchWithIds(host, 3, 5);
        Intent started = shadowOf(host).getNextStartedActivity();
        GoldUnlockActivity page = Robolectric.buildActivity(GoldUnlockActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(page.binding instanceof ActivityGoldUnlockBinding);
        ActivityGoldUnlockBinding binding = (ActivityGoldUnlockBinding) page.binding;
        assertSame(page.viewModel, binding.getViewModel());
        assertTrue(page.viewModel instanceof GoldUnlockViewModel);
        assertSame(binding.getRoot(), ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0));
        assertNotNull(binding.recyclerView.getAdapter());
    }
}
