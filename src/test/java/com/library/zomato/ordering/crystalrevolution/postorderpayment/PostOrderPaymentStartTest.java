package com.library.zomato.ordering.crystalrevolution.postorderpayment;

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

import com.zomato.library.payments.paymentmethods.view.SelectSavedPaymentMethodsActivity;

/** The pay-after-order page, opened by the order tracking page's pay button: it asks at once for a payment method. */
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
    public void payLaterOpensThePaymentMethodChoice() {
        AppCompatActivity tracking = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PostOrderPaymentActivity.launchPostOrderPayment(tracking, 250.0, "tab-1", "250", "", 77, "", "");
        ShadowActivity.IntentForResult started = shadowOf(tracking).getNextStartedActivityForResult();
        assertEquals(4444, started.requestCode);

        PostOrderPaymentActivity page = Robolectric.buildActivity(PostOrderPaymentActivity.class, started.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.IntentForResult choice = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(SelectSavedPaymentMethodsActivity.class.getName(), choice.intent.getComponent().getClassName());
        assertEquals(1709, choice.requestCode);
    }
}
