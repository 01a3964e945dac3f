/*
 * Loads and submits a KYC options form through a Retrofit service, reporting each request's state
 * into LiveData reached through a FormRepository. Each request first posts a loading Resource, and
 * then its enqueued callback posts success or error. The load callback is written inline in
 * loadOptions, while the submit callback is KycPostCallback, which writes back through
 * postResults(). Observers should read getResults() and postResults() from this object, which
 * delegate to the repository.
 */
package app.edition.kyc

import androidx.lifecycle.MutableLiveData

import app.network.call.ApiCallback
import app.network.call.ApiClients
import edition.deeplink.EditionApi
import form.repository.FormDataRepository

import com.zomato.commons.network.Resource
import com.zomato.library.edition.form.base.models.FormGetRequestModel
import com.zomato.library.edition.form.base.models.FormPostRequestModel
import com.zomato.library.edition.form.base.repo.FormRepository
import com.zomato.library.edition.options.EditionKYCOptionsGetRequestModel
import com.zomato.library.edition.options.EditionKYCOptionsGetResponseModel
import com.zomato.library.edition.options.EditionKYCOptionsPostResponseModel
import com.zomato.library.edition.options.EditionOptionPostRequestModel

import retrofit2.Call as d_2
import retrofit2.Response as z

class KycFormViewModel: FormDataRepository<FormGetRequestModel, EditionKYCOptionsGetResponseModel, FormPostRequestModel, EditionKYCOptionsPostResponseModel> {

    /**
     * Used here only for its LiveData holders; every network call goes through kycService.
     */
    private val formRepository = FormRepository<FormGetRequestModel, EditionKYCOptionsGetResponseModel, FormPostRequestModel, EditionKYCOptionsPostResponseModel>()
    /**
     * Created once per instance from ApiClients for the EditionApi interface.
     */
    private val kycService: EditionApi = ApiClients.create(EditionApi::class.java)

    override fun fetchForm(getRequestModel: FormGetRequestModel) {
        // The cast throws for any other request subtype and smart-casts the parameter for the next
        // line.
        getRequestModel as EditionKYCOptionsGetRequestModel
        loadOptions(getRequestModel)
    }

    override fun submitForm(form: FormPostRequestModel) {
        form as EditionOptionPostRequestModel
        // postValue works from any thread; if a later value is posted before delivery, observers
        // may never see this loading state.
        postResults().postValue(Resource.loading())
        val call = kycService.submitKycOptions(form)
        // The callback keeps a reference to this object and posts through postResults().
        call.enqueue(KycPostCallback(this))

    }

    fun loadOptions(requestModel: EditionKYCOptionsGetRequestModel) {
        // Emits loading before the call, so observers can show progress until the callback
        // replaces it.
        getResults().postValue(Resource.loading())
        val call = kycService.getKycPage(requestModel)
        call.enqueue(object :
            ApiCallback<EditionKYCOptionsGetResponseModel>() {
            override fun onFailureImpl(
                call: d_2<EditionKYCOptionsGetResponseModel>,
                t: Throwable
            ) {
                // A transport failure or exception yields an error with no message.
                getResults().postValue(Resource.error())
            }

            // Example: a reply whose body has status "fail" and a null message posts an error
            // carrying response.message(), the HTTP reason text.
            override fun onResponseImpl(
                call: d_2<EditionKYCOptionsGetResponseModel>,
                response: z<EditionKYCOptionsGetResponseModel?>
            ) {
                // Only the status "success" counts as success; a missing body or other status
                // posts an error, using the body message or else the fallback from response.message().
                response.body()?.takeIf { it.status == "success" }?.let {
                    getResults().postValue(Resource.success(it))
                } ?: getResults().postValue(Resource.error(response.body()?.message ?: response.message()))
            }

        })
    }

    /**
     * Delegates to the repository, which owns the submit-result LiveData.
     */
    override fun postResults(): MutableLiveData<Resource<EditionKYCOptionsPostResponseModel>> {
        return formRepository.postResults()
    }

    /**
     * Delegates to the repository, which owns the load-result LiveData.
     */
    override fun getResults(): MutableLiveData<Resource<EditionKYCOptionsGetResponseModel>> {
        return formRepository.getResults()
    }

}
