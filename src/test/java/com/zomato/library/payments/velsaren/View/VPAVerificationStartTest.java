/*
 * Opens the UPI polling page the way the cart does. VPAVerificationActivity.start packs an
 * InitModel and a PollingData into an intent and starts it for a result with request code 105. The
 * intent is captured from the host's shadow and replayed to build the real page. The test then
 * reads the page's subtitle and footer views and its track id, which proves that both models
 * travelled through the intent intact.
 */
package com.zomato.library.payments.velsaren.View;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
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
import org.robolectric.shadows.ShadowActivity;

import com.zomato.library.payments.velsaren.DTO.Model.PollingData;
import com.zomato.library.payments.verification.data.InitModel;

/** The ordering payments' UPI polling page, as the cart opens it through its start helper (request 105). */
@RunWith(RobolectricTestRunner.class)
public class VPAVerificationStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        // The delegate becomes the instance every WorkManager.getInstance call in this process
        // returns, so it must be set before the page is built.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void pollingPageShowsItsHeaderAndFooter() {
        AppCompatActivity cart = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Each PollingData string differs from the others, so each assertion below can match only
        // the field it targets. The third and fourth strings must end up as the subtitle and the
        // footer.
        VPAVerificationActivity.start(cart, new InitModel("track-4", "Waiting", false, ""),
                new PollingData("Approve the payment", "Waiting", "Open your UPI app", "Do not press back", 30), 105);
        ShadowActivity.IntentForResult started = shadowOf(cart).getNextStartedActivityForResult();
        assertEquals(105, started.requestCode);

        VPAVerificationActivity page = Robolectric.buildActivity(VPAVerificationActivity.class, started.intent).setup().get();
        // Flushing the main looper lets anything the page posted during setup run before its views
        // are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Open your UPI app", page.subtitleText.getText().toString());
        assertEquals("Do not press back", page.footerText.getText().toString());
        // A track id of track-4 shows that the InitModel reached the page too, not only the
        // PollingData.
        assertEquals("track-4", page.getTrackId());
    }
}
