/*
 * Runs an online payment for an amount tied to an order tab. It is started by
 * launchPostOrderPayment or launchFromJson, which pack the amount, tab id, display text and extra
 * params into extras. onCreate builds PaymentRequestData and a PostOrderPaymentPresenter from
 * those extras, and the activity then acts as the presenter's host. Host methods start
 * payment-library screens such as the web view, wallet linking, saved methods, UPI or bank
 * verification and the card container, each with its own request code. Their results come back
 * through onActivityResult to the presenter, while an overlay, a failure holder with retry and a
 * success holder that returns RESULT_OK show the outcome.
 */
package com.library.zomato.ordering.crystalrevolution.postorderpayment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import app.analytics.event.AnalyticsEvent;
import app.analytics3.JumboFacade;
import app.cart.adapter.CartActionsListener;
import app.callback3.AnalyticsJsonHelper;
import app.deeplink.model.DeepLink;
import app.utils.ActivityUtils;
import app.menucart.holders.DoneClickListener;
import app.menucart.holders.PaySuccessHolder;
import app.menucart.holders.PaymentFailureHolder;
import app.order.payment.post.PaymentRequestData;
import app.order.payment.post.PostOrderPaymentHost;
import app.order.payment.post.PostOrderPaymentPresenter;
import app.resources3.ResourceUtils;
import app.ui.dialog.PermissionDialog;
import app.view.ids.LayoutIds;
import app.view.ids.StringRes;
import app.view.ids.ViewIds;

import com.library.zomato.ordering.crystal.v4.response.NextPageDataSelectPaymentMethod;
import com.library.zomato.ordering.data.MakeOnlineOrderResponse;
import com.library.zomato.ordering.menucart.rv.data.PaymentFailureData;
import com.library.zomato.ordering.menucart.rv.data.PaymentSuccessData;
import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.library.payments.banks.ZBank;
import com.zomato.library.payments.cards.ZCard;
import com.zomato.library.payments.common.PaymentsFragmentContainerActivity;
import com.zomato.library.payments.linkpaytm.LinkWalletActivity;
import com.zomato.library.payments.paymentmethods.model.data.Subtype;
import com.zomato.library.payments.paymentmethods.model.data.ZUpi;
import com.zomato.library.payments.paymentmethods.view.SelectSavedPaymentMethodsActivity;
import com.zomato.library.payments.velsaren.DTO.Model.PollingData;
import com.zomato.library.payments.velsaren.DTO.Model.ZUPICollect;
import com.zomato.library.payments.velsaren.View.VPAVerificationActivity;
import com.zomato.library.payments.verification.data.BankVerificationIM;
import com.zomato.library.payments.verification.data.InitModel;
import com.zomato.library.payments.verification.view.BankTransferVerificationActivity;
import com.zomato.library.payments.verification.view.UPIVerificationActivity;
import com.zomato.library.payments.wallets.ZWallet;
import com.zomato.library.payments.webview.PaymentWebviewActivity;
import com.zomato.ui.android.baseClasses.ZToolBarActivity;
import com.zomato.ui.android.overlay.CyraVio;
import com.zomato.ui.android.overlay.CyraVioData;
import com.zomato.ui.lib.animation.ZLottieAnimationView;

public class PostOrderPaymentActivity extends ZToolBarActivity implements PostOrderPaymentHost, CartActionsListener {

    /**
     * Created in onCreate, then released and cleared in onDestroy.
     */
    public PostOrderPaymentPresenter presenter;
    /**
     * setProgressVisible switches it between overlay types 2 and 0, and setSubmitEnabled sets type
     * 1.
     */
    public CyraVio<CyraVioData> overlay;
    public PaymentFailureHolder gatewayFailureView;
    public PaySuccessHolder successView;
    public ZLottieAnimationView successAnimation;

    /**
     * onOrderPlaced reads its title and subtitle, so it must be set before that call.
     */
    public MakeOnlineOrderResponse.PaymentSuccessData paymentSuccessData;

    /**
     * The keys written here are the ones onCreate reads; "source" is not read directly but reaches
     * the presenter inside the whole bundle. The request code 4444 lets the caller recognise the
     * result, which is RESULT_OK after the success Done action.
     */
    public static void launchPostOrderPayment(Activity activity, double amount, String tabId,
                                              String total, String additional, int resId, String status,
                                              String payReason) {
        Bundle activityOptions = new Bundle();
        activityOptions.putDouble("amount", amount);
        activityOptions.putString("tabid", tabId);
        activityOptions.putInt("resid", resId);
        activityOptions.putString("displayAmount", total);
        activityOptions.putString("additionalparams", additional);
        activityOptions.putString("status", status);
        activityOptions.putString("source", payReason);

        Intent intent = new Intent(activity, PostOrderPaymentActivity.class);
        intent.putExtras(activityOptions);
        activity.startActivityForResult(intent, 4444);
    }

