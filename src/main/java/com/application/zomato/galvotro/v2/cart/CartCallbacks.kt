package com.application.zomato.galvotro.v2.cart

import android.os.Bundle
import app.deeplink.model.DeepLink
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
interface CartCallbacks {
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

    fun onWalletSelected(wallet: ZWallet?, animate: Boolean, isVerificationDone: Boolean)
    fun onCardSelected(card: ZCard?, animate: Boolean, isVerificationDone: Boolean)
    fun onSubtypeSelected(subtype: Subtype, animate: Boolean, isVerificationDone: Boolean)
    fun onBankChosen(bank: ZBank?, animate: Boolean, isVerificationDone: Boolean)
    fun onBankSelected(bank: ZBank?, animate: Boolean, isVerificationDone: Boolean)
    fun onUpiSelected(upi: ZUpi?, animate: Boolean, isVerificationDone: Boolean)

    fun showPaymentFailure(title: String?, subtitle: String?, retryText: String?, changeMethodText: String?)
    fun onPgFailureToggled(visible: Boolean)
    /** loading true shows the list (and hides the loader); isVisible shows the cart button. */
    fun setLoadingState(loading: Boolean, isVisible: Boolean)
    fun onPaymentUpdate(title: String?, text: String?, buttonText: String?, negativeText: String?, listener: DialogClickListener, dismissible: Boolean)
    fun onPaymentError(title: String?, message: String?, buttonText: String?, negativeText: String?, listener: DialogClickListener)
    fun showToast(toast: String?)

    fun resetCartButton()
    fun refreshCartButton()
    fun updateCheckoutData(totalAmount: String?, totalAmountFooter: String?, buttonText: String?, isEnabled: Boolean)
    fun onCheckoutRequested(totalAmount: String?, totalAmountFooter: String?)
    fun onOrderCreated(orderData: MakeOnlineOrderResponse)
}
