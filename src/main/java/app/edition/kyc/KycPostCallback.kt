package app.edition.kyc

import app.network.call.ApiCallback

import com.zomato.commons.network.Resource
import com.zomato.library.edition.options.EditionKYCOptionsPostResponseModel

import retrofit2.Call as d_2
import retrofit2.Response as z

/**
 * Posts success only when the body status is "success"; otherwise posts an error carrying the body
 * message or the response.message() fallback.
 */
class KycPostCallback(private val viewModel: KycFormViewModel) : ApiCallback<EditionKYCOptionsPostResponseModel>() {

    /**
     * Transport failures post an error with no message.
     */
    override fun onFailureImpl(call: d_2<EditionKYCOptionsPostResponseModel>, t: Throwable) {
        viewModel.postResults().postValue(Resource.error())
    }
    override fun onResponseImpl(call: d_2<EditionKYCOptionsPostResponseModel>,response: z<EditionKYCOptionsPostResponseModel?>) {

        response.body()?.takeIf {
            it.status == "success"
        }?.let {
            viewModel.postResults().postValue(Resource.success(it))
        } ?: viewModel.postResults().postValue(Resource.error(response.body()?.message?: response.message()))
    }
}
