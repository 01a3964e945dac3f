/*
 * Hosts a membership cart as a full activity with a toolbar. onCreate sets the layout, binds the
 * list, proceed button, progress overlay and failure panel, and restores the presenter from the
 * launching intent's extras. Payment callbacks follow the bottom-sheet cart's pattern. Select
 * methods write into the cart adapter and refresh it, step methods start payment activities for a
 * result, and onActivityResult forwards those results to the presenter. Many methods cast this to
 * BaseGoldCartActivity to reach the cart adapter, so the concrete activity must be that type.
 * onStart installs a keyboard listener that toggles the proceed button or re-triggers loading.
 */
package com.library.zomato.ordering.nitro.cart.cartBase;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.application.zomato.red.nitro.cart.BaseGoldCartActivity;
import com.library.zomato.ordering.data.MakeOnlineOrderResponse;
import com.library.zomato.ordering.menucart.rv.data.PaymentFailureData;
import com.library.zomato.ordering.personaldetails.PersonalDetailsActivity;
import com.zomato.library.payments.banks.ZBank;
import com.zomato.library.payments.cards.ZCard;
import com.zomato.library.payments.common.PaymentsFragmentContainerActivity;
import com.zomato.library.payments.paymentmethods.model.data.Subtype;
import com.zomato.library.payments.paymentmethods.model.data.ZUpi;
import com.zomato.library.payments.paymentmethods.view.SelectAllPaymentActivity;
import com.zomato.library.payments.paymentmethods.view.SelectSavedPaymentMethodsActivity;
import com.zomato.library.payments.velsaren.DTO.Model.PollingData;
import com.zomato.library.payments.velsaren.DTO.Model.ZUPICollect;
import com.zomato.library.payments.verification.data.BankVerificationIM;
import com.zomato.library.payments.verification.data.InitModel;
import com.zomato.library.payments.verification.view.BankTransferVerificationActivity;
import com.zomato.library.payments.verification.view.UPIVerificationActivity;
import com.zomato.library.payments.wallets.ZWallet;
import com.zomato.library.payments.webview.PaymentWebviewActivity;
import com.zomato.ui.android.baseClasses.ZToolBarActivity;
import com.zomato.ui.android.buttons.ZUKButton;

import app.deeplink.model.DeepLink;
import app.utils.ActivityUtils;
import app.common.ui.kit.CommonStrings;
import app.ui.dialog.PermissionDialog;
import app.common.ui.kit.overlay.ProgressOverlay;
import app.network.util.NetworkUtils;
import app.resources3.Callback;
import app.resources3.ResourceUtils;
import app.cart.PaymentPage;
import app.view.ids.LayoutIds;
import app.ordering.library.core.StringRes;
import app.view.ids.ViewIds;
import app.cart.adapter.BasePaymentPresenter;
import app.cart.adapter.CartAdapter;
import app.cart.adapter.MembershipCartCallback;
import app.cart.adapter.MembershipCartPresenter;
import cart.presentation.CartPresenterView;
import app.payment.verification.PaymentVerificationView;
import app.menucart.holders.PaymentFailureHolder;

/**
 * Acts as the view for a membership cart presenter through both the verification view and the cart
 * presenter view interfaces.
 */
