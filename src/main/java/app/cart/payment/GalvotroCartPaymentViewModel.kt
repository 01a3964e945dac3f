/*
 * Adapts the ticket cart to the shared payment flow in BasePaymentPresenter. It supplies amounts,
 * CTA texts, tracking params and request codes from its fields, and sends cart and order requests
 * through BookingApi. The caller must assign grandTotalLD, buyButtonDataLD and loadStateLD before
 * the overrides or submitPayment read them, since lateinit fields throw on read while unassigned.
 * A missing checkoutData or callback makes addToCart and submitPayment return without a request.
 * Activity results are routed by request code to UPI handling, verification handling or the base
 * class.
 */
package app.cart.payment

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.cart.R
import galvotro.api.BookingApi
import app.galvotro.listener.CartListener
import app.tickets.viewmodel.TicketsViewModel
import app.tickets.cart.TicketInfo
import app.callback3.AnalyticsJsonHelper
import app.callback3.Callback
import app.cart.adapter.BasePaymentPresenter
import app.location.LocationController
import app.payments.common.PaymentConfig as PaymentsSDK
import app.resources3.ResourceProvider
import com.application.zomato.galvotro.data.cart.CartResponse
import com.application.zomato.galvotro.data.cart.MakeOrderResponse
import com.library.zomato.ordering.data.MakeOnlineOrderResponse
import com.zomato.commons.network.LoadState
import com.zomato.library.payments.verification.data.InitModel
import d.k.d.j.e.k.r0

class GalvotroCartPaymentViewModel(val zlPaymentModel: TicketsViewModel, val dataFetcher: BookingApi, val iCartView: CartListener, val resourceManager: ResourceProvider) : BasePaymentPresenter<CartListener, TicketsViewModel>(zlPaymentModel, iCartView) {

    /**
     * Supplies cart id, network version map and upload data to both requests; while null, neither
     * request is sent.
     */
    var checkoutData: CartUploadRequest? = null
    var cartRequestCode: Int = 0
    var trackId: String = ""
    /**
     * Returned by getPaymentType and matched in onActivityResult, so a verification result is
     * recognised only when it comes back with this same code.
     */
    private val paymentRequestCode = 142142857
    lateinit var grandTotalLD: LiveData<GrandTotal>
    lateinit var buyButtonDataLD: LiveData<TicketInfo>
    lateinit var loadStateLD: MutableLiveData<LoadState>
    var cartCallback: Callback<in CartResponse?>? = null
    var makeOrderCallback: Callback<in MakeOrderResponse?>? = null


    override fun getCallerSource(): String {
        return trackId
    }

    fun addToCart() {
        checkoutData?.let {
            if (cartCallback != null) {

                // A null paymentType is sent as an empty string.
                dataFetcher.addToCart(it.cartId, it.networkVersionMap, it.cartUploadData, zlPaymentModel.paymentType ?: "", zlPaymentModel.getInstrumentId(), cartCallback!!)
            }

        }
    }

    override fun addExtraParams(trackingParams: HashMap<String, String>?) {

        // When checkoutData or its upload data is null, null is passed to JsonUtils.n; the result
        // is stored under "selected_ticket_items" only if trackingParams is non-null.
        val extraParams = AnalyticsJsonHelper.JsonUtils.n(checkoutData?.cartUploadData?.selectedTicketItems)
        trackingParams?.put("selected_ticket_items", extraParams)

    }

    override fun getAmountString(): String {
        // This and the other amount getters read the latest grand total, giving "" or 0.0 before
        // any value arrives.
        return grandTotalLD.value?.getPriceText() ?: ""
    }

    override fun getCustomCtaText(): String {
        // CTA text comes from the ticket subtitle and place-order text from the title, each
        // through r0.O2 and empty before ticket info arrives.
        return buyButtonDataLD.value?.let { r0.O2(it.subtitle) } ?: ""
    }

    override fun getOrderTotal(): Double {
        return grandTotalLD.value?.total ?: 0.0
    }

    override fun buildInitModel(trackId: String, referenceId: String?): InitModel {
        // A null reference id is sent as an empty string.
        return InitModel(trackId, referenceId ?: "")
    }

    override fun getPaymentType(): Int {
        return paymentRequestCode
    }

    override fun buildExtras(): Bundle {

        val bundle = Bundle()
        // The city id from LocationController is the only extra passed on.
        bundle.putInt("city_id", LocationController.getCityId())
        return bundle
    }

    override fun getCustomPlaceOrderText(): String {
        return buyButtonDataLD.value?.let { r0.O2(it.title) } ?: ""
    }

    override fun getPayableAmountLabel(): String {
        return grandTotalLD.value?.getPriceText() ?: ""
    }


    override fun getPayableAmount(): Double {
        return grandTotalLD.value?.total ?: 0.0
    }

    override fun isPendingResponse(response: MakeOnlineOrderResponse?): Boolean {
        // Every make-order response, including null, is treated as pending.
        return true
    }

    fun initPaymentsSdk(extras: Bundle?) {
        // Sets the label on the shared payments SDK singleton.
        PaymentsSDK.getInstance().label = "GALVOTRO"
    }

    override fun clearSelectionUi() {
    }

    override fun getPaymentSource(): String {
        return "galvotro_cart"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 7997 goes to UPI handling with the current trackId; codes matching neither
        // branch fall through to the base class.
        if (requestCode == 7997) {
            handleUpiResult(data, trackId)
        } else if (requestCode == paymentRequestCode) {
            handleVerificationResult(data)

        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun isPaymentSelected(): Boolean {
        // Returns true without checking any selection.
        return true
    }

    override fun submitPayment(trackingParams: HashMap<String, String>?) {
        if (active && checkoutData != null && trackingParams != null) {
            if (makeOrderCallback != null) {
                // LOADING is set before the request so the UI reflects it; if active,
                // checkoutData, trackingParams or makeOrderCallback is missing, nothing is sent
                // and the load state is unchanged.
                loadStateLD.value = LoadState.LOADING
                dataFetcher.makeOrder(checkoutData!!.cartId, checkoutData!!.networkVersionMap, trackingParams, makeOrderCallback!!)

            }
        }

    }

    override fun showErrorMessage(errorMessage: String?) {

        if(active){
            // Only while active does it hide progress and call showRedirect with the failure
            // title, the given message and the retry and different-method labels.
            val title = resourceManager.getString(R.string.order_payment_failed)
            if (active) {
                iCartView.setProgressVisible(false)
                iCartView.showRedirect(title, errorMessage, resourceManager.getString(R.string.retry_generic), resourceManager.getString(R.string.order_retry_different_payment_method))
            }
        }
    }

    override fun onVerificationSuccess(orderId: String?, message: String?) {
        // A successful verification reports the order as placed with null, and only while active.
        if (active)
            iCartView.onOrderPlaced(null)

    }


}
