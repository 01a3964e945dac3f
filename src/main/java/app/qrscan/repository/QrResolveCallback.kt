/*
 * Turns the outcome of the QR resolve request into a Resource posted on the repository's
 * resolvedResult, which the view model then maps into an action or failure data. A body with
 * status "success" and a response becomes success. Any other body becomes an error carrying the
 * server message and response. A missing body, or a failure that is not a cancellation, becomes an
 * error with the generic scan error string.
 */
package app.qrscan.repository

import app.network.call.ApiCallback
import app.resources3.ResourceUtils
import com.application.zomato.R
import com.application.zomato.qrScanner.data.QrResolvedDataWrapper
import com.zomato.commons.network.Resource
import retrofit2.Call
import retrofit2.Response

class QrResolveCallback(private val repository: QrScanRepository) : ApiCallback<QrResolvedDataWrapper>() {

    override fun onFailureImpl(call: Call<QrResolvedDataWrapper>?, throwable: Throwable) {
        // A cancelled call, as after the view model's onCleared, posts nothing, so a cleared
        // screen gets no error.
        if (call?.isCanceled() != true) {
            repository.resolvedResult.postValue(Resource.factory.error(ResourceUtils.getString(R.string.qr_scan_error_msg)))
        }
    }

    override fun onResponseImpl(call: Call<QrResolvedDataWrapper>?, resp: Response<QrResolvedDataWrapper>) {
        resp.body()?.let {
            if (it.status == "success") {
                // A success status without a response still becomes an error, so this callback
                // never posts success with null data.
                it.response?.let { data -> repository.resolvedResult.postValue(Resource.factory.success(data)) }
                    ?: repository.resolvedResult.postValue(Resource.factory.error(it.message, it.response))
            } else {
                repository.resolvedResult.postValue(Resource.factory.error(it.message, it.response))
            }

        } ?: repository.resolvedResult.postValue(Resource.factory.error(ResourceUtils.getString(R.string.qr_scan_error_msg)))
    }

}
