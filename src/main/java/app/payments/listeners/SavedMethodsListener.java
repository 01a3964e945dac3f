/*
 * Routes taps on saved payment rows back to the SelectSavedPaymentMethodsActivity it was built
 * with. Each selection handler first logs a saved-method tap with the row position, the activity's
 * subtotal, method balance, resId and source, then calls the activity's matching confirm method.
 * UPI rows that carry dialog text go through a confirmation dialog handled by UpiPopupListener
 * instead. The add-bank and add-more handlers start other screens. The action-icon, removal and
 * bank-account handlers do nothing and return false.
 */
package app.payments.listeners;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.analytics3.JumboFacade;
import app.analytics.event.AnalyticsEvent;
import app.payments.analytics.AnalyticsTracker;
import app.payments.adapter.PaymentMethodsAdapter;
import app.payments.core.viewmodel.PaymentMethodsPresenter;
import app.ui.dialog.PermissionDialog;

import com.zomato.library.payments.banks.ZBank;
import com.zomato.library.payments.cards.ZCard;
import com.zomato.library.payments.paymentmethods.bank.AddBankActivity;
import com.zomato.library.payments.paymentmethods.bank.data.AddBankIM;
import com.zomato.library.payments.paymentmethods.model.data.BankAccountDetail;
import com.zomato.library.payments.paymentmethods.model.data.Subtype;
import com.zomato.library.payments.paymentmethods.model.data.ZUpi;
import com.zomato.library.payments.paymentmethods.view.SelectAllPaymentActivity;
import com.zomato.library.payments.paymentmethods.view.SelectSavedPaymentMethodsActivity;
import com.zomato.library.payments.velsaren.DTO.Model.ZUPICollect;
import com.zomato.library.payments.wallets.ZWallet;

public class SavedMethodsListener implements PaymentMethodsAdapter.PaymentMethodsListener {
    /**
     * The screen that every handler reads state from and calls back into; it is fixed for the
     * listener's lifetime.
     */
    public final SelectSavedPaymentMethodsActivity activity;

    public SavedMethodsListener(SelectSavedPaymentMethodsActivity activity) {
        this.activity = activity;
    }

    /**
     * Action-icon taps on collect-UPI rows are not handled here; the method only returns false.
     */
    @Override
    public boolean onVelsaRenActionClicked(final View v, final ZUPICollect zupiCollect) {
        return false;
    }

    @Override
    public boolean onVelsaRenClicked(ZUPICollect zupiCollect) {
        // Finishes the screen with the chosen collect-UPI entry through the activity's static
        // helper; unlike the selection handlers, no tap is logged for this row kind.
        SelectSavedPaymentMethodsActivity.callFinishWithVelsaRen(activity, zupiCollect);
        return true;
    }

    /**
     * Bank action-icon taps are ignored and reported as false.
     */
    @Override
    public boolean onBankActionClicked(View v, ZBank bank) {
        return false;
    }

    @Override
    public boolean onBankClicked(ZBank bank) {
        // Hands the bank to the activity's helper with true as its third argument, yet reports
        // false to the caller, unlike the selection handlers, which report true.
        SelectSavedPaymentMethodsActivity.callFinishWithBankOrDialog(activity, bank, true);
        return false;
    }

    @Override
    public boolean onBankSelected(ZBank bank, int position) {
        // The method type is the literal "BANK" here, whereas the other selection handlers take
        // the type from their model.
        AnalyticsTracker.logSaveMethodTapped(
                position,
                activity.subTotalAmount,
                activity.paymentMethodBalance,
                "BANK",
                bank.getName(),
                String.valueOf(activity.resId),
                activity.source);
        // Both flags are passed as false; confirmCard, confirmWallet, confirmUpi and
        // confirmSubtype below likewise get false.
        activity.confirmBank(bank, false, false);
        return true;
    }

    @Override
    public boolean onCardActionClicked(View v, ZCard card, int position) {
        return false;
    }

    @Override
    public boolean onCardSelected(ZCard card, int position) {
        AnalyticsTracker.logSaveMethodTapped(
                position,
                activity.subTotalAmount, activity.paymentMethodBalance,
                card.getType(),
                card.getCardName(),
                String.valueOf(activity.resId),
                activity.source);
        activity.confirmCard(card, false);
        return true;
    }

