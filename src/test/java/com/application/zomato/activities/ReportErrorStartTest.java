/*
 * Checks that restaurant metadata handed to the navigator starts the report-an-error screen for a
 * result, carrying the restaurant id. It also checks that the started screen's submit button turns
 * on and off with a reason's check label. Before each test a WorkManager on a synchronous executor
 * is installed. The test then signs a user in through SharedPrefs and routes the navigator through
 * a bare host activity. Finally it replays the captured intent into a real activity.
 */
package com.application.zomato.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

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

import app.resources3.SharedPrefs;
import app.restaurant.navigation.RestaurantNavigatorImpl;
import com.application.zomato.R;
import com.application.zomato.newRestaurant.models.data.v14.RestaurantMetaDataHolder;
import com.zomato.ui.android.buttonsNew.ZCheckLabel;

/** The report-an-error page, opened by the restaurant page's navigator for a signed-in user: submit follows the ticked reasons. */
@RunWith(RobolectricTestRunner.class)
public class ReportErrorStartTest {

    /**
     * Runs before each test, so every test gets a fresh WorkManager delegate.
     */
    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void signedInUserReportsAnErrorOfTheRestaurant() {
        // The sign-in is written first so it is already present when the navigator and the page
        // run.
        SharedPrefs.putString("access_token", "token-1");
        SharedPrefs.putInt("uid", 7);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RestaurantNavigatorImpl navigator = new RestaurantNavigatorImpl();
        // The navigator starts screens from the activity in this weak reference; the local
        // variable keeps the host reachable for the whole test.
        navigator.activityRef = new WeakReference<>(host);
        RestaurantMetaDataHolder holder = new RestaurantMetaDataHolder();
        holder.setResId(42);
        holder.setResName("Cafe");
        navigator.updateMetaData(holder);
        // updateMetaData started the screen for a result, so the intent is read from the host's
        // started-for-result queue, not the plain started one.
        Intent started = shadowOf(host).getNextStartedActivityForResult().intent;

        ReportError page = Robolectric.buildActivity(ReportError.class, started).setup().get();
        // Runs the work the page posted to the main looper during setup before anything is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();

        // The id set on the holder (42) travelled as the res_id extra; the default 0 would mean it
        // was missing.
        assertEquals(42, started.getIntExtra("res_id", 0));
        ZCheckLabel others = page.findViewById(R.id.others_check);
        // With only this reason ticked, submit is on; unticking it leaves none ticked and submit
        // turns off again.
        others.setChecked(true);
        assertTrue(page.findViewById(R.id.submit_button).isEnabled());
        others.setChecked(false);
        assertFalse(page.findViewById(R.id.submit_button).isEnabled());
    }
}
