/*
 * Serves the schedule form through two request paths over one EditionApi client. fetchForm and
 * submitForm post a loading Resource and enqueue a call whose callback writes into the inner
 * FormRepository's getResults or postResults LiveData. formGetLiveData and activeCall form a
 * second path, used by ScheduleFormViewModel.requestSchedule, whose ScheduleGetCallback writes
 * only to formGetLiveData. Both paths call getAppointmentPage, but only the second keeps its call
 * so it can be cancelled.
 */
package edition.form.schedule.repository

import app.network.call.ApiClients
import androidx.lifecycle.MutableLiveData as r
import com.zomato.commons.network.Resource
import com.zomato.library.edition.form.base.models.FormGetRequestModel
import com.zomato.library.edition.form.base.models.FormPostRequestModel
import com.zomato.library.edition.form.base.repo.FormRepository
import com.zomato.library.edition.form.basic.models.EditionFormGetResponseModel
import com.zomato.library.edition.form.basic.models.EditionFormPostResponseModel
import com.zomato.library.edition.form.schedule.models.EditionFormScheduleGetRequestModel
import com.zomato.library.edition.form.schedule.models.EditionFormSchedulePostRequestModel
import edition.deeplink.EditionApi
import form.repository.FormDataRepository
import retrofit2.Call as d_2

class EditionFormRepository : FormDataRepository<FormGetRequestModel, EditionFormGetResponseModel, FormPostRequestModel, EditionFormPostResponseModel> {
    private val formRepository = FormRepository<FormGetRequestModel, EditionFormGetResponseModel, FormPostRequestModel, EditionFormPostResponseModel>()
    /**
     * Created once per repository and shared by fetchForm, submitForm and the view model's
     * requestSchedule.
     */
    val scheduleApi: EditionApi = ApiClients.create(EditionApi::class.java)
    /**
     * Holds the latest schedule call so requestSchedule can cancel it before starting another;
     * fetchForm never sets it.
     */
    var activeCall: d_2<EditionFormGetResponseModel>? = null

    /**
     * Fed only by ScheduleGetCallback, separately from the getResults stream.
     */
    val formGetLiveData = r<Resource<EditionFormGetResponseModel>>()

    override fun postResults(): r<Resource<EditionFormPostResponseModel>> = formRepository.postResults()

    override fun getResults(): r<Resource<EditionFormGetResponseModel>> = formRepository.getResults()

    override fun fetchForm(model: FormGetRequestModel) {
        // Any other request type throws, so callers must pass schedule models.
        val scheduleModel = model as EditionFormScheduleGetRequestModel
        // Loading is posted before the call is enqueued, so observers see a loading state before
        // the callback posts a result.
        getResults().postValue(Resource.loading(null))
        scheduleApi.getAppointmentPage(scheduleModel).enqueue(FormGetCallback(this))
    }

    override fun submitForm(model: FormPostRequestModel) {
        // The same cast rule applies: any post model other than
        // EditionFormSchedulePostRequestModel throws ClassCastException.
        val scheduleModel = model as EditionFormSchedulePostRequestModel
        postResults().postValue(Resource.loading(null))
        scheduleApi.submitAppointment(scheduleModel).enqueue(FormPostCallback(this))
    }
}
