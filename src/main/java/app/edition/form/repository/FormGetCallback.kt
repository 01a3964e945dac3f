/*
 * Publishes the outcome of the form fetch call on the repository's get-results LiveData, which the
 * form view model observes.
 */
package app.edition.form.repository

import app.network.call.ApiCallback
import com.zomato.commons.network.Resource
import com.zomato.library.edition.form.basic.models.EditionFormGetResponseModel
import retrofit2.Call
import retrofit2.Response

class FormGetCallback(private val repository: FormRepositoryImpl) : ApiCallback<EditionFormGetResponseModel>() {

    override fun onFailureImpl(call: Call<EditionFormGetResponseModel>, t: Throwable) {
        repository.getResults().postValue(Resource.factory.error())
    }

    override fun onResponseImpl(
        call: Call<EditionFormGetResponseModel>,
        response: Response<EditionFormGetResponseModel>
    ) {
        when {
            // Only a parsed body with status "success" counts as success; the status check means
            // the body is non-null, so the let always posts.
            response.body()?.status == "success" -> {
                response.body()?.let {
                    repository.getResults().postValue(Resource.factory.success(it))
                }
            }

            else -> {
                // The message falls back to the HTTP status text, for example when Retrofit gives
                // no body for an error code.
                repository.getResults().postValue(Resource.factory.error(response.body()?.message ?: response.message()))
            }
        }
    }
}
