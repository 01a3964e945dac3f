package com.library.zomato.ordering.dine.checkoutCart.view;

import static com.application.zomato.app.ServerScreens.await;
import static com.application.zomato.app.ServerScreens.signIn;
import static com.application.zomato.app.ServerScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

import app.resources3.SharedPrefs;
import com.application.zomato.app.LocalServerApp;
import com.application.zomato.routers.ShortlinkRouter;

/**
 * Dine-in at table 5 of Spice Route: an order sent from the table (posted as the suborder cart sends it) is on the bill
 * that the welcome page's "Pay the bill" opens (through the app's link router), next to the order already at the table;
 * paying the bill ends unpaid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp") // the whole bill on screen
public class DineBillStartTest {

    /** The screen that the app's link router opens for the link that the given screen started. */
    private static Activity follow(Activity from) throws ClassNotFoundException {
        Activity router = Robolectric.buildActivity(ShortlinkRouter.class, shadowOf(from).getNextStartedActivity()).setup().get();
        Intent next = shadowOf(router).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
    }

    @Test
    public void anOrderSentFromTheTableIsOnTheBill() throws Exception {
        signIn("11");
        String order = URLEncoder.encode("{\"dishes\": [{\"item_id\": 10011, \"quantity\": 2}, {\"item_id\": 10031, \"quantity\": 1}]}", StandardCharsets.UTF_8);
        HttpRequest send = HttpRequest.newBuilder(URI.create(LocalServerApp.server.url() + "v2/dining/send_order"))
                .header("X-Access-Token", SharedPrefs.getString("access_token", "")).header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString("res_id=1001&table_id=5&order=" + order)).build();
        assertEquals(200, HttpClient.newHttpClient().send(send, HttpResponse.BodyHandlers.ofString()).statusCode());

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        host.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://zoma.to/dine/welcome?res_id=1001&table_id=5")));
        Activity welcome = follow(host);
        View page = await(welcome.getWindow().getDecorView(), "Pay the bill");
        tap(page.getRootView(), "Pay the bill");
        Activity bill = follow(welcome);

        View root = bill.getWindow().getDecorView();
        assertNotNull(await(root, "Chicken Seekh Kebab x 1, Butter Naan x 2")); // the order already at the table
        assertNotNull(await(root, "Order 2, \u20b9540"));
        assertNotNull(await(root, "\u20b9940")); // item total; 5% tax
        assertNotNull(await(root, "\u20b9987"));
        tap(root, "Pay bill");
        assertNotNull(await(root, "The payment was not completed"));
    }
}
