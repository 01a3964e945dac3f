/*
 * Runs payments for one service type and country. Construction stores the environment data, pushes
 * the credentials and settings into the process-wide PaymentsSdk and RequestConfig state through
 * ensureInitialized, and enqueues the init call whose reply ConsentCallback records. Each public
 * method calls ensureInitialized again. It then either copies a PreOrderPaymentRequest into a
 * PaymentRequest stamped with this serviceType and countryId and hands it to
 * PaymentFactories.walletFactories, or reads and builds Intent extras for the options screen and
 * its results.
 */
package app.payments.sdk

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.api.client.ApiClient
import app.callback3.ApiConfig
import app.api.client.RequestConfig
import app.payments.result.PaymentCompleteResult
import app.payments.result.PaymentListener
import app.payments.result.PaymentResultListener
import d.k.d.j.e.k.r0
import okhttp3.FormBody
import payments.api.service.PaymentApi
import payments.ui.PaymentsSdk
import payments.zomato.clientbridge.PaymentsTracker
import payments.zomato.clientbridge.TokenFetcher
import payments.zomato.commons.paymentkitutils.PaymentCompleteStatus
import payments.zomato.commons.paymentkitutils.PaymentInstrument
import com.zomato.library.payments.banks.ZBank
import payments.zomato.paymentkit.cards.ZCard
import payments.zomato.paymentkit.paymentmethods.model.data.Subtype
import payments.zomato.paymentkit.paymentmethods.model.data.ZUpi
import payments.zomato.paymentkit.paymentmethodsv2.PaymentOptionsActivity
import payments.zomato.paymentkit.paymentmethodsv2.PaymentOptionsPageTypes
import payments.zomato.paymentkit.paymentszomato.model.DefaultPaymentMethodRequest
import payments.zomato.paymentkit.paymentszomato.model.EnvironmentData
import payments.zomato.paymentkit.paymentszomato.model.PaymentMethodRequest
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest
import payments.zomato.paymentkit.paymentszomato.model.PostOrderPaymentRequest
import payments.zomato.paymentkit.paymentszomato.model.PreOrderPaymentRequest
import payments.zomato.paymentkit.payondelivery.ZPayOnDelivery
import payments.zomato.paymentkit.velsaren.dto.model.ZUPICollect
import payments.zomato.paymentkit.wallets.ZWallet

