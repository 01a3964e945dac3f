package com.application.zomato.red.nitro.unlockflow.view;

import static com.application.zomato.app.ServerScreens.await;
import static com.application.zomato.app.ServerScreens.settle;
import static com.application.zomato.app.ServerScreens.signIn;
import static com.application.zomato.app.ServerScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import androidx.fragment.app.FragmentActivity;

import com.application.zomato.app.LocalServerApp;
import com.application.zomato.newRestaurant.view.TabbedRestaurantActivity;
import com.zomato.restaurantkit.newRestaurant.data.RedData;

/**
 * The gold unlock page, opened for a signed-in member by the GOLD card of a partner's restaurant page (the page's red
 * data): it shows the partner's offer, and the unlock button (after its three-second progress) unlocks a visit, which
 * the server stores and the page shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class GoldUnlockStartTest {

    @Test
    public void aMemberUnlocksAVisitFromTheRestaurantsGoldCard() throws InterruptedException {
        signIn("12");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.foodapp.example/restaurant/1001"),
                RuntimeEnvironment.getApplication(), TabbedRestaurantActivity.class);
        TabbedRestaurantActivity restaurant = Robolectric.buildActivity(TabbedRestaurantActivity.class, link).setup().get();
        settle();
        tap(restaurant.getWindow().getDecorView(), "Gold");
        GoldUnlockActivity page = Robolectric.buildActivity(GoldUnlockActivity.class, shadowOf(restaurant).getNextStartedActivity()).setup().get();
        settle();
        View root = page.getWindow().getDecorView();
        assertNotNull(await(root, "1+1 on food and drinks"));

        tap(root, "Unlock Gold");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        settle();
        assertNotNull(await(root, "Gold unlocked"));
        JsonObject visit = LocalServerApp.server.data.getAsJsonObject("membership").getAsJsonArray("visits").get(0).getAsJsonObject();
        assertEquals(1001, visit.get("res_id").getAsInt());
        assertNotNull(await(root, visit.get("date").getAsString()));
    }

    @Test
    public void theLauncherOpensThePageForAMemberWhenNoExtrasArePassed() {
        // As the menu gallery opens it: red data of a red-enabled user and no extra bundle.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RedData redData = new RedData();
        redData.setIsUserRedEnabled(1);
        GoldUnlockActivity.Companion.launchForRedData(host, redData, null);

        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(GoldUnlockActivity.class.getName(), started.getComponent().getClassName());
        assertNotNull(started.getSerializableExtra("red_data"));
    }
}
