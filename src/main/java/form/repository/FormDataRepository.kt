/*
 * Contract between the view model and a form data source. Requests are bounded by the base form
 * models and responses by APIResponseInterface.
 */
package form.repository

import androidx.lifecycle.MutableLiveData
import com.zomato.commons.network.Resource
import com.zomato.library.edition.form.base.interfaces.APIResponseInterface
import com.zomato.library.edition.form.base.models.FormGetRequestModel
import com.zomato.library.edition.form.base.models.FormPostRequestModel

interface FormDataRepository<
    GetRequest : FormGetRequestModel,
    GetResponse : APIResponseInterface,
    PostRequest : FormPostRequestModel,
    PostResponse : APIResponseInterface
> {
    // fetchForm and submitForm return nothing; implementations report loading, success and error
    // through the LiveData below.
    fun fetchForm(request: GetRequest)
    fun submitForm(request: PostRequest)
    fun getResults(): MutableLiveData<Resource<GetResponse>>
    fun postResults(): MutableLiveData<Resource<PostResponse>>
}
