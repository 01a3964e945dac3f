/*
 * Hosts a PaymentWebview fragment for a checkout flow and implements its callbacks. onCreate
 * copies the checkout, response and track values into a UrlFlowData, then adds the fragment with
 * the same extras and a weak reference to this activity. Each page start appends its URL to that
 * UrlFlowData. When a response URL appears, isUrlBlocked reads its status, logs the collected flow
 * through finishWithResult and finishes with a result code. Back navigation either asks for
 * confirmation or exits with code 998.
 */
package com.zomato.library.payments.webview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.ui.android.baseClasses.ZToolBarActivity;
import com.zomato.ui.android.utils.ViewUtils;

import app.callback3.ApiEndpoints;
import app.network.util.NetworkUtils;
import app.modules.payments.core.Ids;
import app.modules.payments.core.Layouts;
import app.modules.payments.core.Strings;
import app.payments.analytics.AnalyticsTracker;
import app.payments.common.PaymentConfig;
import app.payments.urlflow.UrlFlowData;
import app.payments.urlflow.UrlFlowLoggingTask;
import app.network.HttpRequests;
import app.payment.webview.PaymentDialogListener;
import app.payment.webview.PaymentWebviewCallbacks;
import app.ui.dialog.PermissionDialog;
import app.analytics3.JumboFacade;
import app.analytics.event.AnalyticsEvent;

import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.ArrayList;

import okhttp3.FormBody;
import okhttp3.Response;

public class PaymentWebviewActivity extends ZToolBarActivity implements PaymentWebviewCallbacks {

