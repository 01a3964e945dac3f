/*
 * Shows the food-at-work content fragment for a signed-in user against the local server and checks
 * the linking outcome it stores. setUp writes the sign-in into SharedPrefs and pushes a linked
 * user into UserManager's live data. The test then adds a link row to the server's canteen data
 * before the fragment is added, so the fragment's request finds the link.
 */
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
 * The canteen page (the home's authenticated food-at-work tab, PAGE_FAW_AUTHENTICATED) of a signed-in user: the kit's
 * sign-in reply (faw/authenticate) is read, so a linked account is kept as linked with its kit session.
 */
@RunWith(RobolectricTestRunner.class)
public class FawContentStartTest {

    /**
     * Runs before each test: first WorkManager, then the signed-in state the fragment reads.
     */
    @Before
    public void setUp() {
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
        // Signed in as Ana (what the login stores), her profile loaded as linked.
        SharedPrefs.putInt("uid", 11);
        // The token comes from the local server's signIn for the same user id, so the server
        // accepts this user's requests.
        SharedPrefs.putString("access_token", LocalServerApp.server.signIn("11"));
        SharedPrefs.putString("phone", "9810000011");
        SharedPrefs.putString("username", "Ana Rao");
        User user = new User();
        user.isFawLinkedUser = true;
        // The fragment reads the user from this live data, and the linked flag is set before the
        // fragment exists.
        UserManager.INSTANCE.getUserLiveData().setValue(user);
    }

    @Test
    public void aLinkedAccountIsReadAsLinked() throws InterruptedException {
        // The link row ties user 11 and the signed-in phone to a building, and it must be in the
        // server data before the fragment asks for it.
        LocalServerApp.server.data.getAsJsonObject("canteen").getAsJsonArray("links")
                .add(Json.obj("user_id", "11", "phone", "9810000011", "building_id", "701"));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, FawContentFragment.Companion.newInstance(true, null, "direct"), "faw").commitNow();
        // Reuses another test's settle helper to wait until every server call has been answered.
        EventsStartTest.settle();

        // The empty default tells a missing value apart from fw_linked.
        assertEquals("fw_linked", SharedPrefs.getString("user_linked", ""));
        // A kit session token must have been stored as well.
        assertNotNull(SharedPrefs.getString("fw_access_token", null));
    }
}
