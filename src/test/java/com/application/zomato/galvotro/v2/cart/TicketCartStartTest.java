/*
 * Two Robolectric tests of the event ticket cart. The first signs in as user 11 and opens the cart
 * sheet through NavigatorImpl.openCart on a bare FragmentActivity. It finds texts with
 * EventsStartTest helpers and taps them, settling after each tap so server replies land before the
 * next lookup; it then checks the total and the activity started for payment. The second test
 * connects a PaymentStatusViewModel to a CartPaymentViewModel and sets an error Resource on the
 * status resource. It checks that the error's message reaches the status live data.
 */
package com.application.zomato.galvotro.v2.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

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

import java.lang.reflect.Proxy;

import app.cart.viewmodel.PaymentStatusViewModel;
import app.galvotro.cartpayment.CartPaymentViewModel;
import app.navigation.NavigatorImpl;
import app.resources3.SharedPrefs;
import com.application.zomato.app.LocalServerApp;
import com.application.zomato.search.events.EventsStartTest;
import com.application.zomato.zomaland.common.payment.CartInteraction;
import com.library.zomato.ordering.home.data.GalvotroCartActionData;
import com.zomato.commons.network.Resource;
import com.zomato.library.payments.paymentmethods.view.SelectAllPaymentActivity;

/**
 * An event's ticket cart, as the events home's "cart_galvotro" snippet action opens it: the server's ticket types and
 * prices, two tickets totalled, then the payment kit's method choice.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketCartStartTest {

    @Before
    public void setUp() {
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
        // The uid and the token that the local server issues for "11" make the cart's requests run
        // as a signed-in user.
        SharedPrefs.putInt("uid", 11);
        SharedPrefs.putString("access_token", LocalServerApp.server.signIn("11"));
    }

    /**
     * The view found is the one holding the text, so the loop climbs to the nearest clickable
     * ancestor; callers must pass a view that sits inside a clickable one.
     */
    private static void tap(View view) throws InterruptedException {
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        EventsStartTest.settle();
    }

    @Test
    public void theEventsTicketsShowInTheCart() throws InterruptedException {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // openCart adds the sheet to the host's fragment manager, where it is looked up by tag
        // below.
        new NavigatorImpl(host).openCart(host, new GalvotroCartActionData(301, 1, "Delhi NCR", null, 0));
        EventsStartTest.settle();
        BottomSheetGalvotroCart sheet = (BottomSheetGalvotroCart) host.getSupportFragmentManager().findFragmentByTag("bottom_sheet_galvotro_cart");
        // The sheet draws in its own dialog window, so its texts are searched in that window's
        // decor view and not the host's.
        View window = sheet.getDialog().getWindow().getDecorView();
        assertNotNull(EventsStartTest.text(window, "Entry with two drinks"));
        assertNotNull(EventsStartTest.text(window, "\u20b9899"));

        // Two entry tickets: the cart totals them from the server's price.
        tap(EventsStartTest.text(window, "ADD"));
        tap(EventsStartTest.text(window, "+"));
        // ADD puts in one ticket and "+" raises it to two. The total is a double, so it is
        // compared within 0.001.
        assertEquals(998.0, sheet.getViewModel().getTotalAmount(), 0.001);
        // Paying starts with choosing a method in the payment kit.
        tap(EventsStartTest.text(window, "Add payment method"));
        // Only the started intent's class is checked; the payment activity itself is not built.
        assertEquals(SelectAllPaymentActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFailedPaymentStatusKeepsItsMessage() {
        PaymentStatusViewModel repo = new PaymentStatusViewModel(Robolectric.buildActivity(FragmentActivity.class).setup().get(), 301, null);
        // The proxy answers null to every call on CartInteraction. A call to a method returning a
        // primitive would throw a NullPointerException on unboxing, so the test relies on no such
        // call being made.
        CartPaymentViewModel viewModel = new CartPaymentViewModel(repo, (CartInteraction) Proxy.newProxyInstance(
                CartInteraction.class.getClassLoader(), new Class<?>[]{CartInteraction.class}, (proxy, method, args) -> null));
        // LiveData derived from another source updates only while it has an active observer. The
        // empty forever-observer keeps it active without a lifecycle owner.
        viewModel.getStatusLiveData().observeForever(status -> { });
        // The status poll's answer for an unpaid order: its message goes on to the cart's failure panel.
        repo.getPaymentStatusResource().setValue(Resource.error("The payment of \u20b9998 was not completed", null));
        assertEquals("The payment of \u20b9998 was not completed", viewModel.getStatusLiveData().getValue().getMessage());
    }
}
