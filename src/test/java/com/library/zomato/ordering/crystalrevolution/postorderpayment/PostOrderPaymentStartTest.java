package com.library.zomato.ordering.crystalrevolution.postorderpayment;

import static com.application.zomato.app.ServerScreens.await;
import static com.application.zomato.app.ServerScreens.settle;
import static com.application.zomato.app.ServerScreens.signIn;
import static com.application.zomato.app.ServerScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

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

import com.zomato.library.payments.paymentmethods.view.SelectSavedPaymentMethodsActivity;

/**
 * The pay-after-order page, opened by the order tracking page's pay button: it asks at once for a payment method
 * (the user's saved methods), pays with the one picked, and shows the failure: nothing is paid here.
 */
@RunWith(RobolectricTestRunner.class)
public class PostOrderPaymentStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void aSavedCardPickedEndsInPaymentFailed() throws InterruptedException {
        signIn("11");
        AppCompatActivity tracking = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // As the tracking page passes its pay snippet's data (amount, display amount, additional params) and the order's.
        PostOrderPaymentActivity.launchPostOrderPayment(tracking, 250.0, "tab-1", "₹250", "", 1001, "", "");
        ShadowActivity.IntentForResult started = shadowOf(tracking).getNextStartedActivityForResult();
        assertEquals(4444, started.requestCode);

        PostOrderPaymentActivity page = Robolectric.buildActivity(PostOrderPaymentActivity.class, started.intent).setup().get();
        settle();
        ShadowActivity.IntentForResult choice = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(1709, choice.requestCode);

        SelectSavedPaymentMethodsActivity methods = Robolectric.buildActivity(SelectSavedPaymentMethodsActivity.class, choice.intent).setup().get();
        settle();
        assertNotNull(await(methods.getWindow().getDecorView(), "HDFC Bank Visa"));
        tap(methods.getWindow().getDecorView(), "HDFC Bank Visa");
        assertEquals(Activity.RESULT_OK, shadowOf(methods).getResultCode());

        shadowOf(page).receiveResult(choice.intent, Activity.RESULT_OK, shadowOf(methods).getResultIntent());
        settle();
        assertNotNull(await(page.getWindow().getDecorView(), "Payment failed"));
    }
}
