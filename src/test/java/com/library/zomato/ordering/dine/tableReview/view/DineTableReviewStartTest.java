/*
 * Opens the dine table review screen in two ways. The first test asks the navigation
 * implementation for the intent of the dine_table_view key and checks that the activity attaches
 * its fragment. The second signs user 11 in on the local test server and stores the token and uid
 * in shared preferences. It posts a two-dish order for table 5 of restaurant 1001 directly to the
 * send-order endpoint, then opens the review through the activity's own intent factory with the
 * same res_id and table_id. After letting server work settle, it searches the visible view tree
 * for the table, order and dish texts.
 */
package com.library.zomato.ordering.dine.tableReview.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import app.navigation.NavigatorImpl;
import app.resources3.SharedPrefs;
import com.application.zomato.app.LocalServerApp;

/**
 * The dine-in table review, opened through the app's navigation handler's "dine_table_view" screen, and by the link
 * https://zoma.to/dine/table_view?res_id=1001&table_id=5: an order sent from the table (posted as the suborder cart
 * sends it) is listed with its dishes and what it costs.
 */
@RunWith(RobolectricTestRunner.class)
public class DineTableReviewStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void navigatorOpensTheTableReview() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The intent is fed straight to the activity instead of being started from the host, so no
        // shadow lookup is needed.
        Intent started = new NavigatorImpl(RuntimeEnvironment.getApplication()).createIntentForUrl("dine_table_view", host);

        DineTableReviewActivity page = Robolectric.buildActivity(DineTableReviewActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // Only the fragment's presence is checked; this path passes no table, so no content is
        // asserted.
        assertNotNull(page.getSupportFragmentManager().findFragmentByTag("DineTableReviewFragment"));
    }

    /**
     * Depth-first search for a visible TextView whose text equals the given string; the visibility
     * check comes before descending, so a hidden view hides its whole subtree.
     */
    private static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        // contentEquals compares with whatever CharSequence getText returns, so styled text
        // matches by its characters.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void anOrderSentFromTheTableIsListedAtTheTable() throws Exception {
        String token = LocalServerApp.server.signIn("11");
        // Stored under access_token and uid so the app's signed-in state matches the user who
        // posts the order.
        SharedPrefs.putString("access_token", token);
        SharedPrefs.putInt("uid", 11);
        // The order is JSON, URL-encoded because it travels as one field of a form body.
        String order = URLEncoder.encode("{\"dishes\": [{\"item_id\": 10011, \"quantity\": 2}, {\"item_id\": 10031, \"quantity\": 1}]}", StandardCharsets.UTF_8);
        // Posted as a form with the token in the X-Access-Token header, as the suborder cart sends
        // it.
        HttpRequest send = HttpRequest.newBuilder(URI.create(LocalServerApp.server.url() + "v2/dining/send_order"))
                .header("X-Access-Token", token).header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString("res_id=1001&table_id=5&order=" + order)).build();
        // The post must return 200 before the screen opens, so the order exists on the server when
        // the review loads.
        assertEquals(200, HttpClient.newHttpClient().send(send, HttpResponse.BodyHandlers.ofString()).statusCode());

        Map<String, String> link = new HashMap<>();
        link.put("res_id", "1001");
        link.put("table_id", "5");
        // Opened through the companion factory with the same res_id and table_id the order was
        // posted for.
        DineTableReviewActivity table = Robolectric.buildActivity(DineTableReviewActivity.class,
                DineTableReviewActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), new DineTableReviewInitModel(link))).setup().get();
        // Lets pending server work finish before the view tree is read.
        LocalServerApp.settle();

        View page = table.getWindow().getDecorView();
        // shows only finds visible text views, so these checks fail if the text exists but is
        // hidden.
        assertTrue(shows(page, "Table 5"));
        assertTrue(shows(page, "Order 2, \u20b9540")); // after the order that dining.json seeds at the table
        // The dishes appear in the order they were posted, with the posted quantities 2 and 1.
        assertTrue(shows(page, "Paneer Tikka x 2, Butter Naan x 1"));
    }
}
