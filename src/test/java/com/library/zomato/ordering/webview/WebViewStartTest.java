/*
 * Follows a policy link from the login helper to the web page. A link span is created for the
 * terms URL and its title string, and clicking it starts an activity from a bare host. The
 * captured intent builds WebViewActivity, and the test then checks that page's toolbar and
 * fragment container. A WorkManager delegate is installed before the test runs.
 */
package com.library.zomato.ordering.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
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

import com.application.zomato.R;
import com.zomato.ui.android.utils.fonts.FontWrapper;
import com.zomato.ui.android.toolbar.ZToolBar;

import app.login.listeners.LoginHelper;

/** The login page's policy links open the web page titled by the link, with the opaque toolbar and the page's fragment. */
@RunWith(RobolectricTestRunner.class)
public class WebViewStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void policyLinkOpensTheTitledWebPage() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The span is clicked directly with a null view, so no text needs to be laid out or
        // tapped; the title is passed as a string resource id, not as text.
        new LoginHelper(host).createLinkSpan(0, FontWrapper.Fonts.Regular, host, host.getString(R.string.order_about_terms_conditions_url),
                R.string.about_us_terms_of_use).onClick(null);
        // The intent is only captured here; Robolectric does not start the web page until it is
        // built from this intent below.
        Intent started = shadowOf(host).getNextStartedActivity();

        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, started).setup().get();
        // Idling the main looper runs the posted work, so the fragment transaction is committed
        // before the container is queried.
        shadowOf(Looper.getMainLooper()).idle();

        ZToolBar toolbar = page.findViewById(R.id.z_toolbar);
        assertEquals(View.VISIBLE, toolbar.getVisibility());
        // findFragmentById gives null when nothing is attached, and null fails instanceof too, so
        // this checks both presence and type.
        assertTrue(page.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof WebViewFragment);
    }
}
