/*
 * Holds the schedule form's state and derives list items from the repository's LiveData. formItems
 * and formResponse map the getResults stream, scheduleItems maps formGetLiveData and
 * nextActionItem maps postResults. Each is a Transformations.map view, recomputed on the main
 * thread only while observed. requestSchedule drives the schedule path: it posts loading, cancels
 * any running call and enqueues a new one, whose callback suppresses errors for cancelled calls.
 * selectedAddressId keeps the grid's chosen address across later date requests.
 */
package edition.form.schedule.viewmodel

import androidx.lifecycle.Transformations as k
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel as a0
import androidx.lifecycle.ViewModelProvider as b0
import com.zomato.commons.network.Resource
import com.zomato.library.edition.form.base.interfaces.APIResponseInterface
import com.zomato.library.edition.form.basic.models.EditionFormGetResponseModel
import com.zomato.library.edition.form.schedule.models.EditionFormScheduleGetRequestModel
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import edition.form.mapper.EditionFormMapper
import edition.form.schedule.repository.EditionFormRepository
import edition.form.schedule.repository.ScheduleGetCallback
import form.viewmodel.FormViewModel

class ScheduleFormViewModel(val editionRepo: EditionFormRepository) : a0() {
    /**
     * Stays null until a grid radio is selected; CellSelectionListener then falls back to reading
     * the selected radio from the adapter.
     */
    var selectedAddressId: String? = null

    val formDataHelper = FormViewModel(editionRepo)

    val formItems: LiveData<List<UniversalRvData>> = k.map(editionRepo.getResults()) { resource ->
        val model = resource?.data
        // Loading and error resources carry no EditionFormGetResponseModel, so the list is empty
        // while a fetch runs or after it fails.
        if (model is EditionFormGetResponseModel) {
            EditionFormMapper.buildFormItems(model, null, null)
        } else {
            emptyList()
        }
    }

    val formResponse: LiveData<APIResponseInterface?> =
        k.map(editionRepo.getResults()) { resource ->
            resource.data
        }

    /**
     * Only SUCCESS builds items; right after requestSchedule posts loading, observers get an empty
     * list until the callback posts the response.
     */
    val scheduleItems: LiveData<List<UniversalRvData>> = k.map(editionRepo.formGetLiveData) { resource ->
        if (resource?.status == Resource.Status.SUCCESS) {
            val model = resource.data
            if (model is EditionFormGetResponseModel) {
                EditionFormMapper.buildFormItems(model, null, null)
            } else {
                emptyList()
            }
        } else {
            emptyList()
        }
    }

    /**
     * Null whenever the post resource has no data, which is the case for the loading and error
     * values the repository posts.
     */
    val nextActionItem: LiveData<ActionItemData?> =
        k.map(editionRepo.postResults()) { resource ->
            resource.data?.nextActionItem
        }

    fun requestSchedule(model: EditionFormScheduleGetRequestModel) {
        editionRepo.formGetLiveData.postValue(Resource.loading(null))
        // The previous call is cancelled after loading is posted; its ScheduleGetCallback sees
        // isCanceled and posts no error over the new request.
        editionRepo.activeCall?.cancel()
        editionRepo.activeCall = editionRepo.scheduleApi.getAppointmentPage(model)
        editionRepo.activeCall?.enqueue(ScheduleGetCallback(editionRepo))
    }

    companion object {
        class ViewModelFactory(private val editionFormRepo: EditionFormRepository) : b0.NewInstanceFactory() {
            /**
             * Returns a new ScheduleFormViewModel built on the repository given to the factory,
             * cast to the requested type.
             */
            override fun <T : a0> create(modelClass: Class<T>): T {
                return ScheduleFormViewModel(editionFormRepo) as T
            }
        }
    }
}
