package com.application.zomato.privolia.fawcontent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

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

import app.resources3.SharedPrefs;
import com.application.zomato.app.LocalServerApp;
import com.application.zomato.data.User;
import com.application.zomato.search.events.EventsStartTest;
import com.application.zomato.user.usermanager.UserManager;
import server.Json;

/**
 * The canteen page (the home's food-at-work tab) of a signed-in user: the kit's sign-in reply is read, so a linked
 * account gets its building's food counters.
 */
@RunWith(RobolectricTestRunner.class)
public class FawContentStartTest {

    @Before
    public void setUp() {
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
        // Signed in as Ana (what the login stores), her profile cached as linked, her cafe chosen in the kit.
        SharedPrefs.putInt("uid", 11);
        SharedPrefs.putString("access_token", LocalServerApp.server.signIn("11"));
        SharedPrefs.putString("phone", "9810000011");
        SharedPrefs.putString("username", "Ana Rao");
        SharedPrefs.putString("fw_user_current_state", "HOME_SCREEN");
        SharedPrefs.putString("fw_building_id", "701");
        User user = new User();
        user.isFawLinkedUser = true;
        UserManager.INSTANCE.cacheUser(user);
    }

    @Test
    public void aLinkedAccountGetsItsBuildingsCounters() throws InterruptedException {
        LocalServerApp.server.data.getAsJsonObject("canteen").getAsJsonArray("links")
                .add(Json.obj("user_id", "11", "phone", "9810000011", "building_id", "701"));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, FawContentFragment.Companion.newInstance(false, null, "home"), "faw").commitNow();
        EventsStartTest.settle();
        EventsStartTest.settle();

        assertEquals("fw_linked", SharedPrefs.getString("user_linked", ""));
        assertNotNull(EventsStartTest.text(host.getWindow().getDecorView(), "South Express"));
    }
}
