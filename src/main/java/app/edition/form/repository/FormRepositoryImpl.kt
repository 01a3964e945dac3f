/*
 * Connects the form screens to the network. fetchForm and submitForm each post a loading Resource,
 * then enqueue a call whose callback posts success or error onto the matching LiveData. Both
 * LiveData objects come from an inner FormRepository. The callbacks reach them back through this
 * class, so observers of getResults and postResults see loading followed by the result.
 */
package app.edition.form.repository

import androidx.lifecycle.MutableLiveData
import app.network.call.ApiClients
import com.zomato.commons.network.Resource
import com.zomato.library.edition.form.additional.models.EditionFormAdditionalPostResponse
import com.zomato.library.edition.form.base.repo.FormRepository
import com.zomato.library.edition.form.basic.models.EditionFormGetRequestModel
import com.zomato.library.edition.form.basic.models.EditionFormGetResponseModel
import com.zomato.library.edition.form.basic.models.EditionFormPostRequestModel
import edition.deeplink.EditionApi
import form.repository.FormDataRepository

class FormRepositoryImpl : FormDataRepository<EditionFormGetRequestModel,
        EditionFormGetResponseModel,
        EditionFormPostRequestModel,
        EditionFormAdditionalPostResponse> {

    /**
     * The accessors below pass straight through to this object, so the callbacks and the view
     * model reach whatever LiveData it returns.
     */
    private val repository = FormRepository<EditionFormGetRequestModel, EditionFormGetResponseModel, EditionFormPostRequestModel, EditionFormAdditionalPostResponse>()
    private val apiService = ApiClients.create(EditionApi::class.java)

    override fun postResults(): MutableLiveData<Resource<EditionFormAdditionalPostResponse>> {
        return repository.postResults()
    }

    override fun getResults(): MutableLiveData<Resource<EditionFormGetResponseModel>> {
        return repository.getResults()
    }

    override fun fetchForm(request: EditionFormGetRequestModel) {
        getResults().postValue(Resource.factory.loading())
        apiService.getCkycPage().enqueue(FormGetCallback(this))
    }

    override fun submitForm(request: EditionFormPostRequestModel) {
        postResults().postValue(Resource.factory.loading())
        apiService.submitCkyc(request).enqueue(FormPostCallback(this))
    }

}
