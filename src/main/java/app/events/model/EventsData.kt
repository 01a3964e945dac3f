/*
 * Gson model of an events response: a payload list with a has-more flag, ctl entries, a title and
 * a pagination cursor. The no-argument constructor builds an empty first page with the default
 * title. The two-argument constructor merges an earlier page with a newly fetched one, so repeated
 * loads accumulate events in order.
 */
package app.events.model

import app.resources3.ResourceUtils
import com.application.zomato.R
import com.application.zomato.search.events.model.EventCtl
import com.application.zomato.search.events.model.EventData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class EventsData {

  @SerializedName("events")
  @Expose
  val events: EventsPayload?

  @SerializedName("ctls")
  @Expose
  val ctls: List<EventCtl>?

  @SerializedName("ctl_title")
  @Expose
  val ctlTitle: String?

  val eventsList: MutableList<EventData>?
    get() = events?.payload

  @SerializedName("callback_data")
  @Expose
  val callbackData: Pagination?

  class EventsPayload(
      @SerializedName("has_more")
      @Expose
      val hasMore: Int? = 0,
      @SerializedName("payload")
      @Expose
      val payload: MutableList<EventData>? = null
  )

  class Pagination {
    @SerializedName("start")
    @Expose
    val start: Int? = 0

    // Serializes the cursor as JSON for the callback_data query, e.g. start 20 gives {"start":20}.
    override fun toString(): String {
      return StringBuilder("{\"start\":")
          .append(start)
          .append('}')
          .toString()
    }
  }

  constructor() {
    events = EventsPayload()
    ctls = null
    ctlTitle = ResourceUtils.getString(R.string.events)
    callbackData = null
  }

  /**
   * Old events come first, then new ones, e.g. 10 plus 5 gives 15. Has-more, title and cursor
   * follow the new page, while ctls stay from the old page unless it had none.
   */
  constructor(oldData: EventsData?, newData: EventsData?) {

    val hasMore: Int? = newData?.events?.hasMore
    val oldEvents: MutableList<EventData>? = oldData?.eventsList
    val newEvents: MutableList<EventData>? = newData?.eventsList
    var combinedEvents = ArrayList<EventData>()

    combinedEvents.addAll(oldEvents ?: emptyList())
    combinedEvents.addAll(newEvents ?: emptyList())
    events = EventsPayload(hasMore, combinedEvents)
    ctls = if (oldData?.ctls.isNullOrEmpty()) newData?.ctls else oldData?.ctls

    ctlTitle = newData?.ctlTitle ?: ResourceUtils.getString(R.string.events)
    callbackData = newData?.callbackData
  }
}
