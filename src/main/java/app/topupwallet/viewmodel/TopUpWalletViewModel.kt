/*
 * Holds the wallet top-up screen's state as LiveData and drives two requests through
 * TopUpRepository: requestWalletRecharge starts a recharge for the entered amount on the given
 * wallet, and createOrder completes an order by its id. Each request first posts a loading
 * Resource, then its callback posts success or error, and walletRequestActive and
 * orderStatusActive turn those into progress, submit, success and error state. A MediatorLiveData
 * recomputes whether submit is enabled whenever the amount or the button state changes. The
 * mappings run their side effects only while observed, because Transformations.map subscribes to
 * its source only while it is itself active.
 */
package app.topupwallet.viewmodel

import android.content.res.Resources
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.payments.databinding2.StringIds
import app.payments.utils.addIfNotEmpty
import app.rechargeorder.RechargeOrderResponse
import app.resources6.StringResources
import app.topupwallet.callbacks.OrderCallback
import app.topupwallet.callbacks.TopUpRepository
import app.topupwallet.callbacks.WalletCallback
import d.k.d.j.e.k.r0
import okhttp3.FormBody
import payments.zomato.commons.paymentkitutils.PaymentInstrument
import payments.zomato.network.Resource
import payments.zomato.network.Resource.Status.ERROR
import payments.zomato.network.Resource.Status.LOADING
import payments.zomato.network.Resource.Status.SUCCESS
import payments.zomato.paymentkit.models.GSONGenericResponseObject
import payments.zomato.paymentkit.topupwallet.viewmodel.SubmitButtonState
import payments.zomato.paymentkit.topupwallet.viewmodel.SubmitButtonState.ADD_PAYMENT_METHOD
import payments.zomato.paymentkit.topupwallet.viewmodel.SubmitButtonState.CHANGE_PAYMENT_METHOD
import payments.zomato.paymentkit.topupwallet.viewmodel.SubmitButtonState.PROCEED_TO_ADD_MONEY
import payments.zomato.paymentkit.wallets.ZWallet

