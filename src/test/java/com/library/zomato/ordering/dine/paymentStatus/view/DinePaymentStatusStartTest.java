package com.library.zomato.ordering.dine.paymentStatus.view;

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

import java.util.Collections;

import app.view.ids.ViewIds;

/** The dine payment status page, opened with the intent the short-link router builds for "dine/payment_status". */
@RunWith(RobolectricTestRunner.class)
public class DinePaymentStatusStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void routerIntentOpensThePaymentStatusPage() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.startActivity(DinePaymentStatusActivity.Companion.createIntent(host,
                new DinePaymentStatusInitModel(Collections.singletonMap("res_id", "1"))));
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(DinePaymentStatusActivity.class.getName(), started.getComponent().getClassName());

        DinePaymentStatusActivity page = Robolectric.buildActivity(DinePaymentStatusActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        DinePaymentStatusFragment fragment = (DinePaymentStatusFragment) page.getSupportFragmentManager()
                .findFragmentByTag("DinePaymentStatusFragment");
        assertNotNull(fragment);
        assertNotNull(fragment.getViewModel());
        // The page's list and its overlay (loading, then its error state: the network is closed here) are shown.
        assertEquals(View.VISIBLE, fragment.requireView().findViewById(ViewIds.rv).getVisibility());
        assertEquals(View.VISIBLE, fragment.requireView().findViewById(ViewIds.overlay).getVisibility());
    }
}
