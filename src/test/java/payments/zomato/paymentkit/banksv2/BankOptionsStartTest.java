package payments.zomato.paymentkit.banksv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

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

import app.payments.databinding2.IdIds;
import app.payments.sdk.PaymentSdk;
import com.zomato.library.paymentskit.utils.PaymentTokenFetcher;

import static org.robolectric.Shadows.shadowOf;

/**
 * The bank options page. No file of the tree starts it yet, so it is opened as its onCreate reads it: a bank_type extra,
 * after the payment kit is set up by its SDK (the page's view model asks the kit's service for the banks at once).
 */
@RunWith(RobolectricTestRunner.class)
public class BankOptionsStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void netbankingPageShowsItsSearchAndLoadingState() {
        FragmentActivity cart = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        new PaymentSdk(cart, "ORDER", "1", "token", PaymentTokenFetcher.INSTANCE, null, null);
        Intent intent = new Intent(cart, BankOptionsActivity.class).putExtra("bank_type", BankTypes.NETBANKING);

        BankOptionsActivity page = Robolectric.buildActivity(BankOptionsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Select bank", page.getTitle().toString());
        assertNotNull(page.findViewById(IdIds.bank_search));
        assertNotNull(page.findViewById(IdIds.banks_view_data));
        // The request is on its way (the network is closed here): the no-content view shows the loading state.
        assertEquals(View.VISIBLE, page.findViewById(IdIds.no_content_view).getVisibility());
    }
}
