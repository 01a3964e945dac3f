/*
 * Adapts the shared payment presenter's view calls to the events ticket cart screen. The interface
 * declares the screen-side methods as abstract, and each presenter call overridden here forwards
 * to exactly one of them. An implementing screen therefore writes only the screen-named methods,
 * and the presenter drives it through the inherited names. Most overrides pass their arguments
 * through unchanged and in order. The exceptions are the two dialog calls, which put the title
 * first and are skipped without a listener, and setLoading, which inverts its flag.
 */
package com.application.zomato.galvotro.v2.cart

import android.os.Bundle
import app.cart.adapter.CartActionsListener
import app.deeplink.model.DeepLink
import app.payment.verification.PaymentVerificationView
import app.ui.dialog.PermissionDialog.DialogClickListener
import com.library.zomato.ordering.data.MakeOnlineOrderResponse
import com.zomato.library.payments.banks.ZBank
import com.zomato.library.payments.cards.ZCard
import com.zomato.library.payments.paymentmethods.model.data.Subtype
import com.zomato.library.payments.paymentmethods.model.data.ZUpi
import com.zomato.library.payments.velsaren.DTO.Model.PollingData
import com.zomato.library.payments.velsaren.DTO.Model.ZUPICollect
import com.zomato.library.payments.verification.data.BankVerificationIM
import com.zomato.library.payments.verification.data.InitModel
import com.zomato.library.payments.wallets.ZWallet

/**
 * What the events ticket cart's payment flow asks of its screen (BottomSheetGalvotroCart): open the
 * payment screens for a result, show the chosen method on the cart button, the loader, the
 * failure panel, dialogs and toasts, and the created order.
 */
interface CartCallbacks : PaymentVerificationView, CartActionsListener {
    /**
     * Reached through onSubmitBundle, which passes the presenter's bundle unchanged.
     */
    fun startPaymentContainer(bundle: Bundle)
    fun startUpiVerification(initModel: InitModel, requestCode: Int)
    fun startBankVerification(bankVerificationIM: BankVerificationIM, requestCode: Int)
    fun startSavedPaymentMethods(bundle: Bundle)
    fun startSelectAllPayment(bundle: Bundle)
    fun startCardCvvScreen(bundle: Bundle)
    fun startPersonalDetails(bundle: Bundle?)
    fun startPaymentWebview(bundle: Bundle)
    fun openExternalLink(deeplink: DeepLink)

    fun onVelsaRenResult(velsaRen: ZUPICollect, animate: Boolean, isVerificationDone: Boolean)
    fun onCallbackIgnored()
    fun onPollingStarted(initModel: InitModel, pollingData: PollingData)
    fun onFinishState(isVerificationDone: Boolean)
    fun onMessageReceived(message: String?)
    fun onProgressChanged(inprogress: Boolean)
    fun onToggleState(isOn: Boolean)
    fun onRefreshStateChanged(isLoading: Boolean)

    /**
     * Like onVelsaRenResult, these selection callbacks receive the presenter's cancelable flag as
     * animate and its showProgressOnDone flag as isVerificationDone. The one exception is
     * onBankChosen, which receives confirmBank's showPopupAnimation and fromBackpressed flags.
     */
    fun onWalletSelected(wallet: ZWallet?, animate: Boolean, isVerificationDone: Boolean)
    fun onCardSelected(card: ZCard?, animate: Boolean, isVerificationDone: Boolean)
    fun onSubtypeSelected(subtype: Subtype, animate: Boolean, isVerificationDone: Boolean)
    fun onBankChosen(bank: ZBank?, animate: Boolean, isVerificationDone: Boolean)
    /**
     * Fed by selectBank, while onBankChosen above is fed by confirmBank, so the two bank callbacks
     * come from different presenter calls.
     */
    fun onBankSelected(bank: ZBank?, animate: Boolean, isVerificationDone: Boolean)
    fun onUpiSelected(upi: ZUpi?, animate: Boolean, isVerificationDone: Boolean)

    /**
     * Reached only through showRedirect, whose four strings arrive in order as title, subtitle,
     * retryText and changeMethodText.
     */
    fun showPaymentFailure(title: String?, subtitle: String?, retryText: String?, changeMethodText: String?)
    fun onPgFailureToggled(visible: Boolean)
    /** loading true shows the list (and hides the loader); isVisible shows the cart button. */
    fun setLoadingState(loading: Boolean, isVisible: Boolean)
    /**
     * Reached through showUpiDialog, which passes its cancelable flag as dismissible. It is never
     * called when that dialog call has no listener.
     */
    fun onPaymentUpdate(title: String?, text: String?, buttonText: String?, negativeText: String?, listener: DialogClickListener, dismissible: Boolean)
    /**
     * Reached through startVerification, and only when that call supplies a listener.
     */
    fun onPaymentError(title: String?, message: String?, buttonText: String?, negativeText: String?, listener: DialogClickListener)
    fun showToast(toast: String?)

    fun resetCartButton()
    fun refreshCartButton()
    fun updateCheckoutData(totalAmount: String?, totalAmountFooter: String?, buttonText: String?, isEnabled: Boolean)
    fun onCheckoutRequested(totalAmount: String?, totalAmountFooter: String?)
    fun onOrderCreated(orderData: MakeOnlineOrderResponse?)

