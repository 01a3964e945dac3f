/*
 * Drives the membership home page end to end against the local test server. A deep link goes
 * through the shortlink router, and the intent the router starts next is built into the home page
 * activity. openLink is shared by both tests and must follow signIn, because the signed-in user
 * decides whether the plan view or the member view is served. One test goes from the plan's buy
 * button into the gold cart, pays without a real payment, and checks both the on-screen failure
 * and the unpaid order the server stored. The other types an unknown code into the member form and
 * waits for the refusal text.
 */
package com.application.zomato.pro.homepage.view;

import static com.application.zomato.app.ServerScreens.await;
import static com.application.zomato.app.ServerScreens.settle;
import static com.application.zomato.app.ServerScreens.signIn;
import static com.application.zomato.app.ServerScreens.tap;
import static com.application.zomato.app.ServerScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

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

import com.application.zomato.app.LocalServerApp;
import com.application.zomato.gold.newgold.cart.views.GoldCartActivity;
import com.application.zomato.routers.ShortlinkRouter;

/**
 * The membership home, opened by its link (https://zoma.to/pro): a non-member gets the plan view, whose buy button
 * opens the gold cart priced for the plan; paying there (unpaid: the payment kit stand-in) ends in the cart's failure
 * state. A member gets the member view, whose activation code form shows the server's refusal of an unknown code.
 */
@RunWith(RobolectricTestRunner.class)
public class ProPlanPageStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        // setDelegate swaps in the instance that WorkManager.getInstance hands out, so this runs
        // before each test starts any activity.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    /**
     * Robolectric only records started activities, so the router's outgoing intent is read from
     * its shadow and built by hand; settle() runs before returning so callers start from a page
     * that has had its chance to load.
     */
    private static ProHomePageActivity openLink() throws InterruptedException {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://zoma.to/pro"))
                .setClass(RuntimeEnvironment.getApplication(), ShortlinkRouter.class);
        ShortlinkRouter router = Robolectric.buildActivity(ShortlinkRouter.class, link).setup().get();
        ProHomePageActivity page = Robolectric.buildActivity(ProHomePageActivity.class, shadowOf(router).getNextStartedActivity()).setup().get();
        settle();
        return page;
    }

    @Test
    public void aPlansBuyButtonOpensTheGoldCartWhoseUnpaidPaymentFails() throws InterruptedException {
        // User "11" gets the non-member plan view, which is where the buy button lives.
        signIn("11");
        ProHomePageActivity page = openLink();
        View root = page.getWindow().getDecorView();
        // The page is only usable once the plan's benefit line has arrived from the server.
        assertNotNull(await(root, "1+1 on food at partner restaurants"));

        // The button text carries the plan length and the price; the cart opened next must show
        // the same two figures.
        tap(root, "Buy Gold for 3 months at ₹599");
        Intent toCart = shadowOf(page).getNextStartedActivity();
        assertEquals(GoldCartActivity.class.getName(), toCart.getComponent().getClassName());
        GoldCartActivity cart = Robolectric.buildActivity(GoldCartActivity.class, toCart).setup().get();
        settle();
        // The cart's content is inside the fragment tagged gold_cart_fragment, so texts are
        // searched in that fragment's view rather than the activity's.
        View sheet = cart.getSupportFragmentManager().findFragmentByTag("gold_cart_fragment").requireView();
        assertNotNull(await(sheet, "Gold for 3 months"));
        assertNotNull(await(sheet, "₹599"));

        // No payment is completed here, so the flow is expected to end in the cart's failure
        // message instead of a confirmation.
        tap(sheet, "Pay");
        assertNotNull(await(sheet, "The payment was not completed. No money was taken."));
        // The server's stored data is read directly: the first order under membership must carry
        // the 599 shown on the button and must stay unpaid.
        JsonObject order = LocalServerApp.server.data.getAsJsonObject("membership").getAsJsonArray("orders").get(0).getAsJsonObject();
        assertEquals(599, order.get("amount").getAsInt());
        assertFalse(order.get("paid").getAsBoolean());
    }

    @Test
    public void theMemberViewShowsTheServersRefusalOfAnUnknownCode() throws InterruptedException {
        // User "12" is served the member view, which holds the activation code form.
        signIn("12");
        View root = openLink().getWindow().getDecorView();
        assertNotNull(await(root, "You are a Gold member"));

        // "NOPE" is a code the server does not know, so Apply is expected to bring back the
        // refusal text.
        type(root, "NOPE");
        tap(root, "Apply");
        assertNotNull(await(root, "This activation code is not valid"));
    }
}
