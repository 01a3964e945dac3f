/*
 * Drives the add-bank-account page the way a caller does. AddBankActivity.launch starts the page
 * for a result from a bare host activity. The started intent is taken from the host's shadow and
 * used to build the real page. The page's header title is then compared with the payments_add_bank
 * string. The @Before step installs WorkManager in the process before any activity is built.
 */
package com.zomato.library.payments.paymentmethods.bank;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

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

import com.application.zomato.R;
import com.zomato.library.payments.paymentmethods.bank.data.AddBankIM;

/** The add-bank-account page, as the saved methods' add-bank row opens it (request 903). */
@RunWith(RobolectricTestRunner.class)
public class AddBankStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        // setDelegate replaces the process-wide instance that WorkManager.getInstance hands out,
        // and SynchronousExecutor runs each worker on the thread that calls it.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void addBankRowOpensTheAccountForm() {
        AppCompatActivity methods = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AddBankActivity.launch(methods, 903, new AddBankIM(3));
        // Popping the next started-for-result intent and checking 903 proves that launch used
        // startActivityForResult with the caller's request code, not a plain start.
        ShadowActivity.IntentForResult started = shadowOf(methods).getNextStartedActivityForResult();
        assertEquals(903, started.requestCode);

        AddBankActivity page = Robolectric.buildActivity(AddBankActivity.class, started.intent).setup().get();
        // Running everything the page posted to the main thread during setup means the header is
        // read in its settled state.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(page.getString(R.string.payments_add_bank),
                ((TextView) page.findViewById(R.id.page_header_title)).getText().toString());
    }
}
