/*
 * Gson model for the venue nested inside Event2. Ids and coordinates are non-null numbers whose
 * types come from their 0 and 0.0 initial values. Names, address, type and timestamps are nullable
 * strings.
 */
package app.orders.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EventVenue {
    /**
     * venue_id :
     * name :
     * address :
     * venue_type :
     * venue_entity_id :
     * latitude :
     * longitude :
     * created_at :
     * updated_at :
     */

    @SerializedName("venue_id")
    @Expose
    var venueId = 0

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("address")
    @Expose
    var address: String? = null

    @SerializedName("venue_type")
    @Expose
    var venueType: String? = null

    /**
     * Inferred as Int from its initial value; stays 0 when the key is missing.
     */
    @SerializedName("venue_entity_id")
    @Expose
    var venueEntityId = 0

    /**
     * Latitude and longitude are Doubles defaulting to 0.0. A venue sent without coordinates is
     * therefore indistinguishable from one at 0.0, 0.0.
     */
    @SerializedName("latitude")
    @Expose
    var latitude = 0.0

    @SerializedName("longitude")
    @Expose
    var longitude = 0.0

    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null

    @SerializedName("updated_at")
    @Expose
    var updatedAt: String? = null

}
