/*
 * Publishes the outcome of the form submit call on the repository's post-results LiveData, which
 * the view model maps into phone verification data.
 */
package app.edition.form.repository

import app.network.call.ApiCallback
import com.zomato.commons.network.Resource
import com.zomato.library.edition.form.additional.models.EditionFormAdditionalPostResponse
import retrofit2.Call
import retrofit2.Response

class FormPostCallback(private val repository: FormRepositoryImpl) :
    ApiCallback<EditionFormAdditionalPostResponse>() {
    override fun onFailureImpl(call: Call<EditionFormAdditionalPostResponse>, t: Throwable) {
        repository.postResults().postValue(Resource.factory.error())
    }

    override fun onResponseImpl(
        call: Call<EditionFormAdditionalPostResponse>,
        response: Response<EditionFormAdditionalPostResponse>
    ) {
        when {
            // A body with status "success" posts success; any other status, or a null body, goes
            // to the error branch.
            response.body()?.status == "success" -> {
                response.body()?.let {
                    repository.postResults().postValue(Resource.factory.success(it))
                }
            }

            else -> {
                // Example: status "failed" with message "Try again" posts error("Try again"); with
                // no body, the HTTP status message is used.
                repository.postResults().postValue(Resource.factory.error(response.body()?.message ?: response.message()))
            }
        }
    }
}