    /**
     * Status and source are passed as "". Any exception, whether from parsing or from using the
     * parsed data, is logged and nothing is launched.
     */
    public static void launchFromJson(Activity activity, String json) {
        try {
            NextPageDataSelectPaymentMethod data = AnalyticsJsonHelper.fromJson(json, NextPageDataSelectPaymentMethod.class);

            launchPostOrderPayment(activity,
                    data.getAmount(),
                    data.getTabId(),
                    data.getDisplayAmount(),
                    data.getAdditionalParams(),
                    data.getResId(),
                    "",
                    ""
            );
        } catch (Exception e) {
            ZCrashLogger.e(e);
        }
    }

    /**
     * The verification result arrives in onActivityResult with code 912 and is forwarded to the
     * presenter.
     */
    @Override
    public void startPolling(InitModel intent_data, PollingData data) {
        VPAVerificationActivity.start(this,intent_data,data, 912);
    }

    @Override
    public void handleDialogResult(DeepLink deepLink) {
        ActivityUtils.openDeepLink(this, deepLink.getUri(), null);
    }

    /**
     * Null-safe because the holder only exists once onCreate has run.
     */
    public void setFailureViewVisible(boolean visible) {
        if (gatewayFailureView != null) {
            gatewayFailureView.setViewVisible(visible);
        }
    }

    /**
     * Example: code 1709 with RESULT_CANCELED, or RESULT_OK but null data, finishes the activity.
     * Code 910 with RESULT_OK is forwarded. Codes 133, 132 and 912 are always forwarded.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Finish when the saved-method picker returns without data, or the web view returns 998
        if (((resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) || requestCode != 1709)
                && (requestCode != 910 || resultCode != 998)) {
            presenter.onActivityResult(requestCode, resultCode, data);
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.post_order_payments);
        // The extras are assumed to be present, as launchPostOrderPayment always sets them; a
        // missing amount reads as 0.0.
        Bundle fragmentBundle = getIntent().getExtras();
        double amount = fragmentBundle.getDouble("amount");
        String total = fragmentBundle.getString("displayAmount");
        String tabId = fragmentBundle.getString("tabid");
        String additonal = fragmentBundle.getString("additionalparams", "");
        int resId = fragmentBundle.getInt("resid", 0);
        String status = fragmentBundle.getString("status", "");

        PaymentRequestData requestData = new PaymentRequestData(amount, tabId, total, additonal);
        // resId is carried in quantity and status in paymentMode, so code reading the request has
        // to look in those fields.
        requestData.quantity = resId;
        requestData.paymentMode = status;
        presenter = new PostOrderPaymentPresenter(requestData, this);
        successAnimation = findViewById(ViewIds.success_image);
        successAnimation.setAnimation("gold_unlock_pro.json");
        overlay = findViewById(ViewIds.overlay_view);
        overlay.setSizeType(1);
        // Tapping the overlay starts backend payment selection again with the same launch extras.
        overlay.setOverlayClickInterface(view->{
            presenter.onBackendPaymentSelected(fragmentBundle);
        });
        // Retry asks the presenter to repeat the payment, while change releases the presenter's
        // resources.
        gatewayFailureView = new PaymentFailureHolder(findViewById(ViewIds.gateway_failure), new PaymentFailureHolder.PaymentFailureListener() {
            @Override
            public void onRetryClicked() {
                presenter.retryPayment();
            }

            @Override
            public void onChangeClicked() {
                presenter.releaseResources();
            }
        });

        // Done returns RESULT_OK to the launcher and closes the screen.
        successView = new PaySuccessHolder(findViewById(ViewIds.payment_success), () -> {
            setResult(RESULT_OK);
            finish();
        });

        // Runs only after the overlay and both holders exist, because host callbacks such as
        // setProgressVisible and showRedirect use them.
        presenter.onBackendPaymentSelected(fragmentBundle);
        setToolbarTitleAndIcon("", true, 0, null);
        // All four variables are sent as strings, so a missing status is sent as "".
        AnalyticsEvent.Builder builder = AnalyticsEvent.newBuilder();
        builder.eventName = "O2CrystalPayOnlineTapped";
        builder.variable1 = tabId;
        builder.variable2 = String.valueOf(resId);
        builder.variable3 = String.valueOf(status);
        builder.variable4 = String.valueOf(amount);
        JumboFacade.postEvent(builder.build(), "");
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.onDestroy();
        }
        presenter = null;
        super.onDestroy();
    }

    @Override
    public void showBankVerification(BankVerificationIM data, int requestCode) {
        BankTransferVerificationActivity.start(this,data,requestCode);
    }

    @Override
    public void setButtonEnabled(boolean enabled) {

    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        overlay.setOverlayType(1);
    }

    /**
     * The payment container's result comes back with code 133 and is forwarded to the presenter.
     */
    @Override
    public void onSubmitBundle(Bundle data) {
        Intent intent = new Intent(this, PaymentsFragmentContainerActivity.class);
        intent.putExtras(data);
        startActivityForResult(intent, 133);
    }

