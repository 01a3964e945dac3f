/*
 * Gson-mapped, Serializable record of an entity's status text and its latitude and longitude.
 */
package com.library.zomato.ordering.location.search.model

import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c
import java.io.Serializable

class EntityLatLng :Serializable {

    @c("status")
    @a
    var status: String? = null

    /**
     * Nullable, but starts at 0.0 rather than null, as does the longitude.
     */
    @c("entity_latitude")
    @a

    var entityLatitude: Double? = 0.0

    @c("entity_longitude")
    @a
    var entityLongitude: Double? = 0.0




}
