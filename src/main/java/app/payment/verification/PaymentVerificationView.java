/*
 * Defines what a payment verification screen must do for the code driving it. It keeps arguments
 * and state in Bundles, reports a placed order, and shows the verification, UPI, bank and redirect
 * steps. It also starts polling and applies a chosen card, wallet, UPI, subtype or bank. Finally
 * it reflects loading, error and button states. Implementations own the UI, and callers only pass
 * data through these methods.
 */
package app.payment.verification;

import android.os.Bundle;

import com.library.zomato.ordering.data.MakeOnlineOrderResponse;
import com.zomato.library.payments.banks.ZBank;
import com.zomato.library.payments.cards.ZCard;
import com.zomato.library.payments.paymentmethods.model.data.Subtype;
import com.zomato.library.payments.paymentmethods.model.data.ZUpi;
import com.zomato.library.payments.velsaren.DTO.Model.PollingData;
import com.zomato.library.payments.velsaren.DTO.Model.ZUPICollect;
import com.zomato.library.payments.verification.data.BankVerificationIM;
import com.zomato.library.payments.verification.data.InitModel;
import com.zomato.library.payments.wallets.ZWallet;

import app.deeplink.model.DeepLink;
import app.ui.dialog.PermissionDialog;

public interface PaymentVerificationView {

    void handleArguments(Bundle arguments);

    void restoreState(Bundle savedInstance);

    void saveState(Bundle outState);

    void readArguments(Bundle arguments);

    void onOrderPlaced(MakeOnlineOrderResponse makeOnlineOrderResponse);

    /**
     * Shows a prompt built from message, title, o1 and o2, and reports clicks to dialogListeners.
     */
    void startVerification(String message, String title, String o1, String o2, PermissionDialog.DialogClickListener dialogListeners);

    /**
     * Takes the same inputs as startVerification, plus whether the dialog may be cancelled.
     */
    void showUpiDialog(String message, String title, String o1, String o2, PermissionDialog.DialogClickListener dialogListeners, boolean cancelable);

    void showBankVerification(BankVerificationIM bankVerificationIM, int countryId);

    /**
     * Polling needs both the verification setup and the polling parameters.
     */
    void startPolling(InitModel initModel, PollingData pollingData);

    void showVelsaRen(ZUPICollect collect, boolean cancelable, boolean showProgressOnDone);

    void showRedirect(String redirectMethod, String action, String redirectUrl, String hashCode);

    void dismissDialog();

    void confirmBank(ZBank bank, boolean showPopupAnimation, boolean fromBackpressed);

    void handleResultBundle(Bundle result);

    /**
     * Each select method takes the chosen item, whether its dialog may be cancelled, and whether
     * progress shows when it is done.
     */
    void selectCard(ZCard zCard, boolean cancelable, boolean showProgressOnDone);

    void selectWallet(ZWallet wallet, boolean cancelable, boolean showProgressOnDone);

    void selectUpi(ZUpi upi, boolean cancelable, boolean showProgressOnDone);

    void selectSubtype(Subtype subtype, boolean cancelable, boolean showProgressOnDone);

    void selectBank(ZBank bank, boolean cancelable, boolean showProgressOnDone);

    void showVerificationStep(InitModel initModel, int step);

    void setSubmitEnabled(boolean enabled);

    void setLoading2(boolean loading);

    void showMessage(String message);

    void showError2(String message);

    void handleDialogResult(DeepLink deepLink);

    void setProgressVisible(boolean visible);

    void setButtonEnabled(boolean enabled);
    
    void onSubmitBundle(Bundle bundle);
}
