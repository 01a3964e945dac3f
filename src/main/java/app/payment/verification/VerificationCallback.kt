/*
 * Handles the track-status response of a payment verification call and sends the outcome to the
 * presenter behind the listener. Any non-null listener must be a
 * BasePaymentPresenter.VerificationListenerImpl, because each branch casts it to reach its
 * presenter. A missing response body is treated as a failure with no throwable. The status code
 * picks the presenter call, and body is the request payload kept for the success and further-step
 * paths.
 */
package app.payment.verification

import android.text.TextUtils
import app.network.call.ApiCallback
import app.payments.common.PaymentUtils
import app.payments.status.model.TrackStatusResponse
import retrofit2.Call
import retrofit2.Response

/**
 * ApiCallback that handles payment verification api calls.
 */
internal class VerificationCallback(
   private val mListener: VerificationListener?,
   private val body: String?
) : ApiCallback<TrackStatusResponse.Container2>() {


    /**
     * A null throwable or message is shown as "".
     */
    override fun onFailureImpl(call: Call<TrackStatusResponse.Container2>, throwable: Throwable?) {
        mListener?.let {
            (mListener as BasePaymentPresenter.VerificationListenerImpl).presenter.showErrorMessage(throwable?.message
                    ?: "")
        }
    }

    override fun onResponseImpl(call: Call<TrackStatusResponse.Container2>, response: Response<TrackStatusResponse.Container2>) {
        val container = response.body()
        val trackStatusResponse = container?.response
        if (trackStatusResponse != null) {
            // PaymentUtils maps the status string to an int; 0, 1 and 2 get their own branches,
            // and 1 and unknown codes both show the server message.
            val statusCode = PaymentUtils.getStatusCode(trackStatusResponse.status)
            when (statusCode) {
                0 -> {
                    mListener?.let {
                        (mListener as BasePaymentPresenter.VerificationListenerImpl).presenter.onVerificationSuccess(body, "")
                    }
                }
                1 -> {
                    mListener?.let {
                        (mListener as BasePaymentPresenter.VerificationListenerImpl).presenter.showErrorMessage(trackStatusResponse.message)
                    }
                }
                // Builds an SDK init model from body and the message and shows the next
                // verification step only when body is non-empty, the model is non-null and a view
                // is attached; otherwise nothing happens.
                2 -> {
                    mListener?.let {
                        val presenter = (mListener as BasePaymentPresenter.VerificationListenerImpl).presenter
                        if (!TextUtils.isEmpty(body)) {
                            val sdkInitModel = presenter.buildInitModel(body, trackStatusResponse.message)
                            if (sdkInitModel != null && presenter.isViewAttached()) {
                                presenter.paymentView.showVerificationStep(sdkInitModel, presenter.getPaymentType())
                            }
                        }
                    }
                }
                else -> {
                    mListener?.let {
                        (mListener as BasePaymentPresenter.VerificationListenerImpl).presenter.showErrorMessage(trackStatusResponse.message)
                    }
                }
            }
        } else {
            // Sends a null body or response to the failure path, which shows an empty error
            // message.
            onFailureImpl(call, null)
        }
    }
}
