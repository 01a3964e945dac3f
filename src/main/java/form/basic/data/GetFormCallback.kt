/*
 * Turns the form fetch call's outcome into a Resource on the repository's get LiveData. Only a
 * body whose status is "success" counts as success. A network failure posts an error with no
 * message.
 */
package form.basic.data

import app.network.call.ApiCallback
import com.zomato.commons.network.Resource
import com.zomato.library.edition.form.basic.models.EditionFormGetResponseModel
import retrofit2.Call
import retrofit2.Response

class GetFormCallback(private val repo: FormBasicRepository) :
    ApiCallback<EditionFormGetResponseModel>() {
    override fun onFailureImpl(call: Call<EditionFormGetResponseModel>, throwable: Throwable) {
        repo.getResults().postValue(Resource.factory.error())
    }

    override fun onResponseImpl(
        call: Call<EditionFormGetResponseModel>,
        response: Response<EditionFormGetResponseModel>
    ) {
        response.body()?.let {
            if (it.status == "success") {
                repo.getResults().postValue(Resource.factory.success(it))
                return
            }
        }
        // Reached for a missing body or any other status. For example, an error response with no
        // body posts its HTTP status message, while a body with a message posts that message.
        repo.getResults().postValue(
            Resource.factory.error(response.body()?.message ?: response.message())
        )
    }
}
