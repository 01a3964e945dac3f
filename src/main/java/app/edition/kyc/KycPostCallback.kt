package app.edition.kyc

import app.network.call.ApiCallback

import com.zomato.commons.network.Resource
import com.zomato.library.edition.options.EditionKYCOptionsPostResponseModel

import m5.d_2
import m5.z

/**
 * Posts success only when the body status is "success"; otherwise posts an error carrying the body
 * message or the response.d() fallback.
 */
class KycPostCallback(private val viewModel: KycFormViewModel) : ApiCallback<EditionKYCOptionsPostResponseModel>() {

    /**
     * Transport failures post an error with no message.
     */
    override fun onFailureImpl(call: d_2<EditionKYCOptionsPostResponseModel>, t: Throwable) {
        viewModel.postResults().postValue(Resource.error())
    }
    override fun onResponseImpl(call: d_2<EditionKYCOptionsPostResponseModel>,response: z<EditionKYCOptionsPostResponseModel?>) {

        response.b?.takeIf {
            it.status == "success"
        }?.let {
            viewModel.postResults().postValue(Resource.success(it))
        } ?: viewModel.postResults().postValue(Resource.error(response.b?.message?: response.d()))
    }
}
