package com.library.zomato.ordering.order.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.application.zomato.app.LocalServerApp;
import com.application.zomato.app.ServerScreens;
import com.google.gson.JsonParser;
import com.library.zomato.ordering.crystalrevolution.view.CrystalActivity;
import com.library.zomato.ordering.menucart.views.MenuCartActivity;
import com.library.zomato.ordering.order.ordersummary.OrderSummaryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import app.orderhistory.OrderHistoryConfig;
import app.resources3.SharedPrefs;

/**
 * After ordering: an order placed (through the server's make.json, as the cart places it) is listed first on the home's
 * order history sub-tab (OrderHistoryFragment, as the home's pager builds it), before the earlier delivered one; its
 * card opens its summary and its tracking page, which shows its status card and its snippets; the delivered one, reordered,
 * opens the cart with its dishes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class OrderHistoryStartTest {

    /** The texts of the shown views, in the order of the view tree. */
    private static void texts(View view, List<String> into) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) into.add(((TextView) view).getText().toString().trim());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), into);
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        texts(view, texts);
        return texts;
    }

    /** The order history sub-tab (all orders), as the home's pager builds it, shown in host. */
    private static OrderHistoryFragment showHistory(FragmentActivity host) {
        OrderHistoryFragment history = OrderHistoryFragment.Companion.newInstance(
                new OrderHistoryConfig(OrderHistoryType.ALL, true, true, false, false));
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, history).commitNow();
        LocalServerApp.settle();
        return history;
    }

    @Test
    public void aPlacedOrderIsListedFirstAndItsTrackingShowsItsStatus() throws Exception {
        String token = LocalServerApp.server.signIn("13");
        SharedPrefs.putInt("uid", 13);
        SharedPrefs.putString("access_token", token);
        String order = URLEncoder.encode("{\"dishes\":[{\"item_id\":\"10011\",\"quantity\":1}]}", StandardCharsets.UTF_8);
        HttpRequest make = HttpRequest.newBuilder(URI.create(LocalServerApp.server.url() + "v2/order/make.json"))
                .header("X-Access-Token", token).header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString("res_id=1001&payment_method_type=pay_on_delivery&order=" + order)).build();
        String tabId = JsonParser.parseString(HttpClient.newHttpClient().send(make, HttpResponse.BodyHandlers.ofString()).body())
                .getAsJsonObject().getAsJsonObject("response").get("tab_id").getAsString();

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OrderHistoryFragment history = showHistory(host);
        List<String> cards = texts(history.getView());
        assertTrue(cards.toString(), cards.indexOf("Spice Route") >= 0 && cards.indexOf("Spice Route") < cards.indexOf("Saket Dosa House"));
        assertTrue(cards.toString(), cards.contains("Order placed") && cards.contains("2 x Masala Dosa, 1 x Filter Coffee"));

        // The card's summary (order/tab.json).
        ServerScreens.tap(history.getView(), "View order summary");
        OrderSummaryActivity summary = Robolectric.buildActivity(OrderSummaryActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        LocalServerApp.settle();
        List<String> summaryTexts = texts(summary.getWindow().getDecorView());
        assertTrue(summaryTexts.toString(), summaryTexts.contains("Order number") && summaryTexts.contains(tabId));

        ServerScreens.tap(history.getView(), "Spice Route");
        Intent tracking = shadowOf(host).getNextStartedActivity();
        assertEquals(tabId, tracking.getStringExtra("tabId"));
        ActivityController<CrystalActivity> tracker = Robolectric.buildActivity(CrystalActivity.class, tracking).setup();
        CrystalActivity crystal = tracker.get();
        LocalServerApp.settle();
        List<String> page = texts(crystal.getWindow().getDecorView());
        // The status card's title (its time line joins it once drawn) and the order's snippet.
        assertTrue(page.toString(), page.stream().anyMatch(text -> text.startsWith("Order placed")) && page.contains("1 x Paneer Tikka"));
        // Closed, so that its refresh no longer runs in a later test.
        tracker.pause().stop().destroy();
    }

    @Test
    public void aDeliveredOrderWithoutRatingShowsItsStatus() {
        // The Saket Dosa House order (orders.json) is delivered and was not rated: its card still shows its status.
        ServerScreens.signIn("13");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OrderHistoryFragment history = showHistory(host);
        List<String> cards = texts(history.getView());
        assertTrue(cards.toString(), cards.contains("Saket Dosa House") && cards.contains("Delivered"));
    }

    @Test
    public void aDeliveredOrderReorderedOpensTheCartWithItsDishes() throws Exception {
        // The server reads the restaurant's hours in local time: here it is noon, whatever the machine's clock says.
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(12 - LocalTime.now(ZoneOffset.UTC).getHour())));
        try {
            ServerScreens.signIn("13");
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            OrderHistoryFragment history = showHistory(host);
            ServerScreens.tap(history.getView(), "↻ Repeat order");
            Robolectric.buildActivity(MenuCartActivity.class, shadowOf(host).getNextStartedActivity()).setup();
            LocalServerApp.settle();
            // The cart (priced by the server: 340, free delivery, 5% taxes) over the menu.
            List<String> cart = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
            assertTrue(cart.toString(), cart.containsAll(List.of("Masala Dosa", "2", "280₹", "Filter Coffee", "1", "60₹", "₹357")));
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