class TopUpWalletViewModel(
    private val repo: TopUpRepository,
    private val wallet: ZWallet,
    res: Resources,
    private val minRecharge: Int
) : ViewModel() {

    val errorMessage = MutableLiveData<String>()
    val errorMessageLive: LiveData<String> get() = errorMessage

    /**
     * The message and the starting amount are both blank when minRecharge is 0. Otherwise the
     * amount starts at the minimum, so minRecharge 100 gives "100", which passes the minimum check
     * at once.
     */
    private val minRechargeMessage = MutableLiveData(
        if (minRecharge != 0){
            res.getString(StringResources.renamedminimum_amount_message,minRecharge.toString())
        }else {
            ""
        }
    )
    val minRechargeMessageLive: LiveData<String> get() = minRechargeMessage

    val amountField = MutableLiveData(
        if (minRecharge != 0){
            minRecharge.toString()
        }else {
            ""
        }
    )

    val instrumentSelected = MutableLiveData(false)
    val instrumentSelectedLive: LiveData<Boolean> get() = instrumentSelected
    val instrumentImageData: MutableLiveData<String> = MutableLiveData()
    val instrumentImage: MutableLiveData<String> get() = instrumentImageData
    private val instrumentDisplayData: MutableLiveData<String> = MutableLiveData()
    val instrumentDisplay: LiveData<String> get() = instrumentDisplayData
    private val instrumentSubtitleData: MutableLiveData<String> = MutableLiveData()
    val instrumentSubtitle: LiveData<String> get() = instrumentSubtitleData

    private val subtitleColorData: MutableLiveData<String> = MutableLiveData()
    val subtitleColor: LiveData<String> get() = subtitleColorData
    private val descriptionData: MutableLiveData<String> = MutableLiveData()
    val description: LiveData<String> get() = descriptionData


    /**
     * Progress state is a bare number: showAmountInput writes 1, the payment listener's onError
     * writes 2 and showProgress writes 3.
     */
    val progressState = MutableLiveData<Int>()
    val progressStateLive: LiveData<Int> get() = progressState

    val inputEnabled = MutableLiveData(true)
    val inputEnabledLive: LiveData<Boolean> get() = inputEnabled

    val submitButtonStateData: MutableLiveData<SubmitButtonState> =
        MutableLiveData()
    /**
     * Holds no value until a button state is first posted, because the mapping runs only on
     * emitted values.
     */
    val submitButtonText: LiveData<String> =
        Transformations.map(submitButtonStateData, ButtonTextMapper(res))

    /**
     * Written both by updateSubmitState through its sources and directly by walletRequestActive,
     * so whichever runs last decides the value.
     */
    private val submitEnabledMediator: MediatorLiveData<Boolean> = MediatorLiveData()
    val submitEnabled: LiveData<Boolean> get() = submitEnabledMediator

    private val selectedInstrumentData: MutableLiveData<PaymentInstrument> = MutableLiveData()
    val selectedInstrument: LiveData<PaymentInstrument> get() = selectedInstrumentData

    @JvmField val walletLoadingData: MutableLiveData<Boolean> = MutableLiveData()
    val walletLoading: LiveData<Boolean> get() = walletLoadingData

    @JvmField val submitActionData: MutableLiveData<Boolean> = MutableLiveData()
    val orderLoading: LiveData<Boolean> get() = submitActionData

    private val successMessageData: MutableLiveData<String> = MutableLiveData()
    val successMessage: LiveData<String> get() = successMessageData
    /**
     * While the recharge is pending, submit is disabled and the mapping emits true; any result
     * re-enables submit and emits false.
     */
    val walletRequestActive: LiveData<Boolean> = Transformations.map(repo.walletResultLive) {
        when (it.status) {
            LOADING -> {
                submitEnabledMediator.value = false
                true
            }
            ERROR -> {
                submitEnabledMediator.value = true
                showGenericError(res)
                false
            }
            SUCCESS -> {
                submitEnabledMediator.value = true
                // A success message needs the body's status to be exactly "success" and a non-null
                // rechargeOrderId, which becomes the message text; otherwise the server's message
                // is shown, or the generic error if there is none.
                val message = it.data?.rechargeOrderId
                if (it.data?.status == "success" && message != null) {
                    successMessageData.value = message
                } else it.data?.message
                    ?.run {
                        errorMessage.value = this
                    } ?: showGenericError(res)

                false
            }
        }

    }

    /**
     * The when has no else, so it compiles only while these three branches cover every
     * SubmitButtonState.
     */
    class ButtonTextMapper(private val res: Resources) : Function<SubmitButtonState, String> {
        override fun apply(state: SubmitButtonState): String {
            return when (state) {
                ADD_PAYMENT_METHOD -> res.getString(StringIds.renamedadd_payment_method)
                CHANGE_PAYMENT_METHOD -> res.getString(StringIds.payments_change_payment_method)
                PROCEED_TO_ADD_MONEY -> res.getString(StringIds.renamedpayment_proceed_to_add_money)
            }
        }
    }

    /**
     * LOADING switches progress to 1, and either result switches it to 3. Only a body status of
     * "success" emits true; any other status shows the server message, or the generic error if
     * there is none.
     */
    val orderStatusActive: LiveData<Boolean> = Transformations.map(repo.orderResultLive) {
        when (it.status) {
            LOADING -> {
                showAmountInput()
                false
            }
            ERROR -> {
                showProgress()
                showGenericError(res)
                false
            }
            SUCCESS -> {
                showProgress()
                if (it.data?.status == "success") true
                else {
                    it.data?.message
                        ?.run {
                            errorMessage.value = this
                        } ?: showGenericError(res)
                    false
                }
            }
        }
    }

    private fun updateSubmitState() {

        // Only PROCEED_TO_ADD_MONEY checks the amount; every other state, including no state yet,
        // enables submit.
        when (submitButtonStateData.value) {
            PROCEED_TO_ADD_MONEY -> {
                val amount = amountField.value
                // A blank amount disables submit. The numeric checks run only where r0.u2(amount)
                // is true, so with minRecharge 100, "50" is disabled if r0.u2 accepts it and
                // enabled if it does not.
                submitEnabledMediator.setValue((!amount.isNullOrBlank() && !(r0.u2(amount) && amount.toDouble() == 0.0) && !(r0.u2(amount) && amount.toDouble() < minRecharge)))
            }
            else -> submitEnabledMediator.setValue(true)

        }
    }

    init {
        // A change to either source triggers a recomputation, but only while the mediator has an
        // active observer.
        submitEnabledMediator.addSource(amountField) { updateSubmitState() }
        submitEnabledMediator.addSource(submitButtonStateData) { updateSubmitState() }
    }

    private fun showGenericError(resources: Resources) {
        errorMessage.value = resources.getString(StringIds.payments_generic_error_message)
    }

    fun createOrder(orderId: String) {
        val formBodyBuilder = FormBody.Builder()
        formBodyBuilder.addIfNotEmpty("order_id", orderId)
        // Posting LOADING before enqueueing lets observers see the pending state before
        // OrderCallback replaces it.
        repo.orderResult.value = Resource.loading<GSONGenericResponseObject>()
        repo.service.completeRechargeOrder(formBodyBuilder.build())
            .enqueue(OrderCallback(repo))
    }

    fun requestWalletRecharge() {
        // Sent as the raw typed text. The field starts as "" or the minimum, so it holds a value
        // unless a caller posts null to it.
        val amount = amountField.value!!

        val formBodyBuilder = FormBody.Builder()
        formBodyBuilder.addIfNotEmpty("amount", amount)
        formBodyBuilder.addIfNotEmpty("wallet_id", wallet.wallet_id.toString())

        // The loading value makes walletRequestActive disable submit until WalletCallback posts
        // the outcome.
        repo.walletResult.value = Resource.loading<RechargeOrderResponse>()
        repo.service.initiateRechargeOrder(formBodyBuilder.build())
            .enqueue(WalletCallback(repo))
    }

    companion object {
        /**
         * Recomputes the submit state of [viewModel]; the observers of the amount and button-state
         * streams call it.
         */
        @JvmStatic
        fun updateSubmitState(viewModel: TopUpWalletViewModel) {
            viewModel.updateSubmitState()
        }
    }

    fun showProgress() {
        progressState.value = 3
    }

    fun onAmountChanged(amount: CharSequence) {
        amountField.value = amount.toString()
    }

    fun showAmountInput() {
        progressState.value = 1
    }

    fun selectInstrument(instrument: PaymentInstrument) {
        selectedInstrumentData.value = instrument
        instrumentSelected.value = true
        // Any status other than "1" sets the change-payment-method button; only "1" allows adding
        // money, and that state makes updateSubmitState check the amount.
        if (instrument.status != "1"){
            submitButtonStateData.value = CHANGE_PAYMENT_METHOD
        }
        else{
            submitButtonStateData.value = PROCEED_TO_ADD_MONEY
        }
        instrumentImageData.value = instrument.imageURL
        instrumentDisplayData.value = instrument.displayText
        instrumentSubtitleData.value = instrument.subtitle
        subtitleColorData.value = instrument.subtitleColor
        descriptionData.value = instrument.description
    }
}