open class PaymentSdk(ctx: Context,
                 val serviceType: String,
                 val countryId: String,
                 val accessToken: String,
                 val accessTokenFetcher: TokenFetcher,
                 val tracker: PaymentsTracker? = null,
                 data: EnvironmentData?) {
    /**
     * The data argument as given. When it is null, ensureInitialized uses the default base URL.
     */
    val environmentData: EnvironmentData?
    private val context = ctx.applicationContext

    /**
     * environmentData must be assigned before ensureInitialized runs, since that call reads it for
     * the base URL and copies it into PaymentsSdk. The init call then goes through the global
     * service that ensureInitialized installs, and it sends an empty form body.
     */
    init {
        environmentData = data
        ensureInitialized()
        val call = PaymentsSdk.globalService.initPayment(FormBody.Builder().build())
        val callback = ConsentCallback(context)
        call.enqueue(callback)
    }

    /** The payment info of an order still to be placed (getPaymentInfo without a tier). */
    fun buildPreOrderRequest(paymentInstrument: PaymentInstrument, preOrderPaymentRequest: PreOrderPaymentRequest): String =
        getPaymentInfo(paymentInstrument, preOrderPaymentRequest)

    /**
     * Copies the pre-order fields into a PaymentRequest with a null order id and payments hash. It
     * returns the URL that the wallet handler builds from that request, the instrument and the
     * optional tier map.
     */
    fun getPaymentInfo(paymentInstrument: PaymentInstrument, preOrderPaymentRequest: PreOrderPaymentRequest, tier: HashMap<String, String>? = null): String {
        ensureInitialized()
        val paymentRequest = preOrderPaymentRequest.run {
            PaymentRequest(null, amount, null, phone, cityId, address, cityName,
                promoCode, email, resCFT, credits, this@PaymentSdk.serviceType, this@PaymentSdk.countryId)
        }
        return PaymentFactories.walletFactories.paymentInformationHandler.buildUrl(paymentRequest, paymentInstrument, tier)
    }

    fun startPostOrderPayment(businessActivityContext: Context, paymentInstrument: PaymentInstrument, preOrderPaymentRequest: PreOrderPaymentRequest, postOrderPaymentRequest: PostOrderPaymentRequest, listener: PaymentResultListener, tier: HashMap<String, String>? = null) {
        ensureInitialized()
        // The activity lookup runs first, so a context without an activity throws before
        // listener.onStart is called.
        val activity: Activity = r0.J0(businessActivityContext) ?: throw RuntimeException("[CRASH] Activity context not provided")
        val paymentRequest = preOrderPaymentRequest.run {
            // Unlike getPaymentInfo, the order id and payments hash come from
            // postOrderPaymentRequest; all other fields follow the same mapping.
            PaymentRequest(postOrderPaymentRequest.orderId, amount, postOrderPaymentRequest.paymentsHash, phone, cityId, address, cityName,
                promoCode, email, resCFT, credits, this@PaymentSdk.serviceType, this@PaymentSdk.countryId)
        }
        listener.onStart()
        PaymentFactories.walletFactories.onPaymentComplete(activity, paymentRequest, paymentInstrument, listener, tier)
    }

    /**
     * Immediately prepare parameters for another payment related task.
     */
    fun preparePayment(businessActivityContext: Context, paymentInstrument: PaymentInstrument, preOrderPaymentRequest: PreOrderPaymentRequest): PaymentResult {
        ensureInitialized()
        val activity: Activity = r0.J0(businessActivityContext) ?: throw RuntimeException("[CRASH] Activity context not provided")
        // This is the same mapping as getPaymentInfo. Order id and payments hash are null
        // before the order exists.
        val paymentRequest = PaymentRequest(null, preOrderPaymentRequest.amount, null, preOrderPaymentRequest.phone, preOrderPaymentRequest.cityId, preOrderPaymentRequest.address, preOrderPaymentRequest.cityName, preOrderPaymentRequest.promoCode, preOrderPaymentRequest.email, preOrderPaymentRequest.resCFT, preOrderPaymentRequest.credits, serviceType, countryId)
        return PaymentFactories.walletFactories.buildRequest(activity, paymentRequest, paymentInstrument)
    }

    fun getPaymentInstrument(data: Intent): PaymentInstrument {
        ensureInitialized()
        val extras = data.extras ?: throw RuntimeException("[CRASH] extras data not present in getPaymentInstrument")
        // Keys are checked in the listed order and the first one present wins: extras holding both
        // saved_card and upi_data give a card instrument. Each value is cast to the type its
        // handler expects, so a null or differently typed value under a matching key throws at the
        // cast. Extras with none of the eight keys throw the same RuntimeException as missing
        // extras.
        return when {
            extras.containsKey("saved_card") -> PaymentFactories.instrumentFactories.cardHandler.createInstrument(extras.getSerializable("saved_card") as ZCard)
            // Saved banks go through createInstrument2, while the bank_transfer key goes to a
            // separate handler that takes the same ZBank type.
            extras.containsKey("saved_bank") -> PaymentFactories.instrumentFactories.bankHandler.createInstrument2(extras.getSerializable("saved_bank") as ZBank)
            extras.containsKey("bank_transfer") -> PaymentFactories.instrumentFactories.bankTransferHandler.createInstrument(extras.getSerializable("bank_transfer") as ZBank)
            extras.containsKey("linked_wallet") -> PaymentFactories.instrumentFactories.walletHandler.createInstrument(extras.getSerializable("linked_wallet") as ZWallet)
            extras.containsKey("upi_data") -> PaymentFactories.instrumentFactories.upiHandler.createInstrument(extras.getSerializable("upi_data") as ZUpi)
            extras.containsKey("upi_collect") -> PaymentFactories.instrumentFactories.velsaRenHandler.createInstrument(extras.getSerializable("upi_collect") as ZUPICollect)
            extras.containsKey("generic_payment_method") -> PaymentFactories.instrumentFactories.genericHandler.createInstrument(extras.getSerializable("generic_payment_method") as Subtype)
            extras.containsKey("saved_pay_on_delivery") -> PaymentFactories.instrumentFactories.payOnDeliveryHandler.createInstrument(extras.getSerializable("saved_pay_on_delivery") as ZPayOnDelivery)
            else -> throw RuntimeException("[CRASH] extras data not present in getPaymentInstrument")
        }
    }

    /**
     * Launches the default payment flow and boot the payment listener.
     */
    fun launchDefaultPayment(listener: PaymentListener, defaultPaymentMethodRequest: DefaultPaymentMethodRequest) {
        // Uses the application context held by this object, so unlike startPostOrderPayment and
        // preparePayment no activity is needed.
        ensureInitialized()
        listener.onStart()
        PaymentFactories.walletFactories.process(listener, defaultPaymentMethodRequest, context)
    }

    /**
     * Builds the result only from the status and message extras. A missing bundle or a missing
     * status both give unknown, and the message may be null.
     */
    fun getPaymentResult(intent: Intent): PaymentCompleteResult {
        ensureInitialized()
        val extras: Bundle? = intent.extras
        return if (extras != null) {
            val statusString = extras.getString("status", null)
            val messageString = extras.getString("message", null)
            if (statusString != null) {
                // valueOf needs the exact constant name, so a status string that names no
                // PaymentCompleteStatus value is not turned into unknown here.
                PaymentCompleteResult(PaymentCompleteStatus.valueOf(statusString), messageString)
            } else {
                PaymentCompleteResult(PaymentCompleteStatus.unknown)
            }
        } else {
            PaymentCompleteResult(PaymentCompleteStatus.unknown)
        }
    }

    /**
     * Builds an explicit Intent for PaymentOptionsActivity in select mode that carries the
     * request; the caller is the one who launches it.
     */
    fun createPaymentOptionsIntent(businessActivityContext: Context, paymentMethodRequest: PaymentMethodRequest): Intent {
        ensureInitialized()
        val activity = r0.J0(businessActivityContext) ?: throw RuntimeException("[CRASH] Activity context not provided")
        val intent = Intent(activity, PaymentOptionsActivity::class.java)
        intent.putExtra("page_option_page_type", PaymentOptionsPageTypes.SELECT)
        intent.putExtra("payment_method_request", paymentMethodRequest)
        return intent
    }

    /**
     * Writes this object's settings into process-wide globals on each call. When several
     * PaymentSdk instances exist, whichever called last decides the token, country, service type,
     * tracker and environment that later requests use.
     */
    fun ensureInitialized() {
        // For serviceType RECHARGE nothing is set up, and any globals from an earlier call stay in
        // place.
        if (serviceType != "RECHARGE") {
            // A non-null environmentData with a non-null paymentsBaseUrl wins. Otherwise the URL
            // comes from ApiConfig's payments setting, with the built-in default as its fallback.
            val baseUrl = environmentData?.paymentsBaseUrl ?: ApiConfig.hostUrl(ApiConfig.PAYMENTS_URL_SETTING, "https://checkout.example/v2/sdk/")
            // A Retrofit instance is built on every call, but it is used only while
            // PaymentsSdk.globalService is not set yet.
            val retrofit = ApiClient.createRetrofit(baseUrl)
            PaymentsSdk.initializeGlobals(retrofit.create(PaymentApi::class.java))
            PaymentsSdk.tokenFetcher = accessTokenFetcher
            PaymentsSdk.globalCountryId = countryId
            PaymentsSdk.globalToken = accessToken
            PaymentsSdk.globalServiceType = serviceType
            PaymentsSdk.paymentsTracker = tracker
            PaymentsSdk.environmentData = environmentData
            RequestConfig.create(serviceType, countryId, accessToken, accessTokenFetcher, r0.w1(environmentData))
        }
    }

    companion object

}
