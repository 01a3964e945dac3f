package com.application.zomato.search.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.resources3.SharedPrefs;
import com.application.zomato.app.LocalServerApp;
import com.application.zomato.app.ServerScreens;
import com.application.zomato.red.planpage.view.GenericSignupBottomSheet;
import com.application.zomato.tabbed.home.HomeActivity;
import com.google.gson.JsonObject;

/**
 * The Go Out tab's events home (its Upcoming sub-tab): the city's events that have not ended, each with its ticket or
 * sign-up button; the sign-up sheet sends the user's email and phone, which the server keeps, and the list then shows
 * the sign-up.
 */
@RunWith(RobolectricTestRunner.class)
public class EventsHomeStartTest {

    @Before
    public void setUp() {
        ServerScreens.signIn("11");
        SharedPrefs.putString("email", "ana@mail.example");
        SharedPrefs.putString("phone", "9810000011");
        SharedPrefs.putString("cached_zomato_location", "{\"city\": {\"id\": 1, \"name\": \"Delhi NCR\"}, \"entity_id\": 101, \"entity_type\": \"subzone\"}");
    }

    @Test
    public void theCitysUpcomingEventsAndASignupFromItsSheet() throws InterruptedException {
        ActivityController<HomeActivity> screen = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = screen.get();
        // No location fix (the stand-in has none): after the fetch's 10 s the kept location's home loads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        ServerScreens.settle();
        View page = home.getWindow().getDecorView();
        ServerScreens.tap(page, "Go Out");
        ServerScreens.tap(page, "Upcoming");
        assertNotNull(ServerScreens.await(page, "Friday Jazz Nights"));
        assertNotNull(ServerScreens.find(page, "Buy tickets from \u20b9499 \u25c2"));
        View list = ServerScreens.find(page, "Friday Jazz Nights");
        while (!(list instanceof RecyclerView)) list = (View) list.getParent();
        ((RecyclerView) list).scrollToPosition(((RecyclerView) list).getAdapter().getItemCount() - 1);
        assertNotNull(ServerScreens.await(page, "Street Food Carnival"));

        ServerScreens.tap(page, "Sign up \u25c2");
        GenericSignupBottomSheet sheet = (GenericSignupBottomSheet) home.getSupportFragmentManager().findFragmentByTag("GoldSignupBottomSheet");
        ServerScreens.tap(sheet.getDialog().getWindow().getDecorView(), "Sign up");
        JsonObject signup = LocalServerApp.server.data.getAsJsonObject("events").getAsJsonArray("signups").get(0).getAsJsonObject();
        assertEquals("ana@mail.example", signup.get("email").getAsString());
        assertEquals("9810000011", signup.get("phone").getAsString());
        // The sheet closes and the list, asked again, shows the sign-up in place of the button.
        assertNull(home.getSupportFragmentManager().findFragmentByTag("GoldSignupBottomSheet"));
        ((RecyclerView) list).scrollToPosition(((RecyclerView) list).getAdapter().getItemCount() - 1);
        assertNotNull(ServerScreens.await(page, "Signed up as ana@mail.example"));
        // Closed, so that it no longer listens for the app's location in a later test.
        screen.pause().stop().destroy();
    }
}
