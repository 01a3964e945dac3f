/*
 * Holds the observable results for the payment-options screen: six mutable LiveData fields, each
 * paired with a read-only LiveData getter for observers. Menu listeners set the mutable fields to
 * loading, and callbacks then write success or error to them directly. Within this class, only the
 * preference override starts a request.
 */
package app.paymentoptions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import okhttp3.FormBody
import payments.ui.PaymentsSdk as PaymentsApiClient
import app.payments.model3.SectionList
import app.api.model.ApiCallback
import app.api.model.ApiResponse2 as ApiResponse
import payments.zomato.network.Resource
import payments.zomato.paymentkit.cards.response.CardResponse
import payments.zomato.paymentkit.models.GSONGenericResponseObject
import payments.zomato.paymentkit.models.GsonGenericRemoveWalletResponse
import payments.zomato.paymentkit.wallets.ZWalletWrapper
import retrofit2.Call
import retrofit2.Response

class PaymentOptionsViewModel {
    /**
     * Written by PaymentMethodsCallback.
     */
    val paymentMethodsResult = MutableLiveData<Resource<ApiResponse<SectionList>>>()
    val paymentMethodsResults: LiveData<Resource<ApiResponse<SectionList>>>
        get() = paymentMethodsResult

    /**
     * WalletsCallback writes success here only when the wallet containers are present.
     */
    val walletsResult = MutableLiveData<Resource<ZWalletWrapper.Container>>()
    val walletsResults: LiveData<Resource<ZWalletWrapper.Container>>
        get() = walletsResult

    /**
     * UpiMenuListener sets this to loading, and RemoveUpiCallback then sets it to success or
     * error.
     */
    val removeUpiResult = MutableLiveData<Resource<GSONGenericResponseObject.GsonGenericResponseContainer>>()
    val removeUpiResults: LiveData<Resource<GSONGenericResponseObject.GsonGenericResponseContainer>>
        get() = removeUpiResult

    val removeWalletResult = MutableLiveData<Resource<GsonGenericRemoveWalletResponse.GsonGenericRemoveWalletResponseContainer>>()
    val removeWalletResults: LiveData<Resource<GsonGenericRemoveWalletResponse.GsonGenericRemoveWalletResponseContainer>>
        get() = removeWalletResult

    val prefOverrideResult = MutableLiveData<Resource<GSONGenericResponseObject.GsonGenericResponseContainer>>()
    val prefOverrideResults: LiveData<Resource<GSONGenericResponseObject.GsonGenericResponseContainer>>
        get() = prefOverrideResult

    /**
     * CardMenuListener sets this to loading, and RemoveCardCallback then sets it to success or
     * error.
     */
    val removeCardResult = MutableLiveData<Resource<ApiResponse<CardResponse>>>()
    val removeCardResults: LiveData<Resource<ApiResponse<CardResponse>>>
        get() = removeCardResult

    /**
     * The caller builds the form body. LiveData.setValue must run on the main thread, so this must
     * be called from it.
     */
    fun setPaymentPreference(body: FormBody) {
        prefOverrideResult.value = Resource.loading()
        PaymentsApiClient.getService().overridePaymentPref(body).enqueue(object : ApiCallback<GSONGenericResponseObject.GsonGenericResponseContainer>() {
            override fun handleFailure(call: Call<GSONGenericResponseObject.GsonGenericResponseContainer>, t: Throwable?) {
                prefOverrideResult.value = Resource.error()
            }

            override fun handleResponse(
                call: Call<GSONGenericResponseObject.GsonGenericResponseContainer>,
                response: Response<GSONGenericResponseObject.GsonGenericResponseContainer>
            ) {
                // A non-2xx status or a null body goes through handleFailure with no throwable, so
                // both end as error; the return prevents that after success.
                if (response.isSuccessful) {
                    response.body()?.apply {
                        prefOverrideResult.value = Resource.success(this)
                        return
                    }
                }
                handleFailure(call, null)
            }
        })
    }
}
