/*
 * Exercises the deals page against the local server and through its two entry points. The first
 * test signs in user 11, opens the page for 1001, taps "Get deal" and checks out in the cart
 * sheet. It then checks that the server's data records the order as bought and that the page shows
 * the confirmation. It reopens the page from the history with deal 801 and checks that the history
 * lists the offer as unlocked. The other two tests check the arguments the restaurant navigator
 * passes, and that going back from a deal opened from the history starts the history page.
 */
package com.application.zomato.deals.dealsListing.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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

import java.lang.ref.WeakReference;

import com.application.zomato.R;
import com.application.zomato.app.LocalServerApp;
import com.application.zomato.deals.dealsCart.view.BottomSheetZaldaRo;
import com.application.zomato.deals.dealsHistory.view.DealsHistoryActivity;
import com.application.zomato.deals.dealsHistory.view.DealsHistoryPageFragment;
import app.resources3.SharedPrefs;
import app.restaurant.navigation.RestaurantNavigatorImpl;

/**
 * The deals page, opened by the restaurant page's navigator when its deals tab is chosen, and the deals history; a free
 * deal got through its cart and unlocked (as the history's unlock opens the page) is listed as unlocked.
 */
@RunWith(RobolectricTestRunner.class)
public class DealsPageStartTest {

    /**
     * Each test gets its own WorkManager delegate on a synchronous executor before any page
     * starts.
     */
    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    /** The first shown view with the text, or null. */
    static View shown(View view, String text) {
        // A view that is not VISIBLE (INVISIBLE or GONE) is skipped together with its whole
        // subtree, so text in a hidden part of the screen never matches.
        if (view.getVisibility() != View.VISIBLE) return null;
        // contentEquals compares the CharSequence as text, so styled labels match too. There is no
        // null branch here, so a null text throws at the first visible TextView.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            // Depth first in child order: the first match in a child's subtree is returned before
            // later siblings are searched.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aFreeDealGotInItsCartAndUnlockedIsListedInTheHistory() {
        // The token comes from the local server's signIn for user 11 and is stored with the uid
        // before the page starts, so the page's first requests carry this session.
        SharedPrefs.putString("access_token", LocalServerApp.server.signIn("11"));
        SharedPrefs.putInt("uid", 11);
        Context app = RuntimeEnvironment.getApplication();
        // The arguments give 1001, no deal id, false, true, 0 and the shortlink source. The
        // reopening below passes deal 801 and true in the same places.
        DealsPageActivity page = Robolectric.buildActivity(DealsPageActivity.class,
                DealsPageActivity.Launcher.buildIntent(app, 1001, null, false, true, 0, "source_shortlink")).setup().get();
        // Until the server's reply has been handled, the "Get deal" text is not on screen and
        // shown() returns null.
        LocalServerApp.settle();
        View getDeal = shown(page.getWindow().getDecorView(), "Get deal");
        while (!getDeal.isClickable()) getDeal = (View) getDeal.getParent();
        getDeal.performClick();
        LocalServerApp.settle();
        // The cart sheet is found by the tag it is shown under; null here means the tap did not
        // open it.
        BottomSheetZaldaRo cart = (BottomSheetZaldaRo) page.getSupportFragmentManager().findFragmentByTag("bottom_sheet_deal_cart");
        // checkout_button_bg is looked up inside cartButton so that the click reaches that
        // button's own background view.
        cart.requireView().findViewById(R.id.cartButton).findViewById(R.id.checkout_button_bg).performClick(); // checkout
        LocalServerApp.settle();
        // Checked on the server's data: the first entry of deals.orders must have moved to state
        // "bought".
        assertEquals("bought", LocalServerApp.server.data.getAsJsonObject("deals").getAsJsonArray("orders").get(0).getAsJsonObject().get("state").getAsString());
        assertNotNull(shown(page.getWindow().getDecorView(), "Bought: unlock it at the restaurant")); // after the confirmation

        // Opened the way the history's unlock opens it, with deal 801 and the history source.
        // Settling lets the unlock reach the server before the history is read.
        Robolectric.buildActivity(DealsPageActivity.class,
                DealsPageActivity.Launcher.buildIntent(app, 1001, "801", true, true, 0, "source_deal_history")).setup();
        LocalServerApp.settle();
        // Built with no intent and read only after settling, so its list reflects the server's
        // reply.
        DealsHistoryActivity history = Robolectric.buildActivity(DealsHistoryActivity.class).setup().get();
        LocalServerApp.settle();
        View window = history.getWindow().getDecorView();
        assertNotNull(shown(window, "25% off the total bill"));
        assertNotNull(shown(window, "Unlocked"));
    }

    @Test
    public void restaurantNavigatorOpensTheDealsOfItsRestaurant() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RestaurantNavigatorImpl navigator = new RestaurantNavigatorImpl();
        // activityRef is set by hand because selectTab starts the deals page from the activity it
        // refers to; the host's shadow records that start.
        navigator.activityRef = new WeakReference<>(host);
        // The 42 given here should come back as res_id in the deals fragment's arguments.
        navigator.selectTab(42);
        Intent started = shadowOf(host).getNextStartedActivity();

        DealsPageActivity page = Robolectric.buildActivity(DealsPageActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The fragment in fragmentHolder carries the restaurant id and the source that the
        // navigator's intent set.
        Bundle arguments = page.getSupportFragmentManager().findFragmentById(R.id.fragmentHolder).getArguments();
        assertEquals(42, arguments.getInt("res_id"));
        assertEquals("source_res_page", arguments.getString("source"));
    }

    @Test
    public void backFromADealOpenedFromTheHistoryReturnsToTheHistory() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Intent deal = DealsPageActivity.Launcher.buildIntent(host, 42, "d1", false, true, 0, "source_deal_history");
        DealsPageActivity page = Robolectric.buildActivity(DealsPageActivity.class, deal).setup().get();
        // Back on a deal opened from the history starts the history page, and the shadow records
        // that intent for the next step.
        page.onBackPressed();
        Intent started = shadowOf(page).getNextStartedActivity();

        DealsHistoryActivity history = Robolectric.buildActivity(DealsHistoryActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The history activity built from that intent must put a DealsHistoryPageFragment in its
        // holder.
        assertTrue(history.getSupportFragmentManager().findFragmentById(R.id.fragmentHistoryHolder) instanceof DealsHistoryPageFragment);
    }
}
