/*
 * Gson wrapper whose data field holds the parsed events payload, or null.
 */
package app.events.api

import app.events.model.EventsData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EventsEnvelope {
  @SerializedName("data")
  @Expose
  var data: EventsData? = null
}
