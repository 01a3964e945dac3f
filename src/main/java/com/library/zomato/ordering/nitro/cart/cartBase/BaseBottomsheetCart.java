/*
 * Hosts a payment cart inside a bottom sheet. setupDialog inflates the layout, wires the list,
 * proceed button, progress overlay and payment-failure panel, then asks the presenter to load from
 * the fragment arguments. The presenter drives the sheet through the two view interfaces. Select
 * methods write the chosen payment method into the shared adapter and refresh it, step methods
 * start payment activities for a result, and the rest forward to the presenter after a null check.
 * Almost every method casts this to TipsCartBottomSheet to reach the adapter or presenter, so the
 * concrete instance must be that type. setupDialog must run before anything that reads the view
 * fields.
 */
package com.library.zomato.ordering.nitro.cart.cartBase;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.library.zomato.ordering.crystal.tips.TipsCartBottomSheet;
import com.library.zomato.ordering.data.OrderItem;
import com.library.zomato.ordering.menucart.rv.data.PaymentFailureData;
import com.library.zomato.ordering.personaldetails.PersonalDetailsActivity;
import com.zomato.library.payments.banks.ZBank;
import com.zomato.library.payments.cards.ZCard;
import com.zomato.library.payments.common.PaymentsFragmentContainerActivity;
import com.zomato.library.payments.paymentmethods.model.data.Subtype;
import com.zomato.library.payments.paymentmethods.model.data.ZUpi;
import com.zomato.library.payments.paymentmethods.view.SelectAllPaymentActivity;
import com.zomato.library.payments.paymentmethods.view.SelectSavedPaymentMethodsActivity;
import com.zomato.library.payments.promos.VoucherPopUp;
import com.zomato.library.payments.velsaren.DTO.Model.PollingData;
import com.zomato.library.payments.velsaren.DTO.Model.ZUPICollect;
import com.zomato.library.payments.verification.data.BankVerificationIM;
import com.zomato.library.payments.verification.data.InitModel;
import com.zomato.library.payments.verification.view.BankTransferVerificationActivity;
import com.zomato.library.payments.verification.view.UPIVerificationActivity;
import com.zomato.library.payments.wallets.ZWallet;
import com.zomato.library.payments.webview.PaymentWebviewActivity;
import com.zomato.ui.android.baseClasses.BaseBottomSheetProviderFragment;
import com.zomato.ui.android.buttons.ZUKButton;

import app.deeplink.model.DeepLink;
import app.utils.ActivityUtils;
import app.ui.dialog.PermissionDialog;
import app.common.ui.kit.overlay.ProgressOverlay;
import app.recyclerview.core.LegacyItemContract;
import app.network.util.NetworkUtils;
import app.resources3.KeyboardPaddingHelper;
import app.resources3.ResourceUtils;
import app.view.ids.LayoutIds;
import app.ordering.library.core.StringRes;
import app.view.ids.ViewIds;
import app.cart.adapter.BottomSheetExpander;
import app.cart.adapter.CartAdapter;
import app.cart.adapter.CartPaymentView;
import app.cart.adapter.TipsCartCallback;
import app.cart.adapter.BasePaymentPresenter;
import app.payment.verification.PaymentVerificationView;
import app.menucart.holders.PaymentFailureHolder;

/**
 * Implements both the verification view and the cart payment view, so one instance serves as the
 * presenter's target for payment steps and for cart updates.
 */
