/*
 * Drives paged loading of events into a LiveData of Resource states. reset cancels the current
 * request, installs an empty page and starts loading. loadEvents posts a loading state, builds the
 * query from location, the date range, the ctl id and the current cursor, and enqueues one call.
 * The callback drops canceled or superseded responses, merges a successful page into the current
 * data, and otherwise posts an error that keeps the current data.
 */
package app.events.viewmodel

import app.events.api.EventsApi
import app.events.api.EventsEnvelope
import app.events.model.CtlParams
import app.events.model.DateRange
import app.events.model.EventsData
import app.location.LocationController
import app.network.call.ApiCallback
import app.network.call.ApiClients
import app.network.util.NetworkUtils
import app.resources3.ListUtils
import app.tracking2.TrackingHelper
import androidx.lifecycle.MutableLiveData
import com.application.zomato.newRestaurant.viewholders.CtlViewHolder
import com.zomato.commons.network.Resource
import java.util.Date
import retrofit2.Call
import retrofit2.Response

class EventsViewModel {

  val eventsLiveData = MutableLiveData<Resource<EventsData>>()

  /**
   * Most recent request; the callback drops responses from any other call by an identity check.
   */
  var call: Call<EventsEnvelope>? = null
  var api: CtlParams? = null
  var dateRange: DateRange = DateRange(Date())
  var loading = false

  val currentEvents
    get() = eventsLiveData.value?.data

  /**
   * True only when the latest merged page reports has_more as 1; 0 or null mean no more pages.
   */
  fun hasMoreEvents(): Boolean = currentEvents?.events?.hasMore == 1

  fun reset() {
    call?.cancel()
    loading = false
    // The empty page is set synchronously before loading, so the next request carries no cursor
    // and paging restarts from the first page.
    eventsLiveData.value = Resource.factory.success(EventsData())
    loadEvents()
  }

  fun loadEvents() {
    if (call?.isExecuted == false) {
      return
    }
    // Blocks overlapping page loads until the callback or reset clears the flag.
    if (loading) {
      return
    }
    loading = true

    // Set loading state
    eventsLiveData.postValue(Resource.factory.loading(currentEvents))

    val currentEventCount = currentEvents?.run { events?.payload?.size }
    val api = ApiClients.create(EventsApi::class.java)

    val callback = object : ApiCallback<EventsEnvelope>() {
      override fun onResponseImpl(call: Call<EventsEnvelope>, response: Response<EventsEnvelope>) {
        if (call.isCanceled || call !== this@EventsViewModel.call) return

        loading = false

        // first set new data
        val successfulResponse = if (response.isSuccessful) response else null
        if (successfulResponse != null) {
          val responseBody = successfulResponse.body()
          // Appends the new page to the events already held. A null body still yields a copy that
          // has the old events and a null cursor.
          val updatedData = EventsData(currentEvents, responseBody?.data)
          eventsLiveData.postValue(Resource.factory.success(updatedData))

          // Each returned event with non-empty ad metadata is reported with the serve action.
          responseBody?.data?.eventsList?.forEach { data ->
            data.adsMetaDeta?.let { dataList ->
              if(!ListUtils.isNullOrEmpty(dataList)) {
                TrackingHelper.trackJad(dataList,"serve");
              }
            }
          }
        } else {
          eventsLiveData.postValue(Resource.factory
              .error("", currentEvents))
        }
      }

      override fun onFailureImpl(call: Call<EventsEnvelope>, throwable: Throwable) {
        if (call.isCanceled || call !== this@EventsViewModel.call) return
        loading = false

        eventsLiveData.postValue(Resource.factory
            .error("", currentEvents))
      }

    }

    val languageParams = NetworkUtils.getVersionMap() as HashMap<String, String>
    languageParams["ctl_width"] = CtlViewHolder.ctlItemWidth.toString()
    languageParams["ctl_height"] = CtlViewHolder.ctlItemHeight.toString()

    // Dates are sent as epoch seconds, e.g. 90_500 ms becomes 90, and a missing end reuses the
    // start. The cursor is null on the first page and otherwise the JSON from the last response.
    val newCall = api.getEvents(
        cityId = LocationController.getCityId(),
        startDate = dateRange.startDate.time / 1000,
        endDate = (dateRange.endDate ?: dateRange.startDate).time / 1000,
        ctlId = this.api?.ctlId,
        entityId = "${LocationController.getEntityId()}",
        entityType = LocationController.getEntityType(),
        start = currentEvents?.callbackData?.toString(),
        currentLatitude = LocationController.latitude,
        currentLongitude = LocationController.longitude,
        params = languageParams)

    call = newCall
    call?.enqueue(callback)
  }
}
