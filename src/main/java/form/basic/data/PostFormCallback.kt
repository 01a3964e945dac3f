/*
 * Turns the form submit call's outcome into a Resource on the repository's post LiveData. Only a
 * body with status "success" counts as success. A network failure posts an error with no message.
 */
package form.basic.data

import app.network.call.ApiCallback
import com.zomato.commons.network.Resource
import com.zomato.library.edition.form.basic.models.EditionFormPostResponseModel
import retrofit2.Call
import retrofit2.Response

class PostFormCallback(private val repo: FormBasicRepository) :
    ApiCallback<EditionFormPostResponseModel>() {
    override fun onFailureImpl(call: Call<EditionFormPostResponseModel>, throwable: Throwable) {
        repo.postResults().postValue(Resource.factory.error())
    }

    override fun onResponseImpl(
        call: Call<EditionFormPostResponseModel>,
        response: Response<EditionFormPostResponseModel>
    ) {
        response.body()?.let {
            if (it.status == "success") {
                repo.postResults().postValue(Resource.factory.success(it))
                return
            }
        }
        // A missing body or a non-success status ends here. The error carries the body's message,
        // or the HTTP status message when the body or its message is null.
        repo.postResults().postValue(
            Resource.factory.error(response.body()?.message ?: response.message())
        )
    }
}
