package com.library.zomato.ordering.order.referral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

import static org.robolectric.Shadows.shadowOf;

/**
 * The referral page (no file in the tree opens it) starts with the share type and city it reads, asks for the referral
 * code (ShareTask) and, the network being closed here, ends in its error state: the empty-state view instead of the
 * share container and the progress.
 */
@RunWith(RobolectricTestRunner.class)
public class ReferralStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void referralPageAsksForTheCodeAndShowsItsErrorState() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReferralActivity.class)
                .putExtra("share_type", "GOLD").putExtra("city_id", 1);
        ReferralActivity page = Robolectric.buildActivity(ReferralActivity.class, intent).setup().get();
        assertTrue(page.referralPresenter.isInitialized());
        for (int i = 0; i < 100 && page.referralNoData.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, page.referralNoData.getVisibility());
        assertEquals(View.GONE, page.referralProgressContainer.getVisibility());
        assertEquals(View.GONE, page.sharePromoContainer.getVisibility());
    }
}
