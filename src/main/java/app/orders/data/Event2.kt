/*
 * Gson model for an event as returned alongside an order, with an optional nested EventVenue.
 * Numeric ids and status are non-null Ints that default to 0, so an absent key reads the same as a
 * real 0. Text and date fields are nullable strings. Nothing in this class parses, checks or
 * converts the values it holds.
 */
package app.orders.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Event2 {
    /**
     * event_id :
     * name :
     * description :
     * city_id :
     * country_id :
     * visibility_start_date :
     * start_date :
     * end_date :
     * status :
     * event_venue_id :
     * image_url :
     * created_at :
     * updated_at :
     * venue : {}
     */
    @field:SerializedName("event_id")
    @field:Expose
    var eventId: Int = 0

    @field:SerializedName("name")
    @field:Expose
    var name: String? = null

    @field:SerializedName("description")
    @field:Expose
    var description: String? = null

    @field:SerializedName("city_id")
    @field:Expose
    var cityId: Int = 0

    @field:SerializedName("country_id")
    @field:Expose
    var countryId: Int = 0

    /**
     * Visibility, start, end, created and updated times are kept as the raw JSON strings. Any date
     * parsing or comparison is left to callers.
     */
    @field:SerializedName("visibility_start_date")
    @field:Expose
    var visibilityStartDate: String? = null

    @field:SerializedName("start_date")
    @field:Expose
    var startDate: String? = null

    @field:SerializedName("end_date")
    @field:Expose
    var endDate: String? = null

    /**
     * A plain integer status code; this class gives its values no meaning.
     */
    @field:SerializedName("status")
    @field:Expose
    var status: Int = 0

    @field:SerializedName("event_venue_id")
    @field:Expose
    var eventVenueId: Int = 0

    @field:SerializedName("image_url")
    @field:Expose
    var imageUrl: String? = null

    @field:SerializedName("created_at")
    @field:Expose
    var createdAt: String? = null

    @field:SerializedName("updated_at")
    @field:Expose
    var updatedAt: String? = null

    /**
     * Nested venue object, read through EventVenue's own mappings; null when the "venue" key is
     * absent.
     */
    @field:SerializedName("venue")
    @field:Expose
    var venue: EventVenue? = null

}
