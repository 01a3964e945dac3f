/*
 * Turns the outcome of the options request into a Resource and posts it to the shared kycResult,
 * which AadhaarOptViewModel maps for the screen.
 */
package edition.aadhaar.viewmodel

import app.network.call.ApiCallback
import com.zomato.commons.network.Resource
import com.zomato.library.edition.options.EditionKYCOptionsPostResponseModel
import retrofit2.Call
import retrofit2.Response

class KycOptionsCallback(val state: KycOptionsState) : ApiCallback<EditionKYCOptionsPostResponseModel>() {

    override fun onFailureImpl(call: Call<EditionKYCOptionsPostResponseModel>, t: Throwable) {
        state.kycResult.postValue(Resource.error())
    }

    override fun onResponseImpl(call: Call<EditionKYCOptionsPostResponseModel>, response: Response<EditionKYCOptionsPostResponseModel>) {
        val body = response.body()
        // Only a non-null body whose status is exactly "success" counts; for example, a response
        // with status "failed" still posts an error, with the body's message or else the HTTP
        // status message.
        if (body != null && body.status == "success") {
            state.kycResult.postValue(Resource.success(body))
        } else {
            val kycResult = state.kycResult
            val body2 = response.body()
            kycResult.postValue(Resource.error(body2?.message ?: response.message()))
        }
    }
}
