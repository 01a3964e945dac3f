package com.application.zomato.red.nitro.unlockflow.view;

import static com.application.zomato.app.ServerScreens.await;
import static com.application.zomato.app.ServerScreens.settle;
import static com.application.zomato.app.ServerScreens.signIn;
import static com.application.zomato.app.ServerScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.gold.unlock2.GoldUnlockViewModel;
import com.application.zomato.app.LocalServerApp;

/**
 * The gold unlock page, opened by its own launchWithIds (city and restaurant ids) for a signed-in member: it shows the
 * partner's offer, and the unlock button (after its three-second progress) unlocks a visit, which the server stores.
 */
@RunWith(RobolectricTestRunner.class)
public class GoldUnlockStartTest {

    @Test
    public void aMemberUnlocksAVisit() throws InterruptedException {
        signIn("12");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GoldUnlockActivity.Companion.launchWithIds(host, 1, 1001);
        GoldUnlockActivity page = Robolectric.buildActivity(GoldUnlockActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        settle();
        View root = page.getWindow().getDecorView();
        assertNotNull(await(root, "Spice Route"));
        assertNotNull(await(root, "1+1 on food and drinks"));

        tap(root, "Unlock Gold");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        settle();
        JsonObject visit = LocalServerApp.server.data.getAsJsonObject("membership").getAsJsonArray("visits").get(0).getAsJsonObject();
        assertEquals(1001, visit.get("res_id").getAsInt());
        assertFalse(((GoldUnlockViewModel) page.viewModel).repository.isPreUnlock());
        assertEquals(visit.get("id").getAsInt(), ((GoldUnlockViewModel) page.viewModel).repository.getVisitId());
    }
}