    // The shared payment presenter's view calls (PaymentVerificationView, CartActionsListener),
    // under this screen's names above.
    override fun onSubmitBundle(bundle: Bundle) = startPaymentContainer(bundle)
    /**
     * The presenter's verification step number becomes the request code. For example, step 2 opens
     * the UPI verification with request code 2. Likewise, showBankVerification passes its
     * countryId as the request code.
     */
    override fun showVerificationStep(initModel: InitModel, step: Int) = startUpiVerification(initModel, step)
    override fun showBankVerification(bankVerificationIM: BankVerificationIM, countryId: Int) =
        startBankVerification(bankVerificationIM, countryId)
    /**
     * handleArguments, saveState, restoreState, handleResultBundle and readArguments each hand
     * their bundle to a screen-opening method. Only handleResultBundle can pass null, and
     * startPersonalDetails is declared to accept it.
     */
    override fun handleArguments(arguments: Bundle) = startSavedPaymentMethods(arguments)
    override fun saveState(outState: Bundle) = startSelectAllPayment(outState)
    override fun restoreState(savedInstance: Bundle) = startCardCvvScreen(savedInstance)
    override fun handleResultBundle(result: Bundle?) = startPersonalDetails(result)
    override fun readArguments(arguments: Bundle) = startPaymentWebview(arguments)
    override fun handleDialogResult(deepLink: DeepLink) = openExternalLink(deepLink)
    override fun onOrderPlaced(makeOnlineOrderResponse: MakeOnlineOrderResponse?) = onOrderCreated(makeOnlineOrderResponse)
    override fun showVelsaRen(collect: ZUPICollect, cancelable: Boolean, showProgressOnDone: Boolean) =
        onVelsaRenResult(collect, cancelable, showProgressOnDone)
    override fun startPolling(initModel: InitModel, pollingData: PollingData) = onPollingStarted(initModel, pollingData)
    /**
     * When the presenter asks for the dialog to be dismissed, the screen receives
     * onCallbackIgnored.
     */
    override fun dismissDialog() = onCallbackIgnored()
    /**
     * The flag-only calls from here to setLoading2 forward their boolean unchanged. Only
     * setLoading at the end inverts its flag.
     */
    override fun setSubmitEnabled(enabled: Boolean) = onFinishState(enabled)
    /**
     * showMessage goes straight to a toast, while showError2 goes to onMessageReceived instead.
     */
    override fun showMessage(message: String?) = showToast(message)
    override fun showError2(message: String?) = onMessageReceived(message)
    override fun setProgressVisible(visible: Boolean) = onProgressChanged(visible)
    override fun setButtonEnabled(enabled: Boolean) = onToggleState(enabled)
    override fun setLoading2(loading: Boolean) = onRefreshStateChanged(loading)
    override fun selectWallet(wallet: ZWallet?, cancelable: Boolean, showProgressOnDone: Boolean) =
        onWalletSelected(wallet, cancelable, showProgressOnDone)
    override fun selectCard(zCard: ZCard?, cancelable: Boolean, showProgressOnDone: Boolean) =
        onCardSelected(zCard, cancelable, showProgressOnDone)
    override fun selectUpi(upi: ZUpi?, cancelable: Boolean, showProgressOnDone: Boolean) =
        onUpiSelected(upi, cancelable, showProgressOnDone)
    override fun selectSubtype(subtype: Subtype, cancelable: Boolean, showProgressOnDone: Boolean) =
        onSubtypeSelected(subtype, cancelable, showProgressOnDone)
    override fun selectBank(bank: ZBank?, cancelable: Boolean, showProgressOnDone: Boolean) =
        onBankSelected(bank, cancelable, showProgressOnDone)
    override fun confirmBank(bank: ZBank?, showPopupAnimation: Boolean, fromBackpressed: Boolean) =
        onBankChosen(bank, showPopupAnimation, fromBackpressed)
    override fun showRedirect(redirectMethod: String?, action: String?, redirectUrl: String?, hashCode: String?) =
        showPaymentFailure(redirectMethod, action, redirectUrl, hashCode)
    /** The presenter may pass no listener; the dialog is then not asked for. */
    override fun startVerification(message: String?, title: String?, o1: String?, o2: String?, dialogListeners: DialogClickListener?) {
        // The presenter passes the message before the title, but onPaymentError takes the title
        // first, so the two swap places here. For example, startVerification("Declined", "Payment
        // failed", "Retry", "Change", l) calls onPaymentError("Payment failed", "Declined",
        // "Retry", "Change", l).
        dialogListeners?.let { onPaymentError(title, message, o1, o2, it) }
    }
    override fun showUpiDialog(message: String?, title: String?, o1: String?, o2: String?, dialogListeners: DialogClickListener?, cancelable: Boolean) {
        // The same title/message swap applies here, and cancelable becomes dismissible. With a
        // null listener, nothing is shown.
        dialogListeners?.let { onPaymentUpdate(title, message, o1, o2, it, cancelable) }
    }
    /** The amount and its label on the cart button, as onCheckoutRequested. */
    override fun showPopup(title: String?, message: String?) = onCheckoutRequested(title, message)
    /** loading true hides the list and the cart button behind the loader; false brings them back. */
    override fun setLoading(loading: Boolean) = setLoadingState(!loading, !loading)
}
