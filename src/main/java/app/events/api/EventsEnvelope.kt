package app.events.api

import app.events.model.EventsData
import d.k.e.z.Expose
import d.k.e.z.SerializedName

class EventsEnvelope {
  /**
   * Wraps the events payload under the data key.
   */
  @SerializedName("data")
  @Expose
  var data: EventsData? = null
}
