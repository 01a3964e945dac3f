/*
 * Checks the checkout web page as the deals cart reaches it. A PaymentNavigator holds a weak
 * reference to a fragment attached to a host activity. It reads a Bundle with checkout_url,
 * response_url and track_id and starts the page for a result from that host. The captured intent
 * builds a real PaymentWebviewActivity, and the WebView is reached through its PaymentWebview
 * fragment, looked up by tag. One test checks the first URL loaded. The other feeds the WebView
 * client a redirect to the response URL and checks the result the activity sets.
 */
package com.zomato.library.payments.webview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebView;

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

import java.lang.ref.WeakReference;

import app.zaldaro.ui.PaymentNavigator;

/** The ordering payments' checkout web page, as the deals cart's payment navigator opens it for a checkout URL. */
@RunWith(RobolectricTestRunner.class)
public class PaymentWebviewStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void checkoutUrlIsLoadedInThePage() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment cart = new Fragment();
        // commitNow attaches the fragment at once, so it is already in the host when the navigator
        // uses it; the start then shows up on the host's shadow.
        host.getSupportFragmentManager().beginTransaction().add(cart, "cart").commitNow();
        PaymentNavigator navigator = new PaymentNavigator();
        // The navigator holds the cart only weakly, so the local variable is what keeps the
        // fragment reachable for the whole test.
        navigator.setFragmentRef(new WeakReference<>(cart));
        Bundle checkout = new Bundle();
        checkout.putString("checkout_url", "https://pay.foodapp.example/checkout/8");
        checkout.putString("response_url", "https://pay.foodapp.example/response/8");
        checkout.putString("track_id", "track-8");
        // Reading the arguments is what starts the page, since nothing else in the test calls
        // startActivity.
        navigator.readArguments(checkout);
        Intent started = shadowOf(host).getNextStartedActivityForResult().intent;

        PaymentWebviewActivity page = Robolectric.buildActivity(PaymentWebviewActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        PaymentWebview web = (PaymentWebview) page.getSupportFragmentManager().findFragmentByTag("PaymentWebview");
        // The shadow records the last loadUrl call, so this shows that the page loaded
        // checkout_url and not response_url.
        assertEquals("https://pay.foodapp.example/checkout/8", shadowOf(web.webView).getLastLoadedUrl());
    }

    @Test
    public void failureDescWithAPercentSignIsReturned() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment cart = new Fragment();
        host.getSupportFragmentManager().beginTransaction().add(cart, "cart").commitNow();
        PaymentNavigator navigator = new PaymentNavigator();
        navigator.setFragmentRef(new WeakReference<>(cart));
        Bundle checkout = new Bundle();
        checkout.putString("checkout_url", "https://pay.foodapp.example/checkout/8");
        checkout.putString("response_url", "https://pay.foodapp.example/response/8");
        checkout.putString("track_id", "track-8");
        navigator.readArguments(checkout);
        Intent started = shadowOf(host).getNextStartedActivityForResult().intent;
        PaymentWebviewActivity page = Robolectric.buildActivity(PaymentWebviewActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WebView web = ((PaymentWebview) page.getSupportFragmentManager().findFragmentByTag("PaymentWebview")).webView;

        // The gateway's desc decodes once to "50% off"; the page decodes it again.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://pay.foodapp.example/response/8?status=failure&desc=50%25%20off");

        // A redirect to response_url carrying status=failure ends the page with result code 997,
        // and the test pins that exact value.
        assertEquals(997, shadowOf(page).getResultCode());
        // The desc extra must still read 50% off after the page's own decoding, so the stray
        // percent sign is neither rejected nor altered.
        assertEquals("50% off", shadowOf(page).getResultIntent().getStringExtra("desc"));
    }
}
