/*
 * Hosts a payment checkout page in a WebView and forwards page events to a listener held through a
 * weak reference. onActivityCreated reads the checkout URL, response URL and zoom flag from the
 * fragment arguments, configures the WebView and starts loading. From then on the inner client
 * drives everything. Page start, page finish and load errors are forwarded as onResult, onCancel
 * and onFinish. Any navigation to a URL beginning with responseUrl is offered to validateInput,
 * whose answer decides whether the WebView still loads it. Callbacks are skipped whenever the
 * listener is unset or its referent has been collected.
 */
package payments.zomato.paymentkit.webview;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import app.payments.databinding2.IdIds;
import app.payments.databinding2.LayoutIds;

import d.k.d.j.e.k.r0;

import payments.ui.PaymentsSdk;

import payments.webview.cancel.PaymentWebCallback;

import java.lang.ref.WeakReference;

import payments.zomato.paymentkit.paymentszomato.model.EnvironmentData;

public class PaymentWebview extends Fragment {
    public WebView webView;
    public String checkoutUrl = "";
    public String responseUrl = "";
    public boolean zoomedOutView = false;
    /**
     * Held weakly, so every use checks both the reference and its referent; if the listener has
     * been collected, the event is dropped.
     */
    public WeakReference<PaymentWebCallback> listener;
    /**
     * Last answer from validateInput. It keeps its value between navigations, so once it is true,
     * a later response URL is still intercepted when no listener is there to answer.
     */
    public boolean urlHandled = false;
    public View view;
    public Activity activity;

    /**
     * Client installed on the WebView in onActivityCreated. Its methods use the fragment's cached
     * view, so they rely on onActivityCreated having stored it.
     */
    public class PaymentWebviewClient extends WebViewClient {
        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            // A load error hides both the page and the spinner, then tells the listener through
            // onFinish before the default handling runs.
            PaymentWebview.this.view.findViewById(IdIds.renamedwebView).setVisibility(View.GONE);
            PaymentWebview.this.view.findViewById(IdIds.renamedprogress).setVisibility(View.GONE);
            if (PaymentWebview.this.listener != null && PaymentWebview.this.listener.get() != null) {
                PaymentWebview.this.listener.get().onFinish();
            }
            super.onReceivedError(webView, errorCode, description, failingUrl);
        }

        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
            // Stored credentials are answered only when the challenging host is the host of the
            // payments base URL and basic auth is set; otherwise the default handling applies.
            EnvironmentData env = PaymentsSdk.environmentData;
            if (env == null || !host.equalsIgnoreCase(Uri.parse(env.getPaymentsBaseUrl()).getHost()) || env.getPaymentsBasicAuth() == null) {
                super.onReceivedHttpAuthRequest(view, handler, host, realm);
            } else {
                // The first two entries of the returned array are passed as user name and
                // password.
                String[] credentials = r0.V1(env.getPaymentsBasicAuth());
                handler.proceed(credentials[0], credentials[1]);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // Only URLs that begin with responseUrl are intercepted; with an empty responseUrl
            // every URL matches. Returning true stops the WebView from loading the URL, and false
            // lets it load.
            if (url.startsWith(PaymentWebview.this.responseUrl)) {
                if (PaymentWebview.this.listener != null && PaymentWebview.this.listener.get() != null) {
                    PaymentWebview.this.urlHandled = PaymentWebview.this.listener.get().validateInput(url);
                }
                if (PaymentWebview.this.urlHandled) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            super.onPageStarted(webView, url, favicon);
            // Each page start is reported with its URL and shows the spinner again; the WebView's
            // own visibility is left as it was.
            if (!(PaymentWebview.this.listener == null || PaymentWebview.this.listener.get() == null)) {
                PaymentWebview.this.listener.get().onResult(url);
            }
            PaymentWebview.this.view.findViewById(IdIds.renamedprogress).setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            if (PaymentWebview.this.listener != null && PaymentWebview.this.listener.get() != null) {
                PaymentWebview.this.listener.get().onCancel();
            }
            // The WebView is first made visible here, once a page finishes, and the spinner is
            // hidden.
            PaymentWebview.this.view.findViewById(IdIds.renamedwebView).setVisibility(View.VISIBLE);
            PaymentWebview.this.view.findViewById(IdIds.renamedprogress).setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.renamedzpayments_webview, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        boolean useWebviewCookies = true;
        super.onActivityCreated(savedInstanceState);
        this.activity = getActivity();
        this.view = getView();
        this.activity.getWindowManager().getDefaultDisplay().getWidth();
        // The WebView stays hidden behind the progress view until onPageFinished.
        this.webView = (WebView) this.view.findViewById(IdIds.renamedwebView);
        this.webView.setVerticalScrollBarEnabled(false);
        this.webView.setHorizontalScrollBarEnabled(false);
        this.webView.setWebViewClient(new PaymentWebviewClient());
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setDomStorageEnabled(true);
        this.webView.setVisibility(View.GONE);
        this.view.findViewById(IdIds.renamedprogress).setVisibility(View.VISIBLE);
        // The arguments are the host activity's intent extras. Missing keys fall back to empty
        // strings and false.
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.checkoutUrl = bundle.getString("checkout_url", "");
            this.responseUrl = bundle.getString("response_url", "");
            bundle.getString("track_id", "");
            this.zoomedOutView = bundle.getBoolean("activate_zoomed_out_view", false);
            if (bundle.containsKey("title")) {
                bundle.getString("title", "");
            }
            // Zoomed-out mode lays the page out with a wide viewport and clears all WebView
            // cookies before loading.
            if (this.zoomedOutView) {
                this.webView.getSettings().setUseWideViewPort(true);
            }
            if (this.zoomedOutView) {
                // removeAllCookies and flush are used from LOLLIPOP_MR1 upward. Below that, the
                // older CookieSyncManager calls clear cookies inside a start/stop sync pair and
                // then sync.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
                    useWebviewCookies = false;
                }
                if (useWebviewCookies) {
                    CookieManager.getInstance().removeAllCookies(null);
                    CookieManager.getInstance().flush();
                } else {
                    CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(this.activity);
                    cookieSyncMngr.startSync();
                    CookieManager cookieManager = CookieManager.getInstance();
                    cookieManager.removeAllCookie();
                    cookieManager.removeSessionCookie();
                    cookieSyncMngr.stopSync();
                    cookieSyncMngr.sync();
                }
            }
        }
        // Loading starts only after the client and settings are in place, so the first page's
        // events reach the listener.
        this.webView.loadUrl(this.checkoutUrl);
    }
}
