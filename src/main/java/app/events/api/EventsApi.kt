/*
 * Declares the Retrofit GET that returns one page of events for a city, date window, entity,
 * location and optional ctl filter.
 */
package app.events.api

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface EventsApi {

  /**
   * The view model passes the dates as epoch seconds and callback_data as the serialized
   * pagination cursor.
   */
  @GET("tabbed/event")
  fun getEvents(
      @Query("city_id") cityId: Int,
      @Query("start_date") startDate: Long?,
      @Query("end_date") endDate: Long?,
      @Query("ctl_id") ctlId: String?,
      @Query("entity_id") entityId: String,
      @Query("entity_type") entityType: String?,
      @Query("callback_data") start: String?,
      @Query("presentlat") currentLatitude: Double,
      @Query("presentlon") currentLongitude: Double,
      @QueryMap params: Map<String, String>): Call<EventsEnvelope>

}