    public Activity activity;
    /**
     * Shared across the callbacks: loadUrl adds visited URLs to it, and finishWithResult hands it
     * to UrlFlowLoggingTask.
     */
    public UrlFlowData transactionData = new UrlFlowData();
    public String checkoutUrl = "";
    public String responseUrl = "";
    public String trackId = "";
    public String amount = "";
    /**
     * Becomes true once any response URL carries a non-blank status and is never reset, so later
     * isUrlBlocked calls return true too.
     */
    public boolean hasStatus = false;
    public String source = "";
    public boolean canExitDirectly;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.activity_fragment_container_layout);
        activity = this;
        Bundle extras = getIntent().getExtras();
        // The toolbar back icon logs an event with the amount, then follows the same path as the
        // system back button.
        setToolbarTitleAndIcon("", true, 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsTracker.logEventWithExtra("O2PaymentMethodWebViewBackTapped", amount);
                onBackPressed();
            }
        });
        transactionData = new UrlFlowData();

        if (extras != null) {
            checkoutUrl = extras.getString("checkout_url", "");
            responseUrl = extras.getString("response_url", "");
            trackId = extras.getString("track_id", "");
            extras.getString("order_id", "");
            amount = extras.getString("amount", "");
            source = extras.getString("source", "");
            transactionData.checkoutUrl = checkoutUrl;
            transactionData.responseUrl = responseUrl;
            transactionData.transactionId = trackId;

            PaymentWebview paymentWebview = new PaymentWebview();
            // The fragment holds this activity only weakly, and its callbacks are skipped once the
            // reference is cleared.
            paymentWebview.listenerRef = new WeakReference<>(PaymentWebviewActivity.this);
            paymentWebview.setArguments(extras);
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(Ids.fragment, paymentWebview, "PaymentWebview");
            transaction.commit();
        }
    }

    @Override
    public void onBackPressed() {
        // While canExitDirectly is false, back shows a non-cancelable yes/no dialog whose clicks
        // go to a PaymentDialogListener; the cast throws ClassCastException unless that class
        // implements DialogClickListener. Otherwise the activity sets result 998 and finishes.
        if (!canExitDirectly) {
            WeakReference<PaymentDialogListener> weakPaymentDialogListener = new WeakReference<>(new PaymentDialogListener(this));
            if (weakPaymentDialogListener.get() != null) {
                PermissionDialog.Builder builder = new PermissionDialog.Builder(activity);
                builder.message = getResources().getString(Strings.payment_cancel_transaction);
                builder.setPositiveButton(Strings.yes);
                builder.setNegativeButton(Strings.no);
                builder.clickListener = (PermissionDialog.DialogClickListener) weakPaymentDialogListener.get();
                builder.show().setCancelable(false);
            }
        } else {
            setResult(998);
            finish();
            super.onBackPressed();
        }
    }

    @Override
    public void onPause() {
        ViewUtils.hideKeyboard(activity);
        super.onPause();
    }

    /**
     * Runs for every page start: posts a loaded event with the amount and source, then appends the
     * URL. The list is created on the first call, so urlsList keeps URLs in visit order.
     */
    @Override
    public void loadUrl(String url) {
        String eventName = "O2PaymentMethodWebViewLoaded";
        String amount = this.amount;
        String pageName = this.source;
        AnalyticsEvent.Builder event = AnalyticsEvent.newBuilder();
        event.eventName = eventName;
        event.variable1 = amount;
        event.variable2 = pageName;
        JumboFacade.postEvent(event.build(), "");
        if (transactionData.urlsList == null) {
            transactionData.urlsList = new ArrayList<>();
        }
        transactionData.urlsList.add(url);
    }

    @Override
    public boolean isUrlBlocked(String url) {
        Uri responseUri = Uri.parse(url);
        String transactionStatus = "";
        String statusMsg = "";
        String transactionMsg = "";
        boolean statusPresent = true;

        // A non-blank status becomes the result. A status that is present but blank leaves
        // transactionStatus "" with statusPresent true, and an absent status sets statusPresent
        // false.
        if (responseUri.getQueryParameter("status") != null && responseUri.getQueryParameter("status").trim().length() > 0) {
            transactionStatus = responseUri.getQueryParameter("status");
            hasStatus = true;
        } else {
            statusPresent = responseUri.getQueryParameter("status") != null;
        }

        if (responseUri.getQueryParameter("message") != null) {
            statusMsg = responseUri.getQueryParameter("message");
        }

        if (responseUri.getQueryParameter("desc") != null) {
            try {
                // getQueryParameter already decodes the value, so this decodes it once more. A
                // malformed escape such as a lone "%" throws IllegalArgumentException, and the raw
                // value is kept.
                transactionMsg = URLDecoder.decode(responseUri.getQueryParameter("desc"));
            } catch (IllegalArgumentException e) {
                transactionMsg = responseUri.getQueryParameter("desc");
            }
        }

        // The collected URL flow is logged for every response URL, before any result is chosen.
        finishWithResult();

        // Example: "R?status=SUCCESS" broadcasts, sets 999 and returns true.
        // "R?status=failed&message=M" sets 997 with message M and returns true. "R?status=" sets
        // 997 but returns false unless an earlier call set hasStatus. "R?x=1" finishes nothing and
        // returns hasStatus.
        if (transactionStatus != null && transactionStatus.equalsIgnoreCase("success")) {
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(PaymentConfig.getInstance().context).sendBroadcast(new Intent("WALLET_MODIFIED_BROADCAST"));
            setResult(999);
            finish();
        } else if (statusPresent) {
            try {
                Intent intent = new Intent();
                intent.putExtra("message", statusMsg);
                intent.putExtra("desc", transactionMsg);
                setResult(997, intent);
                finish();
            } catch (Exception e) {
                ZCrashLogger.logExceptionAsync(e);
            }
        }

        // The fragment blocks the navigation only when this is true.
        return hasStatus;
    }

    /**
     * Only logs a load-success event with the amount; the fragment calls it on each page finish
     * and changes its views itself.
     */
    @Override
    public void showLoader() {
        String eventName = "O2PaymentMethodWebViewLoadSuccess";
        String amount = this.amount;
        AnalyticsTracker.logEventWithExtra(eventName, amount);
    }

    /**
     * Posts track_id as a form to the cancel_transaction endpoint, with the language query, off
     * the main thread. doInBackground always returns false, and onPostExecute ignores that value.
     */
    public class CancelTransactionTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        public Response response;

        @Override
        public Boolean doInBackground(Void... params) {

            FormBody.Builder builder = new FormBody.Builder();
            builder.add("track_id", trackId);
            try {
                response = HttpRequests.executeRequest(ApiEndpoints.instance.baseUrl + "payments/cancel_transaction.json?" + NetworkUtils.getLanguageQuery(), builder.build());
            } catch (Exception e) {
                ZCrashLogger.logExceptionAsync(e);
            }
            return false;
        }

        @Override
        public void onPostExecute(Boolean aBoolean) {
            try {
                // Both branches only close the body. With a null response, the else branch throws
                // NullPointerException, which its inner catch logs.
                if (response != null && response.code() == 200) {
                    try {
                        response.body().close();
                    } catch (Exception e) {
                        ZCrashLogger.logExceptionAsync(e);
                    }
                    //cancellation successful
                } else {
                    try {
                        response.body().close();
                    } catch (Exception e) {
                        ZCrashLogger.logExceptionAsync(e);
                    }
                }
            } catch (Exception e) {
                ZCrashLogger.logExceptionAsync(e);
            }
        }
    }

    /**
     * Each call starts a new UrlFlowLoggingTask on the thread pool with the same UrlFlowData, so
     * the fragment's error path and isUrlBlocked each log it.
     */
    @Override
    public void finishWithResult() {
        UrlFlowLoggingTask urlFlowLoggingTask = new UrlFlowLoggingTask();
        if (transactionData != null) {
            urlFlowLoggingTask.flowData = transactionData;
            urlFlowLoggingTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    @Override
    public void onRetry() {
        // Logs a load-failure event, shows a short error toast and pops the fragment back stack;
        // any Throwable is logged and not rethrown.
        try {
            String eventName = "O2PaymentMethodWebViewLoadFailure";
            String amount = this.amount;
            AnalyticsTracker.logEventWithExtra(eventName, amount);
            Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(Strings.err_occurred), Toast.LENGTH_SHORT).show();
            getSupportFragmentManager().popBackStack();
        } catch (Throwable throwable) {
            ZCrashLogger.logExceptionAsync(throwable);
        }
    }
}
