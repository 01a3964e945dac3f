package com.library.zomato.ordering.newpromos;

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
import java.util.Collections;
import android.view.View;

import com.library.zomato.ordering.menucart.helpers.MenuCartNavigatorImpl;

import app.promo.list.PromoResponse;
import app.promo.list.PromoSection;

/** The promos page, opened by the cart's navigator without a cart: it asks for the promos of no restaurant and shows its empty state. */
@RunWith(RobolectricTestRunner.class)
public class PromoStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void cartNavigatorOpensThePromosWhichEndInTheEmptyStateWithoutARestaurant() throws InterruptedException {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MenuCartNavigatorImpl navigator = new MenuCartNavigatorImpl();
        navigator.setActivityRef(new WeakReference<>(host));
        navigator.openPromoActivity(new Bundle());
        Intent started = shadowOf(host).getNextStartedActivityForResult().intent;

        PromoActivity promos = Robolectric.buildActivity(PromoActivity.class, started).setup().get();
        // The server has no such restaurant; its refusal comes back on the main thread.
        for (int i = 0; i < 100 && (promos.noPromosView.getVisibility() != View.VISIBLE || promos.overlayView.getVisibility() != View.GONE); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(View.VISIBLE, promos.noPromosView.getVisibility());
        assertEquals(View.GONE, promos.overlayView.getVisibility());
    }

    @Test
    public void aPromoSectionWithATitleAndNoVouchersIsListed() throws InterruptedException {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MenuCartNavigatorImpl navigator = new MenuCartNavigatorImpl();
        navigator.setActivityRef(new WeakReference<>(host));
        navigator.openPromoActivity(new Bundle());
        Intent started = shadowOf(host).getNextStartedActivityForResult().intent;

        PromoActivity promos = Robolectric.buildActivity(PromoActivity.class, started).setup().get();
        // The page's own request ends first (in the empty state), so its reply does not replace the list below.
        for (int i = 0; i < 100 && (promos.noPromosView.getVisibility() != View.VISIBLE || promos.overlayView.getVisibility() != View.GONE); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // A section as parsed from JSON without its "vouchers" key: a title and no voucher list.
        PromoData section = new PromoData();
        section.setTitle("More coupons");
        section.setIsValid(1);
        PromoResponse response = new PromoResponse();
        response.vouchers = new PromoSection();
        response.vouchers.promos = Collections.singletonList(section);
        promos.showPromos(response);

        assertEquals(View.VISIBLE, promos.recyclerView.getVisibility());
        assertEquals(1, promos.recyclerView.getAdapter().getItemCount());
    }
}
