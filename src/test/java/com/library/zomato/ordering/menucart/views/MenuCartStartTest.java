package com.library.zomato.ordering.menucart.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.SynchronousExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.application.zomato.R;
import com.application.zomato.app.LocalServerApp;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.library.zomato.ordering.crystalrevolution.view.CrystalActivity;
import com.library.zomato.ordering.newpromos.PromoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.lang.ref.WeakReference;

import app.resources3.SharedPrefs;
import app.restaurant.navigation.RestaurantNavigatorImpl;
import payments.zomato.paymentkit.paymentmethodsv2.PaymentOptionsActivity;

/**
 * Ordering from a restaurant's menu, opened as the restaurant page's order action opens it (the navigator's openReviews
 * with the restaurant's id): two dishes, one with a chosen option, into the cart that the server prices, a code from the
 * promo page, cash chosen on the payment options page, and the placed order's tracking.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class MenuCartStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    /** The first shown view with the text (or its clickable parent). */
    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().equals(text)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static void tap(View root, String text) {
        View view = find(root, text);
        assertNotNull(text, view);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        LocalServerApp.settle();
    }

    /** Signed in as user 11, the restaurant's menu opened as its page opens it (the navigator's bottom-sheet mode). */
    private static MenuCartActivity openMenu(int resId) {
        SharedPrefs.putInt("uid", 11);
        SharedPrefs.putString("access_token", LocalServerApp.server.signIn("11"));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RestaurantNavigatorImpl navigator = new RestaurantNavigatorImpl();
        navigator.activityRef = new WeakReference<>(host);
        Bundle args = new Bundle();
        args.putInt("res_id", resId);
        args.putBoolean("IS_BOTTOM_SHEET_MODE", true);
        navigator.openReviews(args);
        MenuCartActivity menu = Robolectric.buildActivity(MenuCartActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        LocalServerApp.settle();
        return menu;
    }

    private static View sheet() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    @Test
    public void twoDishesOneWithItsOptionAndAPromoCodeOrderedWithCashOpenTheOrdersTracking() {
        MenuCartActivity menu = openMenu(1001);
        View page = menu.getWindow().getDecorView();

        tap(page, "ADD");
        tap(page, "Butter Chicken");
        tap(sheet(), "Full");
        tap(sheet(), "Add500₹");
        tap(page, "Checkout");
        View cart = sheet();
        // Paneer tikka 240 and the full butter chicken 500: delivery is free above 500, taxes are 5%.
        assertNotNull(find(cart, "₹777"));

        // The promo page's first code (20% off up to 100) goes into the cart's pricing.
        tap(cart, "Apply coupon");
        ShadowActivity.IntentForResult promos = shadowOf(menu).getNextStartedActivityForResult();
        PromoActivity promoPage = Robolectric.buildActivity(PromoActivity.class, promos.intent).setup().get();
        LocalServerApp.settle();
        tap(promoPage.getWindow().getDecorView(), "APPLY");
        shadowOf(menu).receiveResult(promos.intent, shadowOf(promoPage).getResultCode(), shadowOf(promoPage).getResultIntent());
        LocalServerApp.settle();
        assertNotNull(find(cart, "-₹100"));
        assertNotNull(find(cart, "₹672"));

        tap(cart, "Add payment method");
        ShadowActivity.IntentForResult options = shadowOf(menu).getNextStartedActivityForResult();
        PaymentOptionsActivity optionsPage = Robolectric.buildActivity(PaymentOptionsActivity.class, options.intent).setup().get();
        LocalServerApp.settle();
        tap(optionsPage.getWindow().getDecorView(), "Cash on delivery");
        shadowOf(menu).receiveResult(options.intent, shadowOf(optionsPage).getResultCode(), shadowOf(optionsPage).getResultIntent());
        LocalServerApp.settle();

        shadowOf(menu).clearNextStartedActivities();
        tap(cart, "Place order");
        Intent tracking = shadowOf(menu).getNextStartedActivity();
        for (int i = 0; i < 20 && tracking == null; i++) {
            LocalServerApp.settle();
            tracking = shadowOf(menu).getNextStartedActivity();
        }
        JsonArray orders = LocalServerApp.server.data.getAsJsonArray("orders");
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        assertEquals("placed", order.get("status").getAsString());
        assertEquals(2, order.getAsJsonArray("items").size());
        assertEquals(672.0, order.get("total").getAsDouble(), 0.001);
        assertEquals("SPICE20", order.get("voucher_code").getAsString());
        assertEquals(CrystalActivity.class.getName(), tracking.getComponent().getClassName());
        assertEquals(order.get("tab_id").getAsString(), tracking.getStringExtra("tabId"));
    }

    @Test
    public void anOptionalPickOneGroupIsHeadedAsOptional() {
        MenuCartActivity menu = openMenu(1002);

        // Green Bowl's Quinoa Salad Bowl: its protein group (min 0, max 1) is listed as an optional choose-many group,
        // so its header says optional ("Choose up to 1 options"), not required ("Choose 1 option").
        tap(menu.getWindow().getDecorView(), "Quinoa Salad Bowl");
        String optional = String.format(menu.getString(R.string.max_n_choices), 1);
        String required = menu.getString(R.string.single_mandatory_choice);
        assertNotNull("OPTIONAL", find(sheet(), "OPTIONAL"));
        assertNotNull(optional, find(sheet(), optional));
        assertNull("REQUIRED", find(sheet(), "REQUIRED"));
        assertNull(required, find(sheet(), required));
    }

    @Test
    public void tickingAnOptionalChoiceAddsItToTheDish() {
        MenuCartActivity menu = openMenu(1002);

        // Green Bowl's Quinoa Salad Bowl (₹290): ticking Tofu (₹60) in its protein group selects it and prices it in.
        tap(menu.getWindow().getDecorView(), "Quinoa Salad Bowl");
        tap(sheet(), "Tofu");
        assertNotNull("Add350₹", find(sheet(), "Add350₹"));
    }
}
