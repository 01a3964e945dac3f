/*
 * Checks that a tap in the booking confirmation list still reaches the page after the screen is
 * recreated. User 11 is signed in on the local server and given an unpaid booking, and the
 * restaurant navigator's booking-detail link produces the start intent. The page is built through
 * an ActivityController so that it can be recreated, and LocalServerApp.settle follows each step
 * that makes requests. The directions tap is then pushed straight into the view model's
 * interaction LiveData, and the started intent is read from the recreated page.
 */
package com.application.zomato.infinity.confirmation.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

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
import org.robolectric.android.controller.ActivityController;

import java.lang.ref.WeakReference;

import com.google.gson.JsonParser;

import app.infinity.confirmation.listeners.InfinityConfirmationViewModel;
import app.rating.interaction.InteractionModel;
import app.resources3.SharedPrefs;
import app.restaurant.navigation.RestaurantNavigatorImpl;
import com.application.zomato.app.LocalServerApp;
import com.application.zomato.infinity.confirmation.viewmodels.RestaurantContactVM;

@RunWith(RobolectricTestRunner.class)
public class InfinityConfirmationActivityTest {

    @Before
    public void startWorkManager() {
        // As in InfinityConfirmationStartTest: WorkManager on an in-memory database.
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void aListTapAfterARotationIsHandled() {
        // The token returned for user 11 and the matching uid are what the page's requests use to
        // load that user's booking.
        SharedPrefs.putString("access_token", LocalServerApp.server.signIn("11"));
        SharedPrefs.putInt("uid", 11);
        // Added to the server's data before the page opens, so the first load already finds
        // booking 13.
        LocalServerApp.server.data.getAsJsonObject("infinity").getAsJsonArray("bookings").add(JsonParser.parseString(
                "{id: '13', user_id: 11, res_id: 1003, date: '2026-12-19', time: '19:30', guests: 2, amount: 2998, state: 'unpaid'}"));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RestaurantNavigatorImpl navigator = new RestaurantNavigatorImpl();
        navigator.activityRef = new WeakReference<>(host);
        navigator.handleUri(Uri.parse("https://www.foodapp.example/booking_detail?booking_id=13"));
        // The controller is kept instead of the activity because recreate below replaces the
        // activity it holds.
        ActivityController<InfinityConfirmationActivity> controller =
                Robolectric.buildActivity(InfinityConfirmationActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        LocalServerApp.settle();

        controller.recreate();
        LocalServerApp.settle();
        // After recreate, get returns the new instance, and the view model and started intent are
        // read from it.
        InfinityConfirmationActivity page = controller.get();
        InfinityConfirmationViewModel viewModel = InfinityConfirmationActivity.viewModelOf(page);
        RestaurantContactVM.Companion.ItemData contact = null;
        // The last contact row in the adapter wins. The loaded list has to contain one, or contact
        // stays null and the next line throws.
        for (Object item : viewModel.getAdapter().getItems()) {
            if (item instanceof RestaurantContactVM.Companion.ItemData) contact = (RestaurantContactVM.Companion.ItemData) item;
        }
        // The restaurant row's directions tap, as its view posts it to the list's interaction LiveData.
        contact.setId(RestaurantContactVM.navType);
        // setValue delivers to active observers at once on the main thread, so the page's handler
        // has run, and started its intent, before this call returns.
        viewModel.getLiveDataViewInteraction().setValue(new InteractionModel(contact, -1));

        Intent map = shadowOf(page).getNextStartedActivity();
        assertNotNull(map);
        // Only the host is compared, so the rest of the map link can change without affecting this
        // test.
        assertEquals("maps.google.com", map.getData().getHost());
    }
}
