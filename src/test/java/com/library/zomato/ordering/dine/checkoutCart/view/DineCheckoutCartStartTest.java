package com.library.zomato.ordering.dine.checkoutCart.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.SynchronousExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.library.zomato.ordering.dine.checkoutCart.data.DineCheckoutCartInitModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import app.view.ids.ViewIds;

/** The dine-in checkout cart, opened with the intent the short-link router builds for "dine/cart". */
@RunWith(RobolectricTestRunner.class)
public class DineCheckoutCartStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void routerIntentOpensTheCheckoutCart() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.startActivity(DineCheckoutCartActivity.Companion.createIntent(host,
                new DineCheckoutCartInitModel(Collections.singletonMap("res_id", "1"))));
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(DineCheckoutCartActivity.class.getName(), started.getComponent().getClassName());

        DineCheckoutCartActivity page = Robolectric.buildActivity(DineCheckoutCartActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        DineCheckoutCartFragment fragment = (DineCheckoutCartFragment) page.getSupportFragmentManager()
                .findFragmentByTag("DineCheckoutCartFragment");
        assertNotNull(fragment);
        assertNotNull(fragment.getViewModel());
        assertNotNull(fragment.requireView().findViewById(ViewIds.rv));
        assertNotNull(fragment.requireView().findViewById(ViewIds.genericCartButton));
    }
}
