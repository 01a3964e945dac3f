package com.application.zomato.infinity.history.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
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

import com.google.gson.JsonParser;

import app.resources3.SharedPrefs;
import app.restaurant.navigation.RestaurantNavigatorImpl;
import com.application.zomato.app.LocalServerApp;
import com.application.zomato.infinity.misc.viewmodels.InfinityTextVM;

/** The booking history page, opened by the restaurant page's navigator for a "history" link: the signed-in user's bookings. */
@RunWith(RobolectricTestRunner.class)
public class InfinityHistoryStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void historyLinkOpensTheHistoryOfTheSignedInUser() {
        InfinityHistoryActivity history = openHistoryOfUser11();

        // The section's title and the one booking, with the overlay gone (0).
        assertEquals(0, InfinityHistoryActivity.Companion.viewModelOf(history).getOverlayData().getOverlayType());
        assertEquals(2, InfinityHistoryActivity.Companion.viewModelOf(history).getAdapter().getItemCount());
    }

    @Test
    public void bookingStatusReloadKeepsTheSectionTitle() {
        InfinityHistoryActivity history = openHistoryOfUser11();
        int shown = InfinityHistoryActivity.Companion.viewModelOf(history).getAdapter().getItemCount();

        // A booking's status changed elsewhere: the page reloads from the start, its section title included.
        LocalBroadcastManager.getInstance(history).sendBroadcastSync(new Intent("booking_status_changed"));
        LocalServerApp.settle();

        assertEquals(shown, InfinityHistoryActivity.Companion.viewModelOf(history).getAdapter().getItemCount());
        assertTrue(InfinityHistoryActivity.Companion.viewModelOf(history).getAdapter().getItem(0) instanceof InfinityTextVM.Companion.ItemData);
    }

    /** Signs in user 11, who has one unpaid booking at 1003, and opens the history through the navigator's link. */
    private static InfinityHistoryActivity openHistoryOfUser11() {
        SharedPrefs.putString("access_token", LocalServerApp.server.signIn("11"));
        SharedPrefs.putInt("uid", 11);
        LocalServerApp.server.data.getAsJsonObject("infinity").getAsJsonArray("bookings").add(JsonParser.parseString(
                "{id: '9', user_id: 11, res_id: 1003, date: '2026-12-18', time: '19:30', guests: 2, amount: 2998, state: 'unpaid'}"));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RestaurantNavigatorImpl navigator = new RestaurantNavigatorImpl();
        navigator.activityRef = new WeakReference<>(host);
        navigator.handleUri(Uri.parse("https://www.foodapp.example/history"));
        Intent started = shadowOf(host).getNextStartedActivity();

        InfinityHistoryActivity history = Robolectric.buildActivity(InfinityHistoryActivity.class, started).setup().get();
        LocalServerApp.settle();
        return history;
    }
}