    @Override
    public boolean onWalletActionClicked(View v, ZWallet zWallet, int position) {
        return false;
    }

    @Override
    public boolean onWalletSelected(ZWallet zWallet, int position) {
        AnalyticsTracker.logSaveMethodTapped(
                position,
                activity.subTotalAmount, activity.paymentMethodBalance,
                zWallet.getType(),
                zWallet.getDisplayText(),
                String.valueOf(activity.resId),
                activity.source);
        activity.confirmWallet(zWallet, false);
        return true;
    }

    @Override
    public boolean onUpiActionClicked(View v, ZUpi zUpi, int position) {
        return false;
    }

    @Override
    public boolean onUpiSelected(ZUpi zUpi, int position) {
        AnalyticsTracker.logSaveMethodTapped(
                position,
                activity.subTotalAmount,
                activity.paymentMethodBalance,
                zUpi.getPaymentType(),
                zUpi.getDisplayName(),
                String.valueOf(activity.resId),
                activity.source);
        // Empty dialog text means the entry is confirmed at once. When there is text, the popup is
        // shown and the screen is only finished from UpiPopupListener.onPositive.
        if (TextUtils.isEmpty(zUpi.getDialogText())) {
            activity.confirmUpi(zUpi, false);
        } else {
            // Ask for confirmation before using this UPI option
            SelectAllPaymentActivity.trackUpiPopupShown(zUpi.getPaymentType(), String.valueOf(activity.subTotalAmount), activity.voucherCode);
            // Every dialog text comes from the UPI model, and button taps go to a new
            // UpiPopupListener bound to this activity and this entry.
            PermissionDialog.Builder builder = new PermissionDialog.Builder(activity);
            builder.title = zUpi.getPopUpTitle();
            builder.message = zUpi.getDialogText();
            builder.positiveText = zUpi.getPositivePopupText();
            builder.negativeText = zUpi.getNegativePopupText();
            builder.clickListener = new UpiPopupListener(activity, zUpi);
            // Cancelable, so closing the dialog without a button leaves the screen open and logs
            // no popup action.
            builder.show().setCancelable(true);
        }
        return true;
    }

    @Override
    public boolean onAddBankClicked() {
        // Reads the city id from the presenter held by the activity's view model and passes it to
        // the add-bank screen together with request code 903.
        PaymentMethodsPresenter paymentViewModel = activity.paymentViewModel.paymentViewModel;
        AddBankIM data = new AddBankIM(paymentViewModel.cityId);
        AddBankActivity.launch(activity, 903, data);
        return true;
    }

    @Override
    public boolean onSubtypeSelected(Subtype subtype, int position) {
        AnalyticsTracker.logSaveMethodTapped(
                position,
                activity.subTotalAmount, activity.paymentMethodBalance,
                subtype.getType(),
                subtype.getDisplayText(),
                String.valueOf(activity.resId),
                activity.source);
        activity.confirmSubtype(subtype, false);
        return true;
    }

    @Override
    public boolean onBankAccountActionClicked(View v, BankAccountDetail bankAccountDetail) {
        return false;
    }

    @Override
    public boolean onBankAccountSelected(final BankAccountDetail bankAccountDetail) {
        return false;
    }

    @Override
    public boolean onBankRemoveRequested(View v, ZBank bank, int position) {
        return false;
    }

    /**
     * Logs the add-more-payment-method event with the subtotal, method type and balance, then
     * opens SelectAllPaymentActivity with the activity's extras. Its result comes back to the
     * activity's onActivityResult with request code 900.
     */
    @Override
    public boolean onRemoveItemRequested(int position) {
        AnalyticsEvent.Builder builder = AnalyticsEvent.builder();
        builder.eventName = "O2AddMorePaymentMethodClicked";
        builder.amount = String.valueOf(activity.subTotalAmount);
        builder.methodType = activity.paymentMethodType;
        builder.methodBalance = activity.paymentMethodBalance;
        JumboFacade.trackEvent(builder.build(), "");
        activity.startActivityForResult(
                new Intent(activity, SelectAllPaymentActivity.class).putExtras(activity.extras),
                900
        );
        return true;
    }

    @Override
    public boolean onWalletRemoveRequested(ZWallet zWallet, int position) {
        return false;
    }
}
