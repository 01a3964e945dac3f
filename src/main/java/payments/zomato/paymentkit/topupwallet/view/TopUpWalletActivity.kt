/*
 * Runs a wallet top-up screen. It builds a PaymentSdk for the "RECHARGE" service, binds a
 * TopUpWalletViewModel to the layout and reacts to the view model's LiveData. A payment instrument
 * is chosen through the options screen (request code 1) or a default lookup. The amount is then
 * prepared, directly or through a launched step (code 2), and the recharge is requested. The order
 * id that comes back starts the post-order payment, and an active order status ends the screen
 * with RESULT_OK. The shared RequestConfig is switched to "RECHARGE" on create and set back to the
 * global service type on success or back press.
 */
package payments.zomato.paymentkit.topupwallet.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.api.client.RequestConfig
import app.payments.kit.R
import app.cardform.ui.TopUpPaymentMethodBinding
import app.payments.sdk.PaymentSdk
import app.topupwallet.callbacks.TopUpRepository
import app.topupwallet.listeners.TopUpActionListener
import app.topupwallet.listeners.TopUpPaymentListener
import app.topupwallet.viewmodel.TopUpWalletViewModel
import payments.ui.PaymentsSdk
import payments.ui.ViewModelFactory
import d.k.d.j.e.k.r0
import payments.zomato.commons.paymentkitutils.PaymentInstrument
import payments.zomato.paymentkit.base.BaseActivity
import payments.zomato.paymentkit.paymentszomato.model.DefaultPaymentMethodRequest
import payments.zomato.paymentkit.paymentszomato.model.PaymentMethodRequest
import payments.zomato.paymentkit.paymentszomato.model.PostOrderPaymentRequest
import payments.zomato.paymentkit.paymentszomato.model.PreOrderPaymentRequest
import payments.zomato.paymentkit.wallets.ZWallet

class TopUpWalletActivity : BaseActivity() {

