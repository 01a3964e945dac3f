/*
 * Checks that RestaurantKitRestaurant formats brunch times, stored as HHMM strings, according to
 * the device's 12/24-hour setting. setUp fills the static context and marker fields and sets
 * brunch to run from 1130 to 1200. setClock writes Settings.System.TIME_12_24 before each read of
 * the subtitle.
 */
package com.zomato.restaurantkit.newRestaurant.data;

import static org.junit.Assert.assertEquals;

import android.provider.Settings;

import com.application.zomato.app.ZomatoApp;

import app.data2.AppAwareComponent;
import app.resources3.ResourceUtils;
import app.restaurant.menu.holder.SharedState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The brunch line is built from HHMM times on the device's clock setting unless the server sends one. */
@RunWith(RobolectricTestRunner.class)
public class RestaurantKitRestaurantTest {

    private final RestaurantKitRestaurant restaurant = new RestaurantKitRestaurant();

    @Before
    public void setUp() {
        ResourceUtils.context = RuntimeEnvironment.getApplication();
        SharedState.marker = new AppAwareComponent((ZomatoApp) RuntimeEnvironment.getApplication());
        restaurant.brunch.startTime = "1130";
        restaurant.brunch.endtime = "1200";
    }

    private void setClock(String hours) {
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.System.TIME_12_24, hours);
    }

    @Test
    public void brunchTimesFollowTheClockSetting() {
        setClock("12");
        // On the 12-hour clock, 1130 becomes 11:30 AM and 1200 becomes 12:00 PM, since noon counts
        // as PM.
        assertEquals("11:30 AM - 12:00 PM", restaurant.getBrunchSubtitle());
        setClock("24");
        // On the 24-hour clock the same two values print with no AM or PM marker.
        assertEquals("11:30 - 12:00", restaurant.getBrunchSubtitle());
    }
}
