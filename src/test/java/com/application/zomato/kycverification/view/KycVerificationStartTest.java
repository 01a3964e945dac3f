/*
 * Opens the KYC verification page through the app navigator's web view entry and checks what
 * reaches its list fragment. The navigator starts the page for a result from a plain host, and the
 * captured intent builds the page. After the looper drains, the test checks the list fragment's
 * arguments and one of the documents it shows.
 */
package com.application.zomato.kycverification.view;

import static com.application.zomato.app.ServerScreens.await;
import static com.application.zomato.app.ServerScreens.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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

import app.navigation.NavigatorImpl;

/** The KYC verification page, opened by the app's navigation handler when the payments kit asks for its web view. */
@RunWith(RobolectricTestRunner.class)
public class KycVerificationStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void navigatorOpensTheVerificationListForItsType() throws InterruptedException {
        // The declared InterruptedException can only come from the ServerScreens helpers, signIn
        // here and await below.
        signIn("11");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The type and post params passed here are expected back, unchanged, as the list
        // fragment's arguments.
        new NavigatorImpl(RuntimeEnvironment.getApplication()).openWebView(host, "complete", "flow=kyc", null, 901);
        // The page is started for a result, so its intent sits in the for-result queue, not the
        // plain started-activity one.
        Intent started = shadowOf(host).getNextStartedActivityForResult().intent;

        KycVerificationActivity page = Robolectric.buildActivity(KycVerificationActivity.class, started).setup().get();
        // Idling runs the fragment transaction that adds the list under its class-name tag, so the
        // lookup below can find it.
        shadowOf(Looper.getMainLooper()).idle();

        KycVerificationListFragment list = (KycVerificationListFragment)
                page.getSupportFragmentManager().findFragmentByTag("KycVerificationListFragment");
        assertEquals("complete", list.getArguments().getString("BUNDLE_KEY_KYC_VERIFICATION_FOR"));
        assertEquals("flow=kyc", list.getArguments().getString("BUNDLE_KEY_KYC_VERIFICATION_POST_PARAMS"));
        // The documents that the KYC host takes.
        assertNotNull(await(page.getWindow().getDecorView(), "Aadhaar card"));
    }
}
