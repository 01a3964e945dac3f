/*
 * Turns the outcome of a form-fetch call into a Resource on the repository's getResults LiveData.
 * A body whose status is "success" becomes success, any other response becomes an error with a
 * message, and a transport failure becomes an error with no message.
 */
package edition.form.schedule.repository

import app.network.call.ApiCallback
import com.zomato.commons.network.Resource
import com.zomato.library.edition.form.basic.models.EditionFormGetResponseModel
import retrofit2.Call as d_2
import retrofit2.Response as z

class FormGetCallback(private val repository: EditionFormRepository) :
    ApiCallback<EditionFormGetResponseModel>() {
    override fun onFailureImpl(
        call: d_2<EditionFormGetResponseModel>?,
        e: Throwable?,
    ) {
        // The throwable is dropped and cancellation is not checked, so a cancelled call also posts
        // an error.
        repository.getResults().postValue(Resource.error(null, null))
    }

    override fun onResponseImpl(
        call: d_2<EditionFormGetResponseModel>,
        response: z<EditionFormGetResponseModel>,
    ) {
        val responseBody = response.body()
        if (responseBody?.status == "success") {
            repository.getResults().postValue(Resource.success(responseBody))
        } else {
            // The message comes from the body, or else from the HTTP status message; for example,
            // a 500 response with no body reports the response's own message.
            repository.getResults().postValue(
                Resource.error(response.body()?.message ?: response.message(), null),
            )
        }
    }
}
