/*
 * Publishes the outcome of a schedule request into the repository's formGetLiveData, the stream
 * that ScheduleFormViewModel maps into scheduleItems. Unlike the form callbacks, it stays silent
 * when its call was cancelled, so a request superseded by requestSchedule cannot overwrite the
 * newer request's loading state.
 */
package edition.form.schedule.repository

import app.network.call.ApiCallback
import com.zomato.commons.network.Resource
import com.zomato.library.edition.form.basic.models.EditionFormGetResponseModel
import retrofit2.Call as d_2
import retrofit2.Response as z

class ScheduleGetCallback(private val repository: EditionFormRepository) :
    ApiCallback<EditionFormGetResponseModel>() {
    override fun onFailureImpl(
        call: d_2<EditionFormGetResponseModel>?,
        e: Throwable?,
    ) {
        // Only a call known to be uncancelled posts an error; a null call gives a null isCanceled,
        // which is not false, so nothing is posted either.
        if (call?.isCanceled == false) {
            repository.formGetLiveData.postValue(
                Resource.error(null, null),
            )
        }
    }

    override fun onResponseImpl(
        call: d_2<EditionFormGetResponseModel>,
        response: z<EditionFormGetResponseModel>,
    ) {
        val responseBody = response.body()
        // Any non-"success" status, including a null body, falls through to the error branch.
        if (responseBody?.status == "success") {
            repository.formGetLiveData.postValue(Resource.success(responseBody))
        } else {
            repository.formGetLiveData.postValue(
                Resource.error(response.body()?.message ?: response.message(), null),
            )
        }
    }
}