    @Override
    public void setLoading(boolean loading) {

    }

    @Override
    public void setLoading2(boolean loading) {
        setLoading(loading);
    }

    @Override
    public void dismissDialog() {

    }

    @Override
    public void showError2(String message) {

    }

    @Override
    public void showUpiDialog(String title, String message, String positiveTitle, String negativeTitle, PermissionDialog.DialogClickListener clickListener, boolean cancelable) {

    }

    @Override
    public void handleResultBundle(Bundle data) {

    }

    @Override
    public void selectWallet(ZWallet wallet, boolean ignorePriority, boolean fromVerify) {

    }

    @Override
    public void showVelsaRen(ZUPICollect velsaRen, boolean ignorePriority, boolean fromPayVerify) {

    }

    /**
     * Nothing is shown if the holder does not exist yet. Otherwise the four texts are bound and
     * the failure view is made visible.
     */
    @Override
    public void showRedirect(String title, String message, String positiveTitle, String negativeTitle) {
        if (gatewayFailureView != null) {
            gatewayFailureView.bind(new PaymentFailureData(title, message, positiveTitle, negativeTitle));
            setFailureViewVisible(true);
        }
    }

    @Override
    public void onRetryRequested() {

    }

    @Override
    public void onCloseClicked() {

    }

    @Override
    public void selectCard(ZCard card, boolean ignorePriority, boolean fromVerify) {

    }

    @Override
    public void selectSubtype(Subtype subtype, boolean ignorePriority, boolean fromPayVerify) {

    }

    @Override
    public void startVerification(String title, String message, String positiveTitle, String negativeTitle, PermissionDialog.DialogClickListener clickListener) {

    }

    @Override
    public void showVerificationStep(InitModel data, int request) {
        UPIVerificationActivity.Companion.start(this,data,request);
    }

    @Override
    public void showPopup(String title, String message) {

    }

    @Override
    public void saveState(Bundle bundle) {

    }

    /**
     * Rather than restoring views, relaunches the payment container in CVV mode. The two keys are
     * added to the passed bundle itself before it is copied into the intent, and the result comes
     * back as 132.
     */
    @Override
    public void restoreState(Bundle savedState) {
        Intent intent = new Intent(this, PaymentsFragmentContainerActivity.class);
        savedState.putBoolean("CardCVVFragment",true);
        savedState.putString("source","post_order_payment_flow");
        intent.putExtras(savedState);
        startActivityForResult(intent, 132);
    }

    @Override
    public void selectBank(ZBank bank, boolean ignorePriority, boolean fromVerify) {

    }

    @Override
    public void confirmBank(ZBank bank, boolean ignorePriority, boolean fromVerify) {

    }

    @Override
    public void selectUpi(ZUpi upi, boolean ignorePriority, boolean fromVerify) {

    }

    @Override
    public void setProgressVisible(boolean visible) {
        if (visible) {
            overlay.setOverlayType(2);
        } else {
            overlay.setOverlayType(0);
        }
    }

    /**
     * OTP auth opens wallet linking, otherwise the payment web view opens. Both use request code
     * 910, so a 998 result from either one finishes this activity.
     */
    @Override
    public void readArguments(Bundle data) {
        Intent intent;

        if (data.containsKey("auth_type_otp") && data.getBoolean("auth_type_otp")) {
            intent = new Intent(this,LinkWalletActivity.class);
            intent.putExtras(data);
        } else {
            intent = new Intent(this, PaymentWebviewActivity.class);
            intent.putExtras(data);
        }

        startActivityForResult(intent, 910);
    }

    /**
     * Code 1709 makes onActivityResult finish the activity when this picker returns without OK
     * data.
     */
    @Override
    public void handleArguments(Bundle bundle) {
        Intent intent = new Intent(this,SelectSavedPaymentMethodsActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, 1709);
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the success holder with paymentSuccessData's title and subtitle and a localized Done
     * label. The item view is made non-clickable, and only the Done button gets a listener.
     */
    @Override
    public void onOrderPlaced(MakeOnlineOrderResponse order) {
        successView.getItemView().setVisibility(View.VISIBLE);
        PaySuccessHolder holder = successView;
        PaymentSuccessData paymentSuccessData = new PaymentSuccessData(
                this.paymentSuccessData.getTitle(),
                this.paymentSuccessData.getSubtitle(),
                ResourceUtils.getString(StringRes.done)
        );
        holder.getItemView().setClickable(false);
        holder.getTitleView().setText(paymentSuccessData.getTitle());
        holder.getDescriptionView().setText(paymentSuccessData.getMessage());
        holder.getDoneButton().setText(paymentSuccessData.getButtonText());
        holder.getDoneButton().setOnClickListener(new DoneClickListener(holder));
    }

}
