/*
 * Opens the add-UPI-ID page the way the app reaches it. It builds a bare host activity and a
 * PaymentSdk, launches the payment options page from the SDK's intent, and fires an "add_vpa"
 * option through that page's view model. It then builds the add page from whatever intent the
 * options page started for a result. The test checks the page title, and checks that the submit
 * button turns on only once the field holds text after the @.
 */
package payments.zomato.paymentkit.velsaren.view;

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

import app.payments.sdk.PaymentSdk;
import app.sections.paymentoption.PaymentOption;
import payments.zomato.paymentkit.recyclerviewcomponents.paymentmethodoption.PaymentOptionType;
import com.zomato.library.paymentskit.utils.PaymentTokenFetcher;
import payments.zomato.paymentkit.paymentmethodsv2.PaymentOptionsActivity;
import payments.zomato.paymentkit.paymentszomato.model.PaymentMethodRequest;

/** The add-UPI-ID page, opened by the payment options row's "add_vpa" action: submit waits for a handle like name@bank. */
@RunWith(RobolectricTestRunner.class)
public class AddVPAStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        // This runs before each test, so every activity built afterwards finds WorkManager already
        // installed. The SynchronousExecutor runs queued work on the calling thread, not on a
        // background pool.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void addVpaRowOpensTheFormWhichAcceptsOnlyAHandle() {
        FragmentActivity cart = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The SDK is built on the bare host activity. Its intent factory supplies the launch
        // intent for the options page on the next line.
        PaymentSdk sdk = new PaymentSdk(cart, "ORDER", "1", "token", PaymentTokenFetcher.INSTANCE, null, null);
        PaymentOptionsActivity options = Robolectric.buildActivity(PaymentOptionsActivity.class,
                sdk.createPaymentOptionsIntent(cart, new PaymentMethodRequest())).setup().get();
        // Only the title string, the UPI type and the "add_vpa" action are tied to the assertions
        // below.
        options.viewModel.handleAction(new PaymentOption(7, null, "Add UPI ID", null, null, null, null, null, true,
                PaymentOptionType.UPI, false, "add_vpa", null));
        // This pops the most recent startActivityForResult intent. If the action started nothing,
        // it returns null and the test fails with an exception instead of an assertion.
        Intent started = shadowOf(options).getNextStartedActivityForResult().intent;

        AddVPAActivity page = Robolectric.buildActivity(AddVPAActivity.class, started).setup().get();
        // Draining the main looper lets posted setup work, such as setting the title, finish
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Add UPI ID", page.getTitle().toString());

        // setText fires the field's text watchers at once, so the button state can be read right
        // after.
        page.getVpaTextField().getEditText().setText("name@");
        // "name@" has nothing after the @, so submit stays disabled. Appending "bank" on the next
        // call enables it.
        assertFalse(page.getSubmitButton().isEnabled());
        page.getVpaTextField().getEditText().setText("name@bank");
        assertTrue(page.getSubmitButton().isEnabled());
    }
}
