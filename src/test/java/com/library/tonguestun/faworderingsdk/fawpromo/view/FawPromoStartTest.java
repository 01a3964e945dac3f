package com.library.tonguestun.faworderingsdk.fawpromo.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

/** The canteen kit's promo codes page, opened with its request's post params: the listing fragment comes up with its list. */
@RunWith(RobolectricTestRunner.class)
public class FawPromoStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void promoCodesOpenOnTheirListing() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FawPromoActivity.class)
                .putExtra("BUNDLE_KEY_PROMO_CODE_POST_PARAMS", "{}");
        FawPromoActivity page = Robolectric.buildActivity(FawPromoActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        FawPromoFragment listing = (FawPromoFragment) page.getSupportFragmentManager().findFragmentByTag(FawPromoFragment.TAG);
        assertNotNull(listing);
        assertTrue(listing.isAdded());
        assertFalse(page.isFinishing());
        // The promo list is bound to the fragment's adapter; the codes themselves need the network, closed here.
        assertSame(listing.getAdapter(), listing.getBinding().recyclerView.getAdapter());
    }
}