public abstract class BaseBottomsheetCart<T extends BasePaymentPresenter, S extends CartAdapter>
        extends BaseBottomSheetProviderFragment implements PaymentVerificationView, CartPaymentView {

    /**
     * Root of the inflated sheet. The overlay and failure-panel lookups go through it, so it is
     * null until setupDialog has run.
     */
    public View contentView;
    public RecyclerView recyclerView;
    public ZUKButton proceedButton;
    public ProgressOverlay overlay;
    /**
     * Binds and shows the payment-failure panel. setLoading2 and showRedirect both tolerate it
     * being null.
     */
    public PaymentFailureHolder failureHolder;

    /**
     * The proceed click handler null-checks this. The last step of setupDialog calls the concrete
     * sheet's presenter with no check.
     */
    public abstract T getPresenter();

    public void showPopup(String buttonText, String subText) {
        proceedButton.setButtonPrimaryText(buttonText);
        proceedButton.setButtonSubText(subText);
    }

    /**
     * Adds separators to the adapter's list and puts the proceed button into its loading state.
     * The cast fails unless this is a TipsCartBottomSheet.
     */
    @Override
    public void dismissDialog() {
        ((TipsCartBottomSheet) this).getAdapter().addSeparators();
        proceedButton.setLoading(true);
    }

    @Override
    public void handleDialogResult(DeepLink deepLink) {
        // Opens the deep link's URI through the host activity. The deep link must not be null.
        ActivityUtils.openDeepLink(getActivity(), deepLink.getUri(), null);
    }

    @Override
    public void setLoading2(boolean loading) {
        // The failure panel follows the flag while the list and proceed button do the opposite.
        // For example, loading=true shows the panel and hides both the list and the button.
        if (failureHolder != null) {
            failureHolder.setViewVisible(loading);
        }

        recyclerView.setVisibility(loading ? View.GONE : View.VISIBLE);
        proceedButton.setVisibility(loading ? View.GONE : View.VISIBLE);
    }

    @Override
    public void selectWallet(ZWallet wallet, boolean disablePromo, boolean showCod) {
        // Each select method follows the same steps. It stores the method object, a fixed type
        // string and the promo-hide and COD flags on the adapter, then calls refreshPaymentSection
        // so the section re-renders from those fields.
        CartAdapter adapter = ((TipsCartBottomSheet) this).getAdapter();
        adapter.paymentMethod = wallet;
        adapter.paymentType = "wallet";
        adapter.shouldHidePromoField = disablePromo;
        adapter.paymentCodEnabled = showCod;
        adapter.refreshPaymentSection();
    }

    @Override
    public void restoreState(Bundle data) {
        Intent intent = new Intent(getActivity(), PaymentsFragmentContainerActivity.class);
        // The flag is written into the caller's own bundle before it is copied into the intent, so
        // the caller sees the added key too.
        data.putBoolean("CardCVVFragment", true);
        intent.putExtras(data);
        // Started from the host activity with a fixed request code.
        getActivity().startActivityForResult(intent, 132);
    }

    @Override
    public void showVerificationStep(InitModel data, int requestCode) {
        // Skipped when the fragment has no activity, since there is nothing to start from.
        if (getActivity() != null) {
            FragmentActivity activity = getActivity();
            UPIVerificationActivity.Companion.start(activity, data, requestCode);
        }
    }

    @Override
    public void hideProgress() {
        TipsCartBottomSheet sheet = (TipsCartBottomSheet) this;
        // Forwards to the presenter's showPaymentLoader and does nothing when there is no
        // presenter.
        if (sheet.getPresenter() != null) {
            sheet.getPresenter().showPaymentLoader();
        }
    }

    @Override
    public void saveState(Bundle data) {
        Intent intent = new Intent(getActivity(), SelectAllPaymentActivity.class);
        intent.putExtras(data);
        getActivity().startActivityForResult(intent, 1709);
    }

    @Override
    public void showUpiDialog(String message, String alternateHeader, String userName, String userAddress,
                              PermissionDialog.DialogClickListener listener, boolean cancelable) {
        // The dialog shows alternateHeader as its message. Clicks go to the local listener below,
        // whose positive action only dismisses and whose negative action does nothing.
        PermissionDialog.Builder builder = new PermissionDialog.Builder(getActivity());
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
        // Cancelability is set on the dialog that show() returns, so it applies once the dialog is
        // already displayed.
        builder.show().setCancelable(cancelable);
    }

    @Override
    public void selectCard(ZCard card, boolean disablePromo, boolean showCod) {
        CartAdapter adapter = ((TipsCartBottomSheet) this).getAdapter();
        adapter.paymentMethod = card;
        adapter.paymentType = "card";
        adapter.shouldHidePromoField = disablePromo;
        adapter.paymentCodEnabled = showCod;
        adapter.refreshPaymentSection();
    }

    @Override
    public void showPaymentOptions() {
        TipsCartBottomSheet sheet = (TipsCartBottomSheet) this;
        if (sheet.getPresenter() != null) {
            sheet.getPresenter().resetSelection();
        }
    }

    /**
     * Puts the processing flag into the presenter's shared payment state and re-renders, so views
     * read it from there rather than from this sheet.
     */
    public void setLoading(boolean processing) {
        TipsCartBottomSheet sheet = (TipsCartBottomSheet) this;
        if (sheet.getPresenter() != null) {
            BasePaymentPresenter presenter = sheet.getPresenter();
            presenter.paymentState.processing = processing;
            presenter.refreshViews();
        }
    }

    @Override
    public void showError(String message) {
        // Hides the keyboard, then stores the message in the presenter's payment state.
        // refreshViews then lets the views pick it up.
        KeyboardPaddingHelper.hideSoftKeyboard(getActivity());
        TipsCartBottomSheet sheet = (TipsCartBottomSheet) this;
        if (sheet.getPresenter() != null) {
            BasePaymentPresenter presenter = sheet.getPresenter();
            presenter.paymentState.paymentError = message;
            presenter.refreshViews();
        }
    }

    @Override
    public void handleArguments(Bundle data) {
        Intent intent = new Intent(getActivity(), SelectSavedPaymentMethodsActivity.class);
        intent.putExtras(data);
        getActivity().startActivityForResult(intent, 1709);
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // Toggles the overlay holder, its container and the overlay together. The proceed button
        // is then offered only while the overlay is hidden, still subject to the failure-panel
        // check in updateRetryVisibility.
        contentView.findViewById(ViewIds.overlay_viewholder).setVisibility(visible ? View.VISIBLE : View.GONE);
        overlay.containerView.setVisibility(visible ? View.VISIBLE : View.GONE);
        overlay.setOverlayVisible(visible);
        updateRetryVisibility(!visible);
    }

    @Override
    public void setButtonEnabled(boolean enabled) {
        // The flag maps to the button's loading state, not to setEnabled.
        proceedButton.setLoading(enabled);
    }

    @Override
    public void readArguments(Bundle args) {
        Intent intent = new Intent(getActivity(), PaymentWebviewActivity.class);
        intent.putExtras(args);
        getActivity().startActivityForResult(intent, 910);
    }

    /**
     * Passes the subtype and both flags to the adapter in one call, instead of setting the fields
     * one by one as the other select methods do.
     */
    @Override
    public void selectSubtype(Subtype subtype, boolean disablePromo, boolean showCod) {
        ((TipsCartBottomSheet) this).getAdapter().setPaymentMethod(subtype, disablePromo, showCod);
    }

    @Override
    public void showVelsaRen(ZUPICollect response, boolean disablePromo, boolean showCod) {

    }

    @Override
    public void startVerification(String message, String alternateHeader, String userName, String userAddress,
                                  PermissionDialog.DialogClickListener listener) {
        // Same as showUpiDialog, with the dialog always cancelable.
        showUpiDialog(message, alternateHeader, userName, userAddress, listener, true);
    }

    /**
     * The failure panel takes priority: while gateway_failure is visible the proceed button stays
     * hidden. For example, addVisibility=true with the panel showing still gives GONE.
     */
    public void updateRetryVisibility(boolean addVisibility) {
        if (contentView.findViewById(ViewIds.gateway_failure).getVisibility() == View.VISIBLE) {
            proceedButton.setVisibility(View.GONE);
        } else {
            proceedButton.setVisibility(addVisibility ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void selectBank(ZBank bank, boolean disablePromo, boolean showCod) {
        CartAdapter adapter = ((TipsCartBottomSheet) this).getAdapter();
        adapter.paymentMethod = bank;
        // Uses the same ZBank type as confirmBank and differs only in the type string:
        // bank_transfer here, netbanking there.
        adapter.paymentType = "bank_transfer";
        adapter.shouldHidePromoField = disablePromo;
        adapter.paymentCodEnabled = showCod;
        adapter.refreshPaymentSection();
    }

    @Override
    public void showTips() {
        TipsCartBottomSheet sheet = (TipsCartBottomSheet) this;
        if (sheet.getPresenter() != null) {
            sheet.getPresenter().allowProceed();
        }
    }

    @Override
    public void selectUpi(ZUpi upi, boolean disablePromo, boolean showCod) {
        CartAdapter adapter = ((TipsCartBottomSheet) this).getAdapter();
        adapter.paymentMethod = upi;
        adapter.paymentType = "upi";
        adapter.shouldHidePromoField = disablePromo;
        adapter.paymentCodEnabled = showCod;
        adapter.refreshPaymentSection();
    }

    @Override
    public void confirmBank(ZBank bank, boolean disablePromo, boolean showCod) {
        CartAdapter adapter = ((TipsCartBottomSheet) this).getAdapter();
        adapter.paymentMethod = bank;
        adapter.paymentType = "netbanking";
        adapter.shouldHidePromoField = disablePromo;
        adapter.paymentCodEnabled = showCod;
        adapter.refreshPaymentSection();
    }

    @Override
    public LegacyItemContract getDefaultPromo() {
        // No default promo is offered, so callers receive null.
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        TipsCartBottomSheet sheet = (TipsCartBottomSheet) this;
        if (sheet.getPresenter() != null) {
            // Every result goes to the presenter, which matches it by request code.
            sheet.getPresenter().onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRefresh() {
        TipsCartBottomSheet sheet = (TipsCartBottomSheet) this;
        if (sheet.getPresenter() != null) {
            sheet.getPresenter().releaseResources();
        }
    }

    /**
     * The error is stored and the voucher cleared before updatePromoData, so the promo row
     * re-renders with the error and no voucher. The retry path runs after that.
     */
    public void showPromoError(String promoError) {
        CartAdapter adapter = ((TipsCartBottomSheet) this).getAdapter();
        adapter.promoErrorMessage = promoError;
        adapter.appliedVoucher = null;
        adapter.updatePromoData();
        // A new callback of the same type the failure panel uses, bound to this sheet, runs its
        // retry action.
        new TipsCartCallback(this).onRetryClicked();
    }

    @Override
    public void showBankVerification(BankVerificationIM data, int requestCode) {
        if (getActivity() != null) {
            BankTransferVerificationActivity.start(getActivity(), data, requestCode);
        }
    }

    @Override
    public void setCodEnabled(boolean show) {

    }

    @Override
    public void setSubmitEnabled(boolean enabled) {

        // true shows the overlay with a spinner and a retry handler, false hides it.
        if(enabled) {
            View overlayView = contentView.findViewById(ViewIds.overlay_viewholder);
            overlayView.setVisibility(View.VISIBLE);
            // view type 1 while online, 0 while offline
            overlay.errorView.setNoContentViewType(NetworkUtils.isNetworkAvailableIn(getActivity()) ? 1 : 0);
            overlay.showProgress(true);
            // The retry handler calls the presenter with no null check, so a presenter must exist
            // while the overlay is showing.
            overlay.errorView.setOnRefreshClickListener(v -> ((TipsCartBottomSheet) this).getPresenter().retryPayment());
        } else {
            overlay.showProgress(false);
            View overlayView  = contentView.findViewById(ViewIds.overlay_viewholder);
            overlayView.setVisibility(View.GONE);
        }
        // The proceed button is offered only when the overlay is off.
        updateRetryVisibility(!enabled);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        // Inflated without a parent and attached to the dialog only by setContentView further
        // down.
        contentView = View.inflate(getContext(), LayoutIds.tips_cart_parent, null);
        if (getDialog() != null) {
            // The expander is registered as the show listener, so it runs when the dialog appears.
            // It is not registered when getDialog() is null.
            getDialog().setOnShowListener(new BottomSheetExpander(this));
        }
        recyclerView = (RecyclerView) contentView.findViewById(ViewIds.tips_cart);
        View closeButton = contentView.findViewById(ViewIds.close_button);
        proceedButton = (ZUKButton) contentView.findViewById(ViewIds.proceed_button);
        overlay = new ProgressOverlay(contentView.findViewById(ViewIds.overlay_viewholder));
        View failureView = contentView.findViewById(ViewIds.gateway_failure);
        // The failure panel's button callbacks act on this sheet.
        failureHolder = new PaymentFailureHolder(failureView, new TipsCartCallback(this));

        closeButton.setOnClickListener(view -> dismiss());
        proceedButton.setOnClickListener(view -> {
            // Clicks are ignored while getPresenter returns null.
            if (getPresenter() != null) {
                getPresenter().onViewReady(view);
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        TipsCartBottomSheet sheet = (TipsCartBottomSheet) this;
        // The adapter comes from the concrete sheet. The select and promo methods later change
        // this same adapter instance.
        recyclerView.setAdapter(sheet.getAdapter());

        dialog.setContentView(contentView);
        // Runs last, after every view field is assigned and the content is set, so presenter
        // callbacks into this sheet find the views ready.
        sheet.getPresenter().loadFromBundle(getArguments());
    }

    @Override
    public void setProgress(boolean progress, int resId) {

    }

    @Override
    public void refreshCart() {

    }

    @Override
    public void showMessage(String message) {
        // The message is dropped when the fragment has no activity.
        if (getActivity() != null) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showNotServiceable() {

    }

    @Override
    public void updateItem(OrderItem item, int groupPosition) {

    }

    @Override
    public void removeItem(OrderItem orderItem) {

    }

    @Override
    public void showOffers() {

    }

    @Override
    public void setWalletBalance(double balance) {

    }

    @Override
    public void showVoucher(VoucherPopUp voucher) {

    }

    @Override
    public void clearPromo() {

    }

    @Override
    public void showRedirect(String payment, String message, String payment1, String message1) {
        // The four strings go into PaymentFailureData in the order given. Once the panel is
        // visible, updateRetryVisibility keeps the proceed button hidden.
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
        Intent intent = new Intent(getActivity(), PersonalDetailsActivity.class);
        intent.putExtras(resultBundle);
        getActivity().startActivityForResult(intent, 300);
    }

    @Override
    public void onSubmitBundle(Bundle bundle) {
        // Opens the same container activity as restoreState, but without the CVV flag and with a
        // different request code.
        Intent intent = new Intent(getActivity(), PaymentsFragmentContainerActivity.class);
        intent.putExtras(bundle);
        getActivity().startActivityForResult(intent, 133);
    }

    @Override
    public void dismissScreen() {

    }

    @Override
    public void showPromoError() {

    }

    @Override
    public void showError2(String message) {
        showError(message);
    }

    @Override
    public void setCartLoading(boolean loading) {
        // Delegates to setLoading, which writes into the presenter's payment state.
        setLoading(loading);
    }

}
