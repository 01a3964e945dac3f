/*
 * Connects a shared payment base presenter to a cart screen contract, the communicator, and drives
 * the cart's pay button from the selected payment method. It registers itself as both the base's
 * view and its payment view, so the base's view callbacks come back to the overrides here. The
 * selected method lives in the base's `state`. Each change is turned into a
 * NewCartButton.CartButtonData, kept in cartButtonData, and pushed through
 * communicator.updateCartButton. Selection, verification and checkout steps open as activities
 * through communicator.startActivityForResult with fixed request codes, and each intent is built
 * from the weakly held context. For that reason attachContext should run before any step is
 * launched. Payment outcomes arrive in onResult, which resets the button, re-shows the retry
 * dialog kept in lastDialog, or opens a UPI or web checkout step.
 */
package app.cart.payment.impl

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.application.zomato.R
import com.application.zomato.lorneVio.cartPage.data.models.LorneVioOldSdkMakePaymentResponse
import com.library.zomato.ordering.data.MakeOnlineOrderResponse
import com.library.zomato.ordering.menucart.NewCartButton
import com.library.zomato.ordering.menucart.rv.data.cart.NextActionType
import com.library.zomato.ordering.personaldetails.PersonalDetailsActivity
import com.zomato.commons.logging.ZCrashLogger
import com.zomato.commons.network.Resource
import com.zomato.library.payments.banks.ZBank
import com.zomato.library.payments.cards.ZCard
import com.zomato.library.payments.common.PaymentsFragmentContainerActivity
import com.zomato.library.payments.linkpaytm.LinkWalletActivity
import com.zomato.library.payments.paymentdetails.PaymentMethodsDetails
import com.zomato.library.payments.paymentmethods.model.data.Subtype
import com.zomato.library.payments.paymentmethods.model.data.ZUpi
import com.zomato.library.payments.paymentmethods.view.SelectAllPaymentActivity
import com.zomato.library.payments.paymentmethods.view.SelectSavedPaymentMethodsActivity
import com.zomato.library.payments.velsaren.DTO.Model.PollingData
import com.zomato.library.payments.velsaren.DTO.Model.ZUPICollect
import com.zomato.library.payments.verification.data.BankVerificationIM
import com.zomato.library.payments.verification.data.InitModel
import com.zomato.library.payments.verification.view.BankTransferVerificationActivity
import com.zomato.library.payments.verification.view.UPIVerificationActivity
import com.zomato.library.payments.wallets.ZWallet
import com.zomato.library.payments.webview.PaymentWebviewActivity
import app.cart.adapter.BasePaymentPresenter
import app.payments.bank.model.Marker
import app.payments.common.PaymentConfig
import app.resources3.ResourceUtils
import app.ui.dialog.PermissionDialog
import app.deeplink.model.DeepLink
import app.wallet.task.AllWalletsTask
import payment.cart.data.ZomatoPayBreakupItem
import payment.cart.data.ZomatoPayCartParams
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.util.HashMap

/**
 * The model is created here and the second base argument is null. Because both view slots are set
 * to this instance in init, calls the base makes on view or paymentView land on this class's
 * overrides.
 */
class PaymentCartPresenter(val communicator: LorneVioCartViewContract) : BasePaymentPresenter<LorneVioPaymentView, LorneVioPaymentModel>(LorneVioPaymentModel(), null), LorneVioPaymentSheetContract, LorneVioPaymentView {
    /**
     * Held weakly so the presenter does not keep a screen alive. Once cleared, get() returns null
     * and intents are built with a null context.
     */
    private var contextRef: WeakReference<Context?>? = null
    /**
     * The last button state sent to the cart. It is replaced by setPaymentDetails,
     * refreshCheckoutWith and showPaymentMethod, and its loader and message fields are changed in
     * place elsewhere. It stays null until one of those three runs, so setButtonEnabled or
     * submitPayment called earlier send null to updateCartButton.
     */
    private var cartButtonData: NewCartButton.CartButtonData? = null
    /**
     * Set only by showRedirect. setProgressVisible, showErrorMessage and a failed request re-send
     * it, so the same retry dialog comes back. It is null until the first redirect.
     */
    private var lastDialog: ZomatoPayCartParams? = null
    /**
     * At most one wallet task is kept. The previous one is cancelled before it is replaced, and
     * again in onDestroy.
     */
    private var paymentTask: AllWalletsTask? = null
    /**
     * -1 means no wallet has been loaded yet, so the first non-postpaid wallet seen starts a task
     * unless its id is also -1.
     */
    private var selectedWalletId = -1

