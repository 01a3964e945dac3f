package com.application.zomato.lorneVio.cartPage.view;

import static com.application.zomato.app.ServerScreens.await;
import static com.application.zomato.app.ServerScreens.find;
import static com.application.zomato.app.ServerScreens.settle;
import static com.application.zomato.app.ServerScreens.signIn;
import static com.application.zomato.app.ServerScreens.tap;
import static com.application.zomato.app.ServerScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.SynchronousExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.application.zomato.app.LocalServerApp;
import com.application.zomato.routers.ShortlinkRouter;

/**
 * The pay-at-restaurant cart, opened by its link (https://zoma.to/pay/<resId>) as a signed-in user: the first-visit
 * question is answered, an empty bill leaves the pay button disabled, the bill typed takes the restaurant's offer off,
 * and paying asks the restaurant's confirmation, then places the order, whose payment (unpaid: the payment kit
 * stand-in) ends in the cart's failure panel.
 */
@RunWith(RobolectricTestRunner.class)
public class LorneVioCartStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void anAmountTakesTheOfferOffAndItsUnpaidPaymentFails() throws InterruptedException {
        signIn("11");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://zoma.to/pay/1001"))
                .setClass(RuntimeEnvironment.getApplication(), ShortlinkRouter.class);
        ShortlinkRouter router = Robolectric.buildActivity(ShortlinkRouter.class, link).setup().get();
        LorneVioCartActivity page = Robolectric.buildActivity(LorneVioCartActivity.class, shadowOf(router).getNextStartedActivity()).setup().get();
        settle();
        View root = page.getWindow().getDecorView();
        assertNotNull(await(root, "20% off up to 100 on orders above 400"));

        Dialog firstVisit = ShadowDialog.getLatestDialog();
        tap(firstVisit.getWindow().getDecorView(), "Yes");
        JsonObject visit = LocalServerApp.server.data.getAsJsonObject("pay").getAsJsonArray("visits").get(0).getAsJsonObject();
        assertEquals("first_visit", visit.get("state").getAsString());

        assertFalse(root.findViewById(app.view.ids.ViewIds.cv_checkout_container).isEnabled());
        type(root, "450");
        assertNotNull(await(root, "− ₹90"));
        tap(root, "₹360");
        View confirmation = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(find(confirmation, "Paying at Spice Route?"));
        tap(confirmation, "Yes, pay");
        assertNotNull(await(root, "The payment was not completed. No money was taken."));
        JsonObject order = LocalServerApp.server.data.getAsJsonObject("pay").getAsJsonArray("orders").get(0).getAsJsonObject();
        assertEquals(360, order.get("total").getAsInt());
        assertFalse(order.get("paid").getAsBoolean());
    }
}
