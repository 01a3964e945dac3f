/*
 * Hosts PaymentWebview and turns its callbacks into tracking events and an activity result for the
 * caller. onCreate copies the URLs, track id and amount from the intent extras. On a fresh start
 * it adds the fragment with the same extras, registering itself as the listener. When the fragment
 * reaches a response URL, validateInput reads the status, message and desc query parameters. It
 * finishes with result 999 for success, or 997 with extras otherwise. Until transactionFinished is
 * set, back presses only build a cancel confirmation; after that, the activity finishes with 998.
 */
package payments.zomato.paymentkit.webview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import app.color.ActivityExitHelper;
import sdk.core.ui.kit.dialogs.ConfirmationDialog;
import app.payments.databinding2.IdIds;
import app.payments.databinding2.LayoutIds;
import app.payments.databinding2.StringIds;
import app.payments.list.StringListHolder;
import app.tracking3.PaymentTracking;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ui.util2.r0;

import payments.ui.PaymentsSdk;

import payments.webview.cancel.CancelClickListener;
import payments.webview.cancel.PaymentWebCallback;

import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.ArrayList;

import payments.zomato.clientbridge.PaymentsTracker;
import payments.zomato.paymentkit.base.BaseActivity;

public class PaymentWebviewActivity extends BaseActivity implements PaymentWebCallback {
    public Activity activity;
    /**
     * URLs of every page start, appended in order by onResult.
     */
    public StringListHolder pageHistory = new StringListHolder();
    public String checkoutUrl = "";
    public String responseUrl = "";
    public String trackId = "";
    public String amount = "";
    /**
     * Set once a response URL carries a non-blank status and never cleared here, so validateInput
     * keeps returning true afterwards.
     */
    public boolean statusPresent = false;
    public boolean transactionFinished;

    /**
     * Confirms and dismisses the dialog, then re-enters onBackPressed, which finishes with 998
     * only when transactionFinished is already true.
     */
    public static void confirmCancelAndExit(PaymentWebviewActivity paymentWebviewActivity, ConfirmationDialog dialog) {
        dialog.confirm();
        dialog.dismiss();
        paymentWebviewActivity.onBackPressed();
    }

    @Override
    public boolean validateInput(String url) {
        String status = "";
        Uri uri = Uri.parse(url);
        // An absent status parameter makes hasStatus false, and no result is set. A status that is
        // present but blank keeps hasStatus true with status empty, which takes the failure path.
        boolean hasStatus = true;
        if (uri.getQueryParameter("status") == null || uri.getQueryParameter("status").trim().length() <= 0) {
            hasStatus = uri.getQueryParameter("status") != null;
        } else {
            status = uri.getQueryParameter("status");
            this.statusPresent = true;
        }
        String message = "";
        if (uri.getQueryParameter("message") != null) {
            message = uri.getQueryParameter("message");
        }
        String data = "";
        if (uri.getQueryParameter("desc") != null) {
            // getQueryParameter already decodes once, and desc is decoded a second time. On a
            // malformed escape such as a trailing "50%", the once-decoded text is kept.
            try {
                data = URLDecoder.decode(uri.getQueryParameter("desc"));
            } catch (IllegalArgumentException e) {
                data = uri.getQueryParameter("desc");
            }
        }
        // A "success" status finishes with 999; any other status returns its message and description with 997.
        if (status == null || !status.equalsIgnoreCase("success")) {
            // For "?status=FAILED&message=Declined" the caller gets 997 with message "Declined"
            // and an empty desc. "?status=Success" gives 999, because the match ignores case.
            if (hasStatus) {
                try {
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("message", message);
                    returnIntent.putExtra("desc", data);
                    setResult(997, returnIntent);
                    finish();
                } catch (Exception e) {
                }
            }
        } else {
            setResult(999);
            finish();
        }
        // The fragment stores this as urlHandled; true makes the WebView skip loading the response
        // URL.
        return this.statusPresent;
    }

    @Override
    public void onFinish() {
        // Called when the page fails to load. It tracks the failure with the amount, shows a short
        // error toast and pops the fragment back stack; any error thrown by these steps is
        // swallowed.
        try {
            PaymentTracking.trackAmount("SDKPaymentMethodWebViewLoadFailure", this.amount);
            Toast.makeText(this.activity.getApplicationContext(), this.activity.getResources().getString(StringIds.renamederr_occurred), Toast.LENGTH_SHORT).show();
            getSupportFragmentManager().popBackStack();
        } catch (Throwable th) {
        }
    }

    @Override
    public void onCancel() {
        // Called from the fragment's onPageFinished, so each finished page is tracked as a load
        // success.
        PaymentTracking.trackAmount("SDKPaymentMethodWebViewLoadSuccess", this.amount);
    }

    @Override
    public void onBackPressed() {
        PaymentTracking.trackAmount("SDKPaymentMethodWebViewBackTapped", this.amount);
        // While transactionFinished is false, a back press only builds a non-cancelable
        // confirmation dialog whose callback is a CancelClickListener for this activity, and the
        // activity stays open.
        if (!this.transactionFinished) {
            WeakReference<CancelClickListener> mClickListener = new WeakReference<>(new CancelClickListener(this));
            if (mClickListener.get() != null) {
                ConfirmationDialog.Builder builder = new ConfirmationDialog.Builder(this.activity);
                builder.title = getResources().getString(StringIds.renamedpayment_cancel_transaction);
                builder.positiveText = getResources().getString(StringIds.renamedyes);
                builder.negativeText = getResources().getString(StringIds.renamedno);
                builder.callback = (ConfirmationDialog.Callback) mClickListener.get();
                builder.build().setCancelable(false);
            }
            return;
        }
        // Result 998 is set before finish, so the caller receives it.
        setResult(998);
        finish();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.renamedactivity_fragment_container_layout);
        this.activity = this;
        Bundle extras = getIntent().getExtras();
        this.pageHistory = new StringListHolder();
        if (extras != null) {
            this.checkoutUrl = extras.getString("checkout_url", "");
            this.responseUrl = extras.getString("response_url", "");
            this.trackId = extras.getString("track_id", "");
            extras.getString("order_id", "");
            this.amount = extras.getString("amount", "");
            extras.getString("source", "");
            // On recreation the fragment manager restores the existing fragment, so a new one is
            // added only on a fresh start. The fragment gets the same extras as its arguments.
            if (savedInstanceState == null) {
                PaymentWebview paymentWebview = new PaymentWebview();
                // The fragment keeps only a weak reference to this activity.
                paymentWebview.listener = new WeakReference<>(this);
                paymentWebview.setArguments(extras);

                FragmentManager supportFragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                transaction.add(IdIds.renamedfragment, paymentWebview, "PaymentWebview");
                transaction.commit();
            }
        }
    }

    @Override
    public void onPause() {
        ActivityExitHelper.finishIfNeeded(this.activity);
        super.onPause();
    }

    @Override
    public void onResult(String value) {
        String str = this.amount;
        // Tracking is skipped when the SDK has no tracker; the URL is recorded either way.
        PaymentsTracker tracker = PaymentsSdk.paymentsTracker;
        if (tracker != null) {
            r0.a5(tracker, "SDKPaymentMethodWebViewLoaded", str, null, null, null, 28);
        }
        StringListHolder pageHistory = this.pageHistory;
        // The holder's list may be null, so it is created on first use.
        if (pageHistory.items == null) {
            pageHistory.items = new ArrayList<>();
        }
        pageHistory.items.add(value);
    }

    public void initFromBundle(Bundle bundle) {
    }

    public void saveToBundle(Bundle bundle) {
    }
}
