/*
 * Maps the result of a form submit call onto the repository's postResults LiveData. Success needs
 * a body whose status is "success"; any other body, a null body or a network failure becomes an
 * error, which drives the view model's nextActionItem to null.
 */
package edition.form.schedule.repository

import app.network.call.ApiCallback
import com.zomato.commons.network.Resource
import com.zomato.library.edition.form.basic.models.EditionFormPostResponseModel
import retrofit2.Call as d_2
import retrofit2.Response as z

class FormPostCallback(private val repository: EditionFormRepository) :
    ApiCallback<EditionFormPostResponseModel>() {
    override fun onFailureImpl(
        call: d_2<EditionFormPostResponseModel>?,
        e: Throwable?,
    ) {
        // No message is carried on failure, and a cancelled submit is reported the same way as any
        // other failure.
        repository.postResults().postValue(Resource.error(null, null))
    }

    override fun onResponseImpl(
        call: d_2<EditionFormPostResponseModel>,
        response: z<EditionFormPostResponseModel>,
    ) {
        val responseBody = response.body()
        if (responseBody?.status == "success") {
            repository.postResults().postValue(Resource.success(responseBody))
        } else {
            // A null body, such as on an HTTP error, makes the error text fall back to
            // response.message().
            repository.postResults().postValue(
                Resource.error(response.body()?.message ?: response.message(), null),
            )
        }
    }
}