    /**
     * Created in onCreate and used for picking options, preparing payment, post-order payment and
     * the default-payment lookup.
     */
    private lateinit var paymentsFunctions: PaymentSdk
    lateinit var viewModel: TopUpWalletViewModel
    /**
     * Set by the successMessage observer or restored from saved state; request code 3 reads it and
     * would throw if it was never set.
     */
    lateinit var orderId: String
    /**
     * Set by the selectedInstrument observer or restored from saved state; preparePayment and
     * startPostOrderPayment need it to be set first.
     */
    private lateinit var paymentInstrument: PaymentInstrument

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.payments_activity_top_up_wallet)
        val pageTitle = application.resources.getString(R.string.renamedrecharge_wallet)
        setPageTitle(pageTitle)

        // Uses the same keys that onSaveInstanceState writes, so a recreated activity keeps its
        // order and instrument.
        savedInstanceState?.let {
            if (savedInstanceState.containsKey("order_id")) {
                orderId = savedInstanceState.getString("order_id") as String
            }

            if (savedInstanceState.containsKey("payment_instrument")) {
                paymentInstrument = savedInstanceState
                    .getSerializable("payment_instrument") as PaymentInstrument
            }
        }

        // PaymentsSdk.globalToken and tokenFetcher must be set before this screen opens, or the !!
        // calls throw.
        paymentsFunctions = PaymentSdk(
            applicationContext, "RECHARGE", PaymentsSdk.globalCountryId, PaymentsSdk.globalToken!!,
            PaymentsSdk.tokenFetcher!!, PaymentsSdk.paymentsTracker, PaymentsSdk.environmentData
        )

        createRequestConfig("RECHARGE")

        val binding = TopUpPaymentMethodBinding.bindView(findViewById(R.id.container))
        binding.lifecycleOwner = this

        val walletService = PaymentsSdk.globalService
        val topUpRepository = TopUpRepository(walletService)

        val intent = intent
        val intentBundle = intent.extras
        // The launching intent must carry a "wallet" extra; without it the non-null cast fails.
        val wallet = intentBundle?.getSerializable("wallet") as ZWallet

        // Rounds the minimum up, so 149.2 gives 150; with no "recharge_amount" extra the minimum
        // is 0.
        val minRecharge = if (intentBundle != null && intentBundle.containsKey("recharge_amount")) {
            Math.ceil(intentBundle.getDouble("recharge_amount")).toInt()
        } else {
            0
        }

        // ViewModelProvider calls this factory only when no view model exists yet, so after a
        // configuration change the retained one keeps its original wallet and minimum.
        viewModel = ViewModelProvider(this, ViewModelFactory {
            TopUpWalletViewModel(
                topUpRepository,
                wallet, application.resources, minRecharge
            )
        })[TopUpWalletViewModel::class.java]
        binding.setViewModel(viewModel)

        // Shows each non-null error as a short toast, then writes null to errorMessage.
        viewModel.errorMessageLive.observe(this, { message: String? ->
            if (message != null) {
                Toast.makeText(this@TopUpWalletActivity.applicationContext, message, Toast.LENGTH_SHORT).show()
                viewModel.errorMessage.setValue(null)
            }
        })

        // A true value starts the default-payment lookup, whose answer goes to a
        // TopUpPaymentListener.
        viewModel.inputEnabledLive.observe(this, { fetchDefault: Boolean? ->
            if (fetchDefault == true) {
                requestDefaultPayment()
                viewModel.inputEnabled.value = false
            }
        })

        viewModel.selectedInstrument.observe(
            this,
            { paymentInstrument ->
                this@TopUpWalletActivity.paymentInstrument = paymentInstrument
            }
        )

        // Opens the payment options list for type "1"; the picked instrument comes back in
        // onActivityResult under request code 1.
        viewModel.walletLoading.observe(this, { selectWallet: Boolean? ->
            if (selectWallet == true) {
                val paymentMethodRequest = PaymentMethodRequest(paymentMethodType = "1")
                val paymentMethodsIntent = paymentsFunctions.createPaymentOptionsIntent(
                    this@TopUpWalletActivity,
                    paymentMethodRequest
                )
                startActivityForResult(paymentMethodsIntent, 1)
                viewModel.walletLoadingData.value = false
            }
        })

        viewModel.orderLoading.observe(this, { loading: Boolean? ->
            if (loading == true) {
                val amountString = binding.amountInputField.editText?.text.toString()
                val preOrderPaymentRequest = PreOrderPaymentRequest(amountString)
                // If preparation succeeds the recharge is requested at once. Otherwise the payload
                // intent runs under code 2, and its RESULT_OK reaches the same
                // requestWalletRecharge. A failed result must carry a payload.
                val paymentMethodRequest = paymentsFunctions.preparePayment(
                    this@TopUpWalletActivity,
                    paymentInstrument, preOrderPaymentRequest
                )
                if (paymentMethodRequest.succeeded) {
                    viewModel.requestWalletRecharge()
                } else {
                    startActivityForResult(
                        paymentMethodRequest.payload!!.intent,
                        2
                    )
                }
                viewModel.submitActionData.value = false
            }
        })

        viewModel.successMessage.observe(this, { response: String? ->
            if (response != null) {
                // The response string is taken as the new order id and passed, with an empty
                // second field, to the post-order payment.
                orderId = response
                val amountString = binding.amountInputField.editText?.text.toString()
                val preOrderPaymentRequest = PreOrderPaymentRequest(amountString)
                val paymentRequest = PostOrderPaymentRequest(orderId, "")
                paymentsFunctions.startPostOrderPayment(
                    this@TopUpWalletActivity,
                    paymentInstrument, preOrderPaymentRequest, paymentRequest,
                    TopUpActionListener(this@TopUpWalletActivity)
                )
            }
        })

        viewModel.orderStatusActive.observe(this, { success: Boolean? ->
            if (success == true) {
                // Success path: report RESULT_OK to the caller and restore the global request
                // config before closing.
                setResult(Activity.RESULT_OK)
                createRequestConfig(PaymentsSdk.globalServiceType)
                finish()
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only initialized lateinit fields are saved, since reading an unset one throws.
        if (this::orderId.isInitialized) outState.putString("order_id", orderId)
        if (this::paymentInstrument.isInitialized) outState.putSerializable(
            "payment_instrument",
            paymentInstrument
        )
        super.onSaveInstanceState(outState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {

            // A payment method was picked
            1 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val paymentInstrument = paymentsFunctions.getPaymentInstrument(data!!)
                    viewModel!!.selectInstrument(paymentInstrument)
                }
            }

            // Payment preparation finished
            2 -> {
                if (resultCode == Activity.RESULT_OK) {
                    viewModel!!.requestWalletRecharge()
                }
            }

            // A RESULT_OK creates the order from the stored orderId, which must already be set;
            // any other result calls showProgress.
            3 -> {
                if (resultCode == Activity.RESULT_OK) {
                    viewModel!!.createOrder(orderId)
                } else {
                    viewModel!!.showProgress()
                }
            }
        }
    }

    override fun onBackPressed() {
        // Restores the shared config to the app's service type before leaving, matching the
        // success path.
        createRequestConfig(PaymentsSdk.globalServiceType)
        super.onBackPressed()
    }

    private fun requestDefaultPayment() {
        // Uses the same payment method type "1" as the options list opened for selection.
        val defaultRequest = DefaultPaymentMethodRequest(paymentMethodType = "1")
        TopUpPaymentListener(this@TopUpWalletActivity).also {
            paymentsFunctions.launchDefaultPayment(it, defaultRequest)
        }
    }

    /**
     * Updates the shared request configuration for the given service type.
     */

    private fun createRequestConfig(serviceType: String) {
        // Rebuilds the shared configuration from global SDK state; the token and token fetcher
        // must be non-null.
        RequestConfig.create(serviceType, PaymentsSdk.globalCountryId, PaymentsSdk.globalToken!!, PaymentsSdk.tokenFetcher!!, r0.w1(PaymentsSdk.environmentData));
    }
}
