package payments.zomato.paymentkit.wallets.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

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
import com.zomato.library.paymentskit.utils.PaymentTokenFetcher;

import static org.robolectric.Shadows.shadowOf;

/**
 * The payment kit's wallet history page. No file of the tree starts this copy yet, so it is opened as its onCreate
 * reads it (a city_id extra), after the payment kit is set up by its SDK (the page's loader asks the kit's service for
 * the history at once).
 */
@RunWith(RobolectricTestRunner.class)
public class WalletStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void walletPageLoadsItsHistory() {
        FragmentActivity cart = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        new PaymentSdk(cart, "ORDER", "1", "token", PaymentTokenFetcher.INSTANCE, null, null);
        Intent intent = new Intent(cart, WalletActivity.class).putExtra("city_id", 1);

        WalletActivity page = Robolectric.buildActivity(WalletActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Credits", page.getTitle().toString());
        assertEquals(1, page.cityId);
        assertNotNull(page.presenter);
        assertNotNull(page.historyRecyclerView);
        assertNotNull(page.progressView);
        assertNotNull(page.noContentView);
    }
}
