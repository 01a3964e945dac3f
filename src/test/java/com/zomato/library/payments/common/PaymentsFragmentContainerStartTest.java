/*
 * Follows the deals cart's payment navigator into the payments fragment page. The navigator, which
 * reaches a cart fragment through a weak reference, reads a saved card from a bundle in
 * restoreState and starts PaymentsFragmentContainerActivity for a result. The test builds that
 * page from the recorded intent, finds the CVV fragment by tag, and checks that the card's last
 * four digits arrived among its arguments. WorkManager is installed before each test with a
 * synchronous executor and an in-memory database.
 */
package com.zomato.library.payments.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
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
import org.robolectric.shadows.ShadowActivity;

import java.lang.ref.WeakReference;

import app.zaldaro.ui.PaymentNavigator;

/** The ordering payments' fragment page, as the deals cart's payment navigator opens it to ask a saved card's CVV. */
@RunWith(RobolectricTestRunner.class)
public class PaymentsFragmentContainerStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        // setDelegate replaces the process-wide WorkManager, so the page gets this instance when
        // it asks for one.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void savedCardOpensItsCvvForm() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment cart = new Fragment();
        // commitNow attaches the fragment at once, so it already has a host activity when the
        // navigator starts the page from it; a fragment with no view is enough.
        host.getSupportFragmentManager().beginTransaction().add(cart, "cart").commitNow();
        PaymentNavigator navigator = new PaymentNavigator();
        // The local cart variable keeps the weakly held fragment alive.
        navigator.setFragmentRef(new WeakReference<>(cart));
        Bundle card = new Bundle();
        card.putString("card_name", "Visa");
        card.putString("last_four_digits", "4242");
        card.putString("card_token", "tok-1");
        card.putInt("card_id", 31);
        card.putString("amount", "250");
        // restoreState both takes in the card and opens the page: the started intent is read next
        // with no other call in between.
        navigator.restoreState(card);
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        // The start is recorded on the host activity's shadow even though the cart fragment made
        // it.
        assertEquals("bottom_sheet_infinity_cart", started.intent.getStringExtra("source"));

        PaymentsFragmentContainerActivity page = Robolectric.buildActivity(PaymentsFragmentContainerActivity.class, started.intent)
                .setup().get();
        // Idling lets posted work, such as a pending fragment transaction, run before the lookup.
        shadowOf(Looper.getMainLooper()).idle();

        // A null here means the page added no fragment under the tag "5000".
        Fragment cvv = page.getSupportFragmentManager().findFragmentByTag("5000");
        assertNotNull(cvv);
        assertEquals("4242", cvv.getArguments().getString("last_four_digits"));
    }
}