    init {
        // Both slots point back here so the base class needs no separate view object.
        this.view = this
        this.paymentView = this
    }

    override fun attachContext(context: Context?) {
        contextRef = WeakReference(context)
    }

    override fun handleDialogResult(deepLink: DeepLink) {
        // An empty URI does nothing. Otherwise a VIEW intent is opened with request code 7997.
        if (!TextUtils.isEmpty(deepLink.getUri())) {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deepLink.getUri()))
                // With a package set, only that app can handle the link.
                if (!TextUtils.isEmpty(deepLink.getPackageName())) {
                    intent.setPackage(deepLink.getPackageName())
                }
                communicator.startActivityForResult(intent, 7997)
            } catch (ex: Exception) {
                ZCrashLogger.e(ex)
            }
        }
    }

    override fun setProgressVisible(show: Boolean) {
        // Only the show case acts, re-sending the stored dialog. Hiding does nothing.
        if (show) {
            communicator.setPaymentState(lastDialog)
        }
    }

    /**
     * Null details are ignored. Otherwise it may adopt the preferred method, may load the chosen
     * wallet, rebuilds the button from the ids and the instrument, and then lets refreshPayButton
     * pick the final text and action.
     */
    override fun setPaymentDetails(details: PaymentMethodsDetails?) {
        if (details != null) {
            // A valid instrument with a type is kept. Only otherwise does the server's preferred
            // method replace the selection.
            if (!(state.isInstrumentValid() && state.paymentType != null)) {
                val userPreferredPayment = details.userPreferredPayment
                var type = userPreferredPayment?.paymentMethodType
                val userPreferredPayment1 = details.userPreferredPayment
                // Third-party wallets are stored under the type "wallet", so isWallet() and the
                // wallet parameters in buildParams apply to them.
                if (userPreferredPayment1?.paymentCategory == "third_party_wallets") {
                    type = "wallet"
                }
                state.paymentType = type
                state.applyDetails(details)
            }
            // Postpaid wallets never start a wallet task.
            if (state.isWallet() && state.wallet.mWalletType != "postpaid_wallet") {
                val selected = state.wallet
                // Example: selectedWalletId is -1 and the wallet id is 12. The task starts with
                // "12" and the field becomes 12. A later call with the same wallet skips this
                // block.
                if (selected.wallet_id != selectedWalletId) {
                    selected?.let { wallet ->
                        val walletId = "" + wallet.wallet_id
                        // The id is turned into a string first, and the check keeps a blank string
                        // from being sent to the task.
                        if (walletId.trim().isNotEmpty()) {
                            paymentTask?.cancel(true)
                            paymentTask = WalletSelectionCallback(this, wallet)
                            paymentTask?.start(PaymentConfig.getInstance().selectedCountryId, walletId)
                        }
                    }
                    // The id is recorded even when no task was started.
                    selectedWalletId = state.wallet.wallet_id
                }
            }
            // The last flag is true whenever the total is not zero. compareTo ignores scale, so
            // 0.00 counts as zero here.
            val checkoutData = NewCartButton.CartButtonData.CartButtonCheckoutData(communicator.getMerchantId(), communicator.getRequestId(), communicator.getOrderId(), communicator.getTotalAmount()?.compareTo(BigDecimal.ZERO) != 0)
            var paymentData: NewCartButton.CartButtonData.CartButtonPaymentData? = null
            val paymentSummary = state.instrument
            // Without an instrument the button carries no payment section.
            if (paymentSummary != null) {
                paymentData = NewCartButton.CartButtonData.CartButtonPaymentData(state.paymentType.orEmpty(), paymentSummary)
            }
            // NONE is only a starting value. refreshPayButton below may replace the button with a
            // specific next action.
            cartButtonData = NewCartButton.CartButtonData(checkoutData, NextActionType.NONE)
            cartButtonData?.cartButtonPaymentData = paymentData
            cartButtonData?.messageText = ""
            cartButtonData?.loader = false
            communicator.updateCartButton(cartButtonData)
            refreshPayButton()
        }
    }

    override fun getNote(): String {
        return state.instrumentIdString
    }

    override fun showPopup(title: String?, message: String?) {
        updateCheckoutButton(title, message, "")
    }

    /**
     * Opens the card CVV step with request code 132. The caller's extras bundle is changed in
     * place before it is copied into the intent.
     */
    override fun restoreState(extras: Bundle) {
        val intent = Intent(contextRef?.get(), PaymentsFragmentContainerActivity::class.java)
        extras.putBoolean("CardCVVFragment", true)
        extras.putString("source", "bottom_sheet_infinity_cart")
        intent.putExtras(extras)
        communicator.startActivityForResult(intent, 132)
    }

    override fun showVerificationStep(model: InitModel, verificationType: Int) {
        // The verification type doubles as the request code, so results come back under that
        // number.
        val intent = Intent(contextRef?.get(), UPIVerificationActivity::class.java)
        intent.putExtra("init_model", model)
        communicator.startActivityForResult(intent, verificationType)
    }

    /**
     * Returns an empty map when no payment type is chosen. Otherwise it fills the method type and
     * id, the credit flags, card and wallet details and a recharge method. Some wallet cases
     * return early.
     */
    override fun buildParams(amountToBePaid: BigDecimal, isRecharge: Boolean): HashMap<String, String> {
        val params = HashMap<String, String>()
        if (state.paymentType != null) {
            params["payment_method_type"] = state.paymentType
            params["payment_method_id"] = "" + state.getInstrumentId()
            // With a payment in progress, credits are applied and the removal flag is "0".
            // Otherwise only the removal flag is sent, as "1".
            if (communicator.isPaymentInProgress()) {
                params["apply_zomato_credits"] = "1"
                params["user_removed_zcredits"] = "0"
            } else {
                params["user_removed_zcredits"] = "1"
            }
            if (state.isCard() && state.card != null && !TextUtils.isEmpty(state.card!!.firstSixDigits)) {
                params["card_first_six_digits"] = state.card!!.firstSixDigits
            }
            if (state.isWallet() && state.wallet != null && !TextUtils.isEmpty(state.wallet!!.type)) {
                params["wallet_type"] = state.wallet!!.type
            }
            // While a payment is in progress, the recharge method starts as the payment type. The
            // wallet checks below may overwrite it.
            if (communicator.isPaymentInProgress()) {
                var rechargeMethod = ""
                val summary = state.paymentType
                if (summary != null) {
                    rechargeMethod = summary
                }
                params["recharge_method_type"] = rechargeMethod
            }
            val wallet = state.wallet
            if (wallet != null) {
                if ("postpaid_wallet" != wallet.mWalletType) {
                    // Balance plus recharged amount is compared with the amount due through
                    // BigDecimal. Example: 80.0 + 30.0 = 110.0 against 100 passes and the method
                    // returns here.
                    val walletBalance = wallet.balance + wallet.rechargedAmount
                    if (BigDecimal(walletBalance.toString()).compareTo(amountToBePaid) >= 0) {
                        // Once a recharge has happened, "wallet" is sent whether or not a payment
                        // is in progress. Without a recharge, it is sent only during a payment.
                        if (wallet.rechargedAmount > 0.0) {
                            if (communicator.isPaymentInProgress()) {
                                params["recharge_method_type"] = "wallet"
                                return params
                            }
                            params["recharge_method_type"] = "wallet"
                            return params
                        }
                        if (communicator.isPaymentInProgress()) {
                            params["recharge_method_type"] = "wallet"
                        }
                        return params
                    }
                }
                // A postpaid wallet replaces the recharge method only while a payment is in
                // progress.
                if ("postpaid_wallet" == state.wallet.mWalletType && communicator.isPaymentInProgress()) {
                    params["recharge_method_type"] = "postpaid_wallet"
                }
            }
        }
        return params
    }

    override fun clearSelectionUi() {
        // Clearing the selection UI here just asks the cart to dismiss its dialog.
        communicator.dismissDialog()
    }

    override fun dismissDialog() = clearSelectionUi()

    /** The checkout button with these texts and next action, enabled so its click handler runs. */
    private fun updateCheckoutButton(title: String?, message: String?, buttonText: String, nextActionType: NextActionType = NextActionType.NONE) =
        showPaymentMethod(title, message, buttonText, true, nextActionType)

    override fun refreshCartButton() = refreshPayButton()

    /**
     * Picks one of three states for the button: verify phone, add or change a payment method, or
     * place the order. Each state installs its own click listener, and every listener runs only
     * while the presenter is active.
     */
    override fun refreshPayButton() {
        // When the wallet is enabled the button is left as it is.
        if (communicator.isWalletEnabled()) {
            return
        }
        val params = communicator.getCartPaymentSummary()
        // A missing summary counts as unverified, because params?.phone is then null.
        if (params?.isPhoneVerified == 0 || params?.phone == null) {
            val buttonText = ResourceUtils.getString(R.string.verify_phone_number_string)
            updateCheckoutButton("", "", buttonText, nextActionType = NextActionType.ADD_PHONE)
            this.clickListener = View.OnClickListener {
                if (isActive) {
                    showPaymentLoader()
                }
            }
            return
        }
        if (!hasValidPaymentMethod()) {
            val buttonText = ResourceUtils.getString(R.string.payment_add_payment)
            updateCheckoutButton("", "", buttonText, nextActionType = NextActionType.ADD_PAYMENT)
            this.clickListener = View.OnClickListener {
                if (isActive) {
                    val extras = Bundle()
                    extras.putString("sub_total", amountString)
                    view.handleArguments(extras)
                }
            }
        }
        // Without a valid method the button offers to add one, and its click opens the payment
        // screen.
        if (!hasValidPaymentMethod()) {
            val amount = getPayableAmount()
            val buttonText = ResourceUtils.getString(R.string.payment_add_payment)
            updateCheckoutButton("", "", buttonText, nextActionType = NextActionType.ADD_PAYMENT)
            this.clickListener = View.OnClickListener {
                if (isActive) {
                    launchPaymentScreen()
                }
            }
        } else if (state.status == 0) {
            val buttonText = ResourceUtils.getString(R.string.change_payment_method)
            updateCheckoutButton("", "", buttonText, nextActionType = NextActionType.CHANGE_PAYMENT)
            this.clickListener = View.OnClickListener {
                if (isActive) {
                    releaseResources()
                }
            }
        } else {
            val merchantId = communicator.getMerchantId()
            this.clickListener = View.OnClickListener {
                if (isActive) {
                    retryPayment()
                }
            }
            // Since view is this presenter, this call reaches showPaymentMethod below. With COD
            // enabled the action becomes SHOW_CANCEL_AND_PLACE_ORDER, otherwise PLACE_ORDER.
            view.showPaymentMethod(communicator.getRequestId(), communicator.getOrderId(), merchantId, communicator.getTotalAmount()?.compareTo(BigDecimal.ZERO) != 0, if (communicator.isCodEnabled()) NextActionType.SHOW_CANCEL_AND_PLACE_ORDER else NextActionType.PLACE_ORDER)
        }
    }

    /**
     * This label getter and several below return communicator ids, the request id or the order id,
     * instead of computed text.
     */
    override fun getAmountString(): String = communicator.getRequestId()

    override fun getPayableAmountLabel(): String = communicator.getRequestId()

    override fun buildExtras(): Bundle = Bundle()

    /**
     * When the presenter is inactive the bundle comes back empty.
     */
    override fun buildPhoneVerificationArgs(): Bundle = Bundle().apply {
            if (this@PaymentCartPresenter.isActive) {
                val summary = communicator.getCartPaymentSummary()
                putBoolean("PhoneVerificationFragment", true)
                putBoolean("display_phone_no", true)
                putString("source", "zomato_pay_cart")
                putInt("res_id", communicator.getCartCount())
                summary?.countryIsdCode?.let {
                    // Integer.parseInt throws NumberFormatException if the ISD code is not
                    // numeric.
                    putInt("country_isd_code", Integer.parseInt(it))
                }
                summary?.isPhoneVerified?.let {
                    // Only 1 counts as verified and any other number gives false. A null value
                    // leaves the key out.
                    if (it == 1) {
                        putBoolean("is_phone_verified", true)
                    } else {
                        putBoolean("is_phone_verified", false)
                    }
                }
                summary?.phone?.let {
                    putString("phone", it)
                }
                summary?.userName?.let {
                    putString("delivery_alias", it)
                }
                summary?.countryId?.let {
                    putInt("country_id", it)
                }
                putBoolean("ivr_verification_flag", false)
            }
        }

    /**
     * A null wallet balance is reported as 0.0.
     */
    override fun getPayableAmount(): Double = communicator.getWalletBalance()?.toDouble() ?: 0.0

    override fun saveState(extras: Bundle) {
        // Opens the all-methods list with request code 1709. handleArguments uses the same code,
        // so results from both screens are told apart only by their data.
        val intent = Intent(contextRef?.get(), SelectAllPaymentActivity::class.java)
        intent.putExtras(extras)
        communicator.startActivityForResult(intent, 1709)
    }

    override fun getCtaText(): String = communicator.getOrderId()

    override fun getCallerSource(): String = communicator.getOrderTag().orEmpty()

    override fun getPaymentSummaryText(): String = communicator.getRequestId()

    override fun showUpiDialog(presenter: String, title: String, message: String, confirmButtonText: String, listener: PermissionDialog.DialogClickListener, removingCredit: Boolean) {
        // The dialog texts and listener are packed into one item and passed to the cart to show.
        communicator.onPaymentState(ZomatoPayBreakupItem(presenter, title, message, confirmButtonText, listener, removingCredit))
    }

    override fun getCustomCtaText(): String = communicator.getOrderId()

    val requestIdText: String
        get() = communicator.getRequestId()

    override fun selectWallet(selected: ZWallet?, isFresh: Boolean, isLoading: Boolean) {
        // Each selection callback sends a non-null choice to refreshCheckoutWith and ignores null.
        if (selected != null) {
            refreshCheckoutWith(selected)
        }
    }

    override fun onOrderPlaced(response: MakeOnlineOrderResponse?) {
        // The response is not read. The currency code is passed on to showPaymentError.
        communicator.showPaymentError(communicator.getCurrencyCode())
    }

    override fun getOrderTotal(): Double = communicator.getWalletBalance()?.toDouble() ?: 0.0

    override fun showVelsaRen(velsaRen: ZUPICollect?, isVpaValid: Boolean, isSavedVpa: Boolean) {
        if (velsaRen != null) {
            refreshCheckoutWith(velsaRen)
        }
    }

    override fun showMessage(message: String?) {
        communicator.showPaymentError(message)
    }

    override fun buildInitModel(trackId: String, validationUrl: String?): InitModel {
        // A null validation URL becomes an empty string.
        return InitModel(trackId, validationUrl.orEmpty())
    }

    override fun handleArguments(extras: Bundle) {
        val intent = Intent(contextRef?.get(), SelectSavedPaymentMethodsActivity::class.java)
        intent.putExtras(extras)
        communicator.startActivityForResult(intent, 1709)
    }

    override fun setButtonEnabled(enabled: Boolean) {
        // The flag is written into the loader field, so true shows the loader.
        cartButtonData?.loader = enabled
        communicator.updateCartButton(cartButtonData)
    }

    override fun getSource(): String {
        return state.paymentType ?: ""
    }

    override fun readArguments(extras: Bundle) {
        var intent: Intent
        // Only a true OTP flag opens wallet linking. A missing or false flag opens the payment web
        // view. Both use request code 910.
        if (extras.containsKey("auth_type_otp") && extras.getBoolean("auth_type_otp")) {
            intent = Intent(contextRef?.get(), LinkWalletActivity::class.java)
            intent.putExtras(extras)
        } else {
            intent = Intent(contextRef?.get(), PaymentWebviewActivity::class.java)
            intent.putExtras(extras)
        }
        communicator.startActivityForResult(intent, 910)
    }

    /**
     * Keeps the previous checkout texts, or empty strings if there are none. It resets the next
     * action to NONE, replaces the payment section with the marker, and closes the dialog. A null
     * marker does nothing.
     */
    fun refreshCheckoutWith(marker: Marker?) {
        if (marker != null) {
            cartButtonData = NewCartButton.CartButtonData(NewCartButton.CartButtonData.CartButtonCheckoutData(cartButtonData?.cartButtonCheckoutData?.placeOrderText ?: "", cartButtonData?.cartButtonCheckoutData?.totalPrice ?: "", cartButtonData?.cartButtonCheckoutData?.totalPriceFooter ?: "", communicator.getTotalAmount()?.compareTo(BigDecimal.ZERO) != 0), NextActionType.NONE)
            cartButtonData?.messageText = ""
            cartButtonData?.loader = false
            cartButtonData?.cartButtonPaymentData = NewCartButton.CartButtonData.CartButtonPaymentData(state.paymentType.orEmpty(), marker)
            communicator.updateCartButton(cartButtonData)
            communicator.dismissDialog()
        }
    }

    override fun getNextActionType(): NextActionType? {
        // Null until a button has been built.
        return cartButtonData?.nextActionType
    }

    /** This flow opens its steps as screens of their own: no sheet over the cart to show or dismiss. */
    override fun isVisible(): Boolean = false

    override fun onDismiss() {}

    /**
     * The title is the selected method's display name.
     */
    override fun getTitle(): String? = state.displayName

    override fun getAmountValue(): Double? = selectedBalance

    /**
     * The extras are not read. This writes the label onto the shared PaymentConfig instance, so
     * every reader of that instance sees "CASHLESS".
     */
    fun configureCashless(extras: Bundle) {
        PaymentConfig.getInstance().label = "CASHLESS"
    }

    override fun startVerification(title: String, buttonText: String, confirmDialogTitle: String, confirmDialogSubtitle: String, listener: PermissionDialog.DialogClickListener) {
        // The arguments move by position: title becomes the first dialog argument, buttonText the
        // second, and so on. The credit flag is always false.
        showUpiDialog(title, buttonText, confirmDialogTitle, confirmDialogSubtitle, listener, false)
    }

    override fun selectCard(selected: ZCard?, isFresh: Boolean, isLoading: Boolean) {
        if (selected != null) {
            refreshCheckoutWith(selected)
        }
    }

    override fun selectSubtype(subtype: Subtype?, isFresh: Boolean, isLoading: Boolean) {
        if (subtype != null) {
            refreshCheckoutWith(subtype)
        }
    }

    override fun selectBank(selected: ZBank?, isFresh: Boolean, isLoading: Boolean) {
        if (selected != null) {
            refreshCheckoutWith(selected)
        }
    }

    override fun selectUpi(upi: ZUpi?, isFresh: Boolean, isLoading: Boolean) {
        if (upi != null) {
            refreshCheckoutWith(upi)
        }
    }

    override fun confirmBank(bank: ZBank?, isFresh: Boolean, isLoading: Boolean) {
        if (bank != null) {
            refreshCheckoutWith(bank)
        }
    }

    /**
     * 300 is the personal-details result from handleResultBundle. 28291 matches
     * getPaymentType.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled personal-details result is ignored. The verification result is handled
        // whatever the result code. Any other code goes to the base.
        when (requestCode) {
            300 -> {
                if (resultCode == Activity.RESULT_OK)
                    communicator.onPaymentState(null)
            }
            28291 -> {
                handleVerificationResult(data)
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after the base cleanup so a pending wallet task cannot call back into a destroyed
        // presenter.
        paymentTask?.cancel(true)
    }

    override fun showBankVerification(validationModel: BankVerificationIM, resendMaxLimit: Int) {
        val intent = Intent(contextRef?.get(), BankTransferVerificationActivity::class.java)
        intent.putExtra("init_model", validationModel)
        // The resend limit is used as the request code.
        communicator.startActivityForResult(intent, resendMaxLimit.toInt())
    }

    /**
     * Turns the loader on, then sends a copy of the params to the cart. A null map is sent as an
     * empty one.
     */
    override fun submitPayment(params: HashMap<String, String>?) {
        cartButtonData?.messageText = ""
        cartButtonData?.loader = true
        communicator.updateCartButton(cartButtonData)
        communicator.updateParams(HashMap(params.orEmpty()))
    }

    override fun showPaymentMethod(totalPrice: String?, totalPriceFooter: String?, placeOrder: String, isZomatoCreditUsed: Boolean, nextActionType: NextActionType) {
        // If either text is null the button is left unchanged.
        if (totalPrice == null || totalPriceFooter == null)
            return
        val data = NewCartButton.CartButtonData.CartButtonCheckoutData(placeOrder, totalPrice, totalPriceFooter, isZomatoCreditUsed)
        // The payment section is carried over because the rebuilt button would otherwise lose it.
        val paymentData = cartButtonData?.cartButtonPaymentData
        cartButtonData = NewCartButton.CartButtonData(data, nextActionType)
        cartButtonData?.cartButtonPaymentData = paymentData
        communicator.updateCartButton(cartButtonData)
    }

    override fun showErrorMessage(errorMessage: String?) {
        // When inactive, no new dialog is built and the previous lastDialog, which may be null, is
        // sent again.
        if (isActive) {
            val title = ResourceUtils.getString(R.string.order_payment_failed)
            if (isActive) {
                showRedirect(title, errorMessage, ResourceUtils.getString(R.string.retry_generic), ResourceUtils.getString(R.string.order_retry_different_payment_method))
            }
        }
        communicator.setPaymentState(lastDialog)
    }

    override fun onSelected(section: Int?) {
        // Any section change recomputes the button.
        refreshPayButton()
    }

    override fun onVerificationSuccess(lastFourDigits: String?, issuerName: String?) {
        communicator.showPaymentError(communicator.getCurrencyCode())
    }

    override fun handleResultBundle(bundle: Bundle?) {
        // Opens personal details with request code 300, the code handled in onActivityResult.
        val intent = Intent(contextRef?.get(), PersonalDetailsActivity::class.java)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        communicator.startActivityForResult(intent, 300)
    }

    /**
     * Status checks always report true.
     */
    override suspend fun checkStatus(requestCode: Int?): Boolean = true

    /**
     * A null resource is ignored.
     */
    override fun onResult(resource: Resource<LorneVioOldSdkMakePaymentResponse?>?) {
        resource ?: return
        // ordinal 0 carries the payment response, ordinal 1 a failed request
        when (resource.status.ordinal) {
            0 -> {
                // A success status with no data is treated as a failed payment with the generic
                // failure text.
                if (resource.data == null) {
                    cartButtonData?.messageText = ""
                    cartButtonData?.loader = false
                    communicator.updateCartButton(cartButtonData)
                    showErrorMessage(ResourceUtils.getString(R.string.order_payment_failed))
                } else {
                    val statusMessage = resource.message
                    // Status strings other than these three do nothing.
                    when (resource.data?.status) {
                        "failed" -> {
                            cartButtonData?.messageText = ""
                            cartButtonData?.loader = false
                            communicator.updateCartButton(cartButtonData)
                            showErrorMessage(statusMessage)
                        }
                        "success" -> {
                            // The pay order id is what is passed to showPaymentError on success.
                            communicator.showPaymentError(resource.data?.payOrderID)
                        }
                        "pending" -> {
                            resource.data?.also { response ->
                                if ("upi".equals(response.flowType, true))
                                    verifyUpiApp(response.intent, response.trackID)
                                else {
                                    val extras = Bundle()
                                    extras.putString("order_id", response.payOrderID)
                                    extras.putString("track_id", response.trackID)
                                    extras.putString("checkout_url", response.checkoutURL)
                                    extras.putString("response_url", response.responseURL)
                                    extras.putString("amount", amountString)
                                    extras.putString("source", "deals_cart")
                                    // The title comes from the first matching selection. If none
                                    // matches, the title key is left out.
                                    when {
                                        isCardSelected -> extras.putString("title", ResourceUtils.getString(R.string.payment_card_verification))
                                        isNetbankingSelected -> extras.putString("title", ResourceUtils.getString(R.string.netbanking))
                                        isWalletSelected -> extras.putString("title", ResourceUtils.getStringWithArgs(R.string.payment_wallet_payment, if (state.wallet != null && state.wallet!!.displayText != null) state.wallet!!.displayText else ""))
                                    }
                                    try {
                                        // Launch failures are logged so a bad intent does not
                                        // crash result handling.
                                        if (isActive) {
                                            readArguments(extras)
                                        }
                                    } catch (ex: Exception) {
                                        ZCrashLogger.e(ex)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            1 -> {
                // A failed request shows the failure text on the button, stops the loader and
                // shows the last retry dialog again.
                cartButtonData?.messageText = ResourceUtils.getString(R.string.zomato_pay_payment_failure)
                cartButtonData?.loader = false
                communicator.updateCartButton(cartButtonData)
                communicator.setPaymentState(lastDialog)
            }
            else -> {}
        }
    }

    override fun showRedirect(title: String?, message: String?, retryText: String?, tryAnotherMethodText: String?) {
        // The dialog is stored before it is sent so later error paths can show it again.
        lastDialog = ZomatoPayCartParams(title, message, retryText, tryAnotherMethodText)
        communicator.setPaymentState(lastDialog)
    }

    override fun onSubmitBundle(bundle: Bundle?) {
        val intent = Intent(contextRef?.get(), PaymentsFragmentContainerActivity::class.java)
        // A null bundle throws NullPointerException at !!. The container opens with request code
        // 133.
        intent.putExtras(bundle!!)
        communicator.startActivityForResult(intent, 133)
    }

    /**
     * From here to the end, each hook either does nothing or returns a fixed value.
     */
    fun onPaymentInitiated() {}

    fun shouldShowPaymentOptions(): Boolean = false

    override fun startPolling(model: InitModel?, pollingData: PollingData?) {}

    fun getExtraAmount(): Double? = null

    override fun addExtraParams(params: HashMap<String, String>?) {}

    override fun onCloseClicked() {}

    override fun isPaymentSelected(): Boolean = true

    override fun getPaymentSource(): String = "zomato_pay_cart"

    /**
     * Every order response counts as pending.
     */
    override fun isPendingResponse(response: MakeOnlineOrderResponse?): Boolean = true

    /**
     * 28291 is the code that onActivityResult sends to handleVerificationResult.
     */
    override fun getPaymentType(): Int = 28291

    override fun setSubmitEnabled(enabled: Boolean) {}

    fun onPaymentViewReady() {}

    override fun getCustomPlaceOrderText(): String? = null

    override fun setLoading(show: Boolean) {}

    override fun showError2(message: String?) {}

    override fun setLoading2(applied: Boolean) {}

    override fun onRetryRequested() {}

    companion object
}
