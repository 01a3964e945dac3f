/*
 * Serves form fetch and submit through the edition API, reporting results as Resource values in
 * LiveData rather than as return values. Each of fetchForm and submitForm posts loading, then
 * enqueues an asynchronous call whose callback posts success or error back into the same LiveData
 * through getResults or postResults. pollerData is the LiveData that PollerCallback writes poll
 * outcomes to.
 */
package form.basic.data

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.network.call.ApiClients
import com.zomato.commons.network.Resource
import com.zomato.library.edition.form.base.models.FormGetRequestModel
import com.zomato.library.edition.form.base.models.FormPostRequestModel
import com.zomato.library.edition.form.base.repo.FormRepository
import com.zomato.library.edition.form.basic.models.EditionFormBasicPollerModel
import com.zomato.library.edition.form.basic.models.EditionFormGetRequestModel
import com.zomato.library.edition.form.basic.models.EditionFormGetResponseModel
import com.zomato.library.edition.form.basic.models.EditionFormPostRequestModel
import com.zomato.library.edition.form.basic.models.EditionFormPostResponseModel
import edition.deeplink.EditionApi
import form.repository.FormDataRepository

class FormBasicRepository(lifecycleOwner: LifecycleOwner) :
    FormDataRepository<
            FormGetRequestModel,
            EditionFormGetResponseModel,
            FormPostRequestModel,
            EditionFormPostResponseModel
            > {

    // Owns the two LiveData objects that getResults and postResults hand out. Callbacks and
    // observers reach them only through those methods.
    private val repository = FormRepository<FormGetRequestModel, EditionFormGetResponseModel, FormPostRequestModel, EditionFormPostResponseModel>()
    private val formApi = ApiClients.create(EditionApi::class.java)
    // Fed by PollerCallback with success or error for each poll result.
    val pollerData: MutableLiveData<Resource<EditionFormBasicPollerModel>> = MutableLiveData()
    var poller: FormBasicPoller? = null
    val lifecycleOwner = lifecycleOwner

    override fun fetchForm(request: FormGetRequestModel) {
        // A request that is not an EditionFormGetRequestModel makes this cast throw before loading
        // is posted.
        val getRequest: EditionFormGetRequestModel = request as EditionFormGetRequestModel
        // Loading is posted before the call is enqueued, so observers see it first. Because
        // postValue delivers on the main thread, a callback posting before dispatch would replace
        // the loading value rather than follow it.
        getResults().postValue(Resource.factory.loading())
        formApi.getQdePage().enqueue(GetFormCallback(this))
    }

    override fun submitForm(request: FormPostRequestModel) {
        // The cast fails for any other request type; the cast value is the body sent by submitQde.
        val postRequest: EditionFormPostRequestModel = request as EditionFormPostRequestModel
        postResults().postValue(Resource.factory.loading())
        formApi.submitQde(postRequest).enqueue(PostFormCallback(this))
    }

    override fun getResults(): MutableLiveData<Resource<EditionFormGetResponseModel>> {
        return repository.let {
            it.formGetResponseLD
        }
    }

    override fun postResults(): MutableLiveData<Resource<EditionFormPostResponseModel>> {
        return repository.let {
            it.formPostResponseLD
        }
    }
}
