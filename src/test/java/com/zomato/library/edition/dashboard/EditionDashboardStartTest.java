package com.zomato.library.edition.dashboard;

import static com.application.zomato.app.ServerScreens.await;
import static com.application.zomato.app.ServerScreens.find;
import static com.application.zomato.app.ServerScreens.settle;
import static com.application.zomato.app.ServerScreens.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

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

import com.application.zomato.app.LocalServerApp;
import com.application.zomato.routers.DeepLinkRouter;
import com.zomato.library.edition.R;

/**
 * The Edition card's dashboard, opened by its link (zomato://edition/lifecycle, the side menu's entry) through the
 * app's link router: the holder's card, limit and spending, and the latest month's transactions.
 */
@RunWith(RobolectricTestRunner.class)
public class EditionDashboardStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void theLinkOpensTheHoldersDashboard() throws InterruptedException {
        signIn("11");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("zomato://edition/lifecycle"))
                .setClass(RuntimeEnvironment.getApplication(), DeepLinkRouter.class);
        DeepLinkRouter router = Robolectric.buildActivity(DeepLinkRouter.class, link).setup().get();
        Intent opened = shadowOf(router).getNextStartedActivity();
        assertEquals(EditionDashboardActivity.class.getName(), opened.getComponent().getClassName());
        EditionDashboardActivity page = Robolectric.buildActivity(EditionDashboardActivity.class, opened).setup().get();
        settle();
        View root = page.getWindow().getDecorView();
        assertNotNull(await(root, "Credit limit ₹50,000"));
        assertNotNull(await(root, "Available ₹47,960"));
        assertNotNull(await(root, "December 2026"));
        assertNotNull(await(root, "Green Bowl"));
        assertNull(find(root, "₹980"));
    }

    @Test
    public void aMonthTheServerRefusesShowsTheListsErrorState() throws InterruptedException {
        // Switching months after the card is gone on the server ("You don't hold an Edition card yet") shows the
        // transaction list's error state.
        signIn("11");
        Intent opened = new Intent(RuntimeEnvironment.getApplication(), EditionDashboardActivity.class);
        EditionDashboardActivity page = Robolectric.buildActivity(EditionDashboardActivity.class, opened).setup().get();
        settle();
        View root = page.getWindow().getDecorView();
        assertNotNull(await(root, "December 2026"));
        LocalServerApp.server.data.getAsJsonObject("edition").getAsJsonArray("cards").remove(0);
        root.findViewById(R.id.iftv_switcher_left).performClick();
        settle();
        assertTrue(root.findViewById(R.id.overlay_edition_transaction).isShown());
    }
}
