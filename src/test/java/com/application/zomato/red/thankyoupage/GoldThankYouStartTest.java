package com.application.zomato.red.thankyoupage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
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

import com.application.zomato.R;
import com.application.zomato.app.ServerScreens;
import com.application.zomato.tabbed.home.HomeActivity;

/**
 * The gold thank-you page, opened by its start helper with the purchase's page model: the header and the content rows
 * are shown at once, and the cross (no cross deep link) goes home and closes the page. Without a model it asks the
 * server for the page of the plan (red/thankyou.json) and shows its rows.
 */
@RunWith(RobolectricTestRunner.class)
public class GoldThankYouStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void purchaseOpensTheThankYouPageWhoseCrossGoesHome() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GoldThankYouModel model = new GoldThankYouModel(null, null, null, "Enjoy your meals", "Welcome to Gold",
                "3 months", null, "Valid till June", null, null);
        GoldThankYouActivity.Companion.start(host, model, null, null);
        Intent started = shadowOf(host).getNextStartedActivity();

        GoldThankYouActivity page = Robolectric.buildActivity(GoldThankYouActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment shown = page.getSupportFragmentManager().findFragmentByTag("GoldThankYouFragment");
        assertTrue(shown instanceof GoldThankYouFragment);
        RecyclerView list = shown.getView().findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());

        shown.getView().findViewById(R.id.backIcon).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void withoutAPageModelItShowsThePageTheServerGivesForThePlan() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GoldThankYouActivity.Companion.start(host, null, "plan_id=1", null);

        GoldThankYouActivity page = Robolectric.buildActivity(GoldThankYouActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertNotNull(ServerScreens.await(page.getWindow().getDecorView(), "Valid for 3 months"));

        GoldThankYouFragment shown = (GoldThankYouFragment) page.getSupportFragmentManager().findFragmentByTag("GoldThankYouFragment");
        assertEquals(2, ((RecyclerView) shown.getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