@SuppressWarnings ("ConstantConditions")
public abstract class BaseMembershipCartActivity<T extends MembershipCartPresenter, S extends CartAdapter> extends ZToolBarActivity
        implements PaymentVerificationView, CartPresenterView {

    public RecyclerView recyclerView;
    public ZUKButton proceedButton;
    public ProgressOverlay overlay;
    public PaymentFailureHolder failureHolder;

    // Static, so the keyboard callback passes the activity in explicitly. It acts only when there
    // is a presenter that is active and has a view. Keyboard shown hides the proceed button, and
    // keyboard hidden calls the presenter's showLoading after 200 ms.
    public static void onKeyboardStateChanged(BaseMembershipCartActivity activity, boolean shown) {
        if (activity.getPresenter() != null) {
            BasePaymentPresenter presenter = activity.getPresenter();
            if (presenter.active) {
                PaymentVerificationView view = presenter.view;
                if (view != null) {
                    // The presenter's view is cast back to this class, so it must be a
                    // BaseMembershipCartActivity.
                    if (shown) {
                        ((BaseMembershipCartActivity) view).updateRetryVisibility(false);
                    } else {
                        // The no-argument Handler posts to the current thread's looper, so this
                        // must be called on a thread that has one.
                        new Handler().postDelayed(presenter::showLoading, 200L);
                    }
                }
            }
        }
    }

    public abstract T getPresenter();

    // Adds separators to the cart adapter's list and puts the proceed button into its loading
    // state. The cast requires a BaseGoldCartActivity.
    @Override
    public void dismissDialog() {
        ((BaseGoldCartActivity) this).getCartAdapter().addSeparators();
        proceedButton.setLoading(true);
    }

    @Override
    public void handleDialogResult(DeepLink deepLink) {
        ActivityUtils.openDeepLink((BaseGoldCartActivity) this, deepLink.getUri(), null);
    }

    @Override
    public void setLoading2(boolean loading) {
        // The failure panel follows the flag while the list and proceed button do the opposite.
        if (failureHolder != null) {
            failureHolder.setViewVisible(loading);
        }

        recyclerView.setVisibility(loading ? View.GONE : View.VISIBLE);
        proceedButton.setVisibility(loading ? View.GONE : View.VISIBLE);
    }

    /**
     * Marks the presenter's selection as processing (or not) and re-binds the pay button.
     */
    @Override
    public void setLoading(boolean processing) {
        if (getPresenter() != null) {
            BasePaymentPresenter presenter = getPresenter();
            presenter.paymentState.processing = processing;
            presenter.refreshViews();
        }
    }

    // Routes the message through the adapter's interaction listener, unlike the bottom-sheet
    // version, which writes it into the presenter's payment state.
    @Override
    public void showError2(String message) {
        ((BaseGoldCartActivity) this).getCartAdapter().interactionListener.showError(message);
    }

    @Override
    public void showPopup(String buttonText, String subText) {
        proceedButton.setButtonPrimaryText(buttonText);
        proceedButton.setButtonSubText(subText);
    }

    @Override
    public void selectWallet(ZWallet wallet, boolean disablePromo, boolean showCod) {
        // Each select method stores the method object, a fixed type string and the promo-hide and
        // COD flags on the adapter, then calls refreshPaymentSection to re-render.
        CartAdapter adapter = ((BaseGoldCartActivity) this).getCartAdapter();
        adapter.paymentMethod = wallet;
        adapter.paymentType = "wallet";
        adapter.shouldHidePromoField = disablePromo;
        adapter.paymentCodEnabled = showCod;
        adapter.refreshPaymentSection();
    }

    @Override
    public void restoreState(Bundle data) {
        Intent intent = new Intent(this, PaymentsFragmentContainerActivity.class);
        // The flag is written into the caller's bundle before copying, so the caller sees the
        // added key too.
        data.putBoolean("CardCVVFragment", true);
        intent.putExtras(data);
        startActivityForResult(intent, 132);
    }

    @Override
    public void showVerificationStep(InitModel data, int requestCode) {
        UPIVerificationActivity.Companion.start(this, data, requestCode);
    }

    // Re-enables the proceed button; its visibility is left alone.
    @Override
    public void onRetryRequested() {
        proceedButton.setEnabled(true);
    }

    // Disables the proceed button without hiding it.
    @Override
    public void onCloseClicked() {
        proceedButton.setEnabled(false);
    }

    @Override
    public void saveState(Bundle data) {
        Intent intent = new Intent(this, SelectAllPaymentActivity.class);
        intent.putExtras(data);
        startActivityForResult(intent, 1709);
    }

    @Override
    public void showUpiDialog(String message, String alternateHeader, String userName, String userAddress,
                              PermissionDialog.DialogClickListener listener, boolean cancelable) {
        // The dialog shows alternateHeader with an OK button. Its local listener only dismisses on
        // positive and does nothing on negative.
        PermissionDialog.Builder builder = new PermissionDialog.Builder(this);
        builder.message = alternateHeader;
        builder.positiveText = ResourceUtils.getString(StringRes.ok);
        builder.clickListener = new PermissionDialog.DialogClickListener() {
            @Override
            public void onPositive(PermissionDialog dialog) {
                dialog.dismiss();
            }
            @Override
            public void onNegative(PermissionDialog dialog) {}
        };

        // Cancelability is set on the dialog that show() returns, after it is on screen.
        builder.show().setCancelable(cancelable);
    }

    @Override
    public void selectCard(ZCard card, boolean disablePromo, boolean showCod) {
        CartAdapter adapter = ((BaseGoldCartActivity) this).getCartAdapter();
        adapter.paymentMethod = card;
        adapter.paymentType = "card";
        adapter.shouldHidePromoField = disablePromo;
        adapter.paymentCodEnabled = showCod;
        adapter.refreshPaymentSection();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void handleArguments(Bundle data) {
        Intent intent = new Intent(this, SelectSavedPaymentMethodsActivity.class);
        intent.putExtras(data);
        startActivityForResult(intent, 1709);
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // Overlay holder, container and overlay are toggled together.
        findViewById(ViewIds.overlay_viewholder).setVisibility(visible ? View.VISIBLE : View.GONE);
        overlay.containerView.setVisibility(visible ? View.VISIBLE : View.GONE);
        overlay.setOverlayVisible(visible);
        // The toolbar's left icon is hidden while the overlay shows, so visible=true hides it and
        // false restores it.
        if (getToolBar() != null) {
            getToolBar().getLeftIcon().setVisibility(visible ? View.GONE : View.VISIBLE);
        }

        // The proceed button is offered only when the overlay is hidden, still subject to the
        // failure-panel check.
        updateRetryVisibility(!visible);
    }

    @Override
    public void setButtonEnabled(boolean enabled) {
        proceedButton.setLoading(enabled);
    }

    @Override
    public void readArguments(Bundle args) {
        Intent intent = new Intent(this, PaymentWebviewActivity.class);
        intent.putExtras(args);
        startActivityForResult(intent, 910);
    }

    // Passes the subtype and both flags to the adapter's setPaymentMethod in one call.
    @Override
    public void selectSubtype(Subtype subtype, boolean disablePromo, boolean showCod) {
        ((BaseGoldCartActivity) this).getCartAdapter().setPaymentMethod(subtype, disablePromo, showCod);
    }

    @Override
    public void showVelsaRen(ZUPICollect response, boolean disablePromo, boolean showCod) {

    }

    @Override
    public void startVerification(String message, String alternateHeader, String userName, String userAddress,
                                  PermissionDialog.DialogClickListener listener) {
        showUpiDialog(message, alternateHeader, userName, userAddress, listener, true);
    }

    // Runs after every proceed click, after the presenter's onViewReady. It is empty here, leaving
    // subclasses to supply behavior.
    public void onProceedClicked() {

    }

    // While gateway_failure is visible the proceed button stays hidden whatever addVisibility
    // says.
    public void updateRetryVisibility(boolean addVisibility) {
        if (findViewById(ViewIds.gateway_failure).getVisibility() == View.VISIBLE) {
            proceedButton.setVisibility(View.GONE);
        } else {
            proceedButton.setVisibility(addVisibility ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onCartReady() {
        // Shows a try-again message when the network is available and a no-internet message
        // otherwise.
        BaseGoldCartActivity activity = (BaseGoldCartActivity) this;
        Toast.makeText(activity, NetworkUtils.isNetworkAvailableIn(activity) ? ResourceUtils.getString(CommonStrings.error_try_again) : ResourceUtils.getString(CommonStrings.emptycases_no_internet), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void selectBank(ZBank bank, boolean disablePromo, boolean showCod) {
        CartAdapter adapter = ((BaseGoldCartActivity) this).getCartAdapter();
        adapter.paymentMethod = bank;
        // Uses the same ZBank type as confirmBank and differs only in the type string:
        // bank_transfer versus netbanking.
        adapter.paymentType = "bank_transfer";
        adapter.shouldHidePromoField = disablePromo;
        adapter.paymentCodEnabled = showCod;
        adapter.refreshPaymentSection();
    }

    @Override
    public void selectUpi(ZUpi upi, boolean disablePromo, boolean showCod) {
        CartAdapter adapter = ((BaseGoldCartActivity) this).getCartAdapter();
        adapter.paymentMethod = upi;
        adapter.paymentType = "upi";
        adapter.shouldHidePromoField = disablePromo;
        adapter.paymentCodEnabled = showCod;
        adapter.refreshPaymentSection();
    }

    @Override
    public void confirmBank(ZBank bank, boolean disablePromo, boolean showCod) {
        CartAdapter adapter = ((BaseGoldCartActivity) this).getCartAdapter();
        adapter.paymentMethod = bank;
        adapter.paymentType = "netbanking";
        adapter.shouldHidePromoField = disablePromo;
        adapter.paymentCodEnabled = showCod;
        adapter.refreshPaymentSection();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request-code dispatch for the activities launched above happens in the presenter.
        if (getPresenter() != null) {
            getPresenter().onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void showPromoError(String promoError) {
        // Stores the error and clears the voucher before updatePromoData, so the promo row
        // re-renders with the error, then runs the retry callback.
        CartAdapter adapter = ((BaseGoldCartActivity) this).getCartAdapter();
        adapter.promoErrorMessage = promoError;
        adapter.appliedVoucher = null;
        adapter.updatePromoData();
        new MembershipCartCallback(this).onRetryClicked();
    }

    @Override
    public void showBankVerification(BankVerificationIM data, int requestCode) {
        BankTransferVerificationActivity.start(this, data, requestCode);
    }

    @Override
    public void onOrderPlaced(MakeOnlineOrderResponse response) {
        // Calls the presenter with no null check, so one must exist when an order response
        // arrives.
        getPresenter().onCartUpdated();
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {

        // true shows the overlay with a spinner and a retry handler, false hides it.
        if(enabled) {
            View overlayView = findViewById(ViewIds.overlay_viewholder);
            overlayView.setVisibility(View.VISIBLE);
            // view type 1 while online, 0 while offline
            overlay.errorView.setNoContentViewType(NetworkUtils.isNetworkAvailableIn(this) ? 1 : 0);
            overlay.showProgress(true);
            // The retry handler has no presenter null check.
            overlay.errorView.setOnRefreshClickListener(v -> getPresenter().retryPayment());
        } else {
            overlay.showProgress(false);
            View overlayView  = findViewById(ViewIds.overlay_viewholder);
            overlayView.setVisibility(View.GONE);
        }
        // The proceed button is offered only when the overlay is off.
        updateRetryVisibility(!enabled);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the lookups below, which would otherwise find nothing.
        setContentView(LayoutIds.activity_base_membership_cart);
        setToolbarTitleAndIcon("", false, 0, null);
        recyclerView = (RecyclerView) findViewById(ViewIds.recycler_view);
        proceedButton = (ZUKButton) findViewById(ViewIds.proceed_button);
        overlay = new ProgressOverlay(findViewById(ViewIds.overlay_viewholder));
        // The presenter step is skipped when there is no presenter, but onProceedClicked still
        // runs.
        proceedButton.setOnClickListener(view -> {
            if (getPresenter() != null) {
                getPresenter().onViewReady(view);
            }

            onProceedClicked();
        });
        View failureView = findViewById(ViewIds.gateway_failure);
        // The failure panel's button callbacks act on this activity.
        failureHolder = new PaymentFailureHolder(failureView, new MembershipCartCallback(this));

        // State is restored only when the intent carries extras. The presenter must also be a
        // PaymentPage, or the cast throws.
        if (getIntent().getExtras() != null) {
            T presenter = getPresenter();
            Bundle extras = getIntent().getExtras();
            ((PaymentPage) presenter).restoreFromBundle(extras);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered in onStart, so it is installed again each time the activity starts.
        setKeyboardListener(new Callback() {
            @Override public void onShow() {
                onKeyboardStateChanged(BaseMembershipCartActivity.this, true);
            }

            @Override public void onHide() {
                onKeyboardStateChanged(BaseMembershipCartActivity.this, false);
            }
        });
    }

    @Override
    public void showRedirect(String payment, String message, String payment1, String message1) {
        // Binds the four strings in order and shows the panel, which also keeps the proceed button
        // hidden in updateRetryVisibility.
        if (failureHolder != null) {
            failureHolder.bind(new PaymentFailureData(payment, message, payment1, message1));
            failureHolder.setViewVisible(true);
        }
    }

    @Override
    public void startPolling(InitModel data, PollingData pollingData) {

    }

    @Override
    public void handleResultBundle(Bundle resultBundle) {
        Intent intent = new Intent(this, PersonalDetailsActivity.class);
        intent.putExtras(resultBundle);
        startActivityForResult(intent, 300);
    }

    @Override
    public void onSubmitBundle(Bundle bundle) {
        // Opens the same container activity as restoreState, without the CVV flag and with a
        // different request code.
        Intent intent = new Intent(this, PaymentsFragmentContainerActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, 133);
    }
}
