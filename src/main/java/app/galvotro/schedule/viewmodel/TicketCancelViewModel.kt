package app.galvotro.schedule.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.call.ApiClients
import com.application.zomato.galvotro.v2.data.ZLTicketCancelResponseData
import com.application.zomato.zomaland.v2.data.TicketCancelActionData
import com.zomato.commons.network.Resource
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import galvotro.api.GalvotroApi
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The ticket cancel sheet's state (BottomSheetZLTicketCancel): the cancel action it was opened
 * with, its rows, its overlay and the status of the cancel request.
 */
class TicketCancelViewModel(val cancelActionData: TicketCancelActionData?) : ViewModel() {

    /** The sheet's overlay; the sheet sets its type and posts it to overlayState. */
    val cancelSheet = CyraVioData()
    val overlayState = MutableLiveData<CyraVioData>()
    val cancelItems = MutableLiveData<List<UniversalRvData>>()

    private val cancelStatus = MutableLiveData<Resource<ZLTicketCancelResponseData>>()

    /**
     * Asks the server to cancel the ticket; every call reports through the same status data, so
     * the sheet observes it once.
     */
    fun onCancelTicketClicked(): LiveData<Resource<ZLTicketCancelResponseData>> {
        cancelStatus.value = Resource.loading()
        val call = cancelActionData?.ticketId?.let { ApiClients.create(GalvotroApi::class.java).cancelTicket(it) }
        if (call == null) {
            cancelStatus.value = Resource.error()
            return cancelStatus
        }
        call.enqueue(object : Callback<ZLTicketCancelResponseData?> {
            override fun onResponse(call: Call<ZLTicketCancelResponseData?>, response: Response<ZLTicketCancelResponseData?>) {
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    cancelStatus.value = Resource.success(body)
                } else {
                    onFailure(call, Throwable())
                }
            }

            override fun onFailure(call: Call<ZLTicketCancelResponseData?>, t: Throwable) {
                cancelStatus.value = Resource.error(t.message)
            }
        })
        return cancelStatus
    }
}
