/*
 * Models a location that Gson reads and writes as JSON. It holds several alternative coordinate
 * pairs, display text, a nested prompt and saved-address ids. latLng picks one coordinate pair by
 * priority, and latitude and longitude read through it. locationParams flattens the fields into a
 * string map of query parameters. clone makes an independent copy by a Java serialization round
 * trip, and copyWithoutId builds on it to clear locationId.
 */
package com.library.zomato.ordering.location.model

import android.text.TextUtils
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.library.garsario.model.AlertData
import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.zdatakit.response.Place
import d.k.d.j.e.k.r0
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.util.HashMap

/**
 * Implements Serializable so that clone's ObjectOutputStream round trip can write the object, and
 * Cloneable so that clone can be overridden publicly.
 */
class ZomatoLocation : Serializable, Cloneable {
    @Expose
    @SerializedName("location_id")
    var locationId: Int? = 0

    @Expose
    @SerializedName("entity_name")
    var entityName: String = ""

    @Expose
    @SerializedName("entity_id")
    var entityId: Int = 0

    @Expose
    @SerializedName("entity_latitude")
    var entityLatitude: Double = 0.toDouble()

    @Expose
    @SerializedName("entity_longitude")
    var entityLongitude: Double = 0.toDouble()

    @Expose
    @SerializedName("entity_name_alias")
    var entityNameAlias: String = ""

    @Expose
    @SerializedName("entity_type")
    var entityType: String = ""

    @Expose
    @SerializedName("user_defined_latitude")
    var userDefinedLatitude: Double? = 0.toDouble()

    @Expose
    @SerializedName("user_defined_longitude")
    var userDefinedLongitude: Double? = 0.toDouble()

    @Expose
    @SerializedName("location_latitude")
    var locationLatitude: Double? = 0.toDouble()

    @Expose
    @SerializedName("location_longitude")
    var locationLongitude: Double? = 0.toDouble()

    @Expose
    @SerializedName("is_order_location")
    var isOrderLocation: Int = 0

    @Expose
    @SerializedName("is_google_search_enabled")
    var isGoogleSearchEnabled: Boolean? = false

    @Expose
    @SerializedName("delivery_subzone_alias_id")
    var deliverySubzoneAliasId: Int = 0

    @Expose
    @SerializedName("display_title")
    var displayTitle: String? = ""

    /**
     * Carries no Gson annotations and defaults to true, unlike the JSON-mapped fields around it.
     */
    var shouldRefresh: Boolean = true

    @Expose
    @SerializedName("display_subtitle")
    var displaySubtitle: String? = ""

    @Expose
    @SerializedName("location_alias")
    var locationAlias: String? = ""

    @Expose
    @SerializedName("icon")
    var icon: IconData? = null

    @Expose
    @SerializedName("address_template")
    var addressTemplate: AddressTemplate? = null

    @Expose
    @SerializedName("place")
    var place: Place? = null

    /**
     * lat and lon have no Gson annotations; locationParams emits them as "lat" and "lon",
     * separately from the coordinates chosen by latLng.
     */
    var lat: Double? = null
    var lon: Double? = null

    @Expose
    @SerializedName("distance")
    var distance: String? = null
    var distanceInMetres: Float? = null

    @Expose
    @SerializedName("pois")
    var pois: List<POIData>? = null
    var poiId: Int? = 0

    @Expose
    @SerializedName("address_id")
    var addressId: Int = 0

    @Expose
    @SerializedName("location_type")
    var locationType: String? = null

    @Expose
    @SerializedName("location_prompt")
    var locationPrompt: LocationPrompt? = null

    @Expose
    @SerializedName("city")
    var city: City? = null

    /**
     * Prompt payload extending AlertData; its private setters leave the fields writable only from
     * inside the class.
     */
    class LocationPrompt : AlertData() {
        @Expose
        @SerializedName("subtitle")
        var subtitle: TextData? = null
            private set

        @Expose
        @SerializedName("primary_button_text")
        val primaryButtonText: String? = ""

        @Expose
        @SerializedName("primary_button")
        var primaryButton: ButtonData? = null
            private set

        @Expose
        @SerializedName("banner_image")
        var url: ImageData? = null
            private set

        @Expose
        @SerializedName("secondary_button_text")
        val secondaryButtonText: String? = ""

        @Expose
        @SerializedName("secondary_button")
        var secondaryButton: ButtonData? = null
            private set

        /**
         * Defaults to BUTTON_ORIENTATION_HORIZONTAL; the companion also offers
         * BUTTON_ORIENTATION_VERTICAL as the other value.
         */
        @Expose
        @SerializedName("button_orientation")
        val orientation: String = BUTTON_ORIENTATION_HORIZONTAL

        companion object {
            const val BUTTON_ORIENTATION_HORIZONTAL = "horizontal"
            const val BUTTON_ORIENTATION_VERTICAL = "vertical"
        }
    }

    val latLng: LatLng?
        get() {
            // The branches are checked in order, location, then user-defined, then entity
            // coordinates, and the first pair whose two values both pass r0.z2 wins. For example,
            // if the location pair fails the check and the user-defined pair passes, the
            // user-defined pair is returned even when the entity pair would also pass.
            return when {
                r0.z2(locationLatitude) && r0.z2(locationLongitude) -> LatLng(locationLatitude!!, locationLongitude!!)
                r0.z2(userDefinedLatitude) && r0.z2(userDefinedLongitude) -> LatLng(userDefinedLatitude!!, userDefinedLongitude!!)
                r0.z2(entityLatitude) && r0.z2(entityLongitude) -> LatLng(entityLatitude, entityLongitude)
                else -> null
            }
        }

    val latitude: Double?
        get() = latLng?.latitude

    val longitude: Double?
        get() = latLng?.longitude

    val locationParams: Map<String, String>
        get() {
            val queryParams = HashMap<String, String>()
            // Place parameters go in first, so any keys written below replace place values that
            // share the same name.
            if (place != null && place!!.placeParams != null) {
                queryParams.putAll(place!!.placeParams!!)
            }
            queryParams["entity_id"] = entityId.toString()
            if (!TextUtils.isEmpty(entityType)) {
                queryParams["entity_type"] = entityType
            }
            queryParams["is_order_location"] = isOrderLocation.toString()
            queryParams["delivery_subzone_alias_id"] = deliverySubzoneAliasId.toString()
            if (isGoogleSearchEnabled != null) {
                // The Boolean becomes "1" or "0". When it is null, the key is left out entirely.
                queryParams["is_google_search_enabled"] = if (isGoogleSearchEnabled!!) "1" else "0"
            }
            // The user_defined_* keys take latitude and longitude from latLng. They can therefore
            // carry location or entity coordinates, not only userDefinedLatitude and
            // userDefinedLongitude.
            if (r0.z2(latitude)) {
                queryParams["user_defined_latitude"] = latitude.toString()
            }
            if (r0.z2(longitude)) {
                queryParams["user_defined_longitude"] = longitude.toString()
            }
            // Zero counts as "no saved address", so address_id is sent only for a nonzero id.
            if (addressId != 0) {
                queryParams[LOCATION_ADDRESS_ID] = addressId.toString()
            }
            // Null and 0 are both treated as "not a saved location", the same test used by
            // savedLocationEntity and savedLocationText.
            if (locationId != null && locationId!=0) {
                queryParams["location_id"] = locationId.toString()
            }
            if (r0.z2(lat)) {
                queryParams["lat"] = lat.toString()
            }
            if (r0.z2(lon)) {
                queryParams["lon"] = lon.toString()
            }
            return queryParams
        }

    val savedLocationEntity: String
        get() = if (locationId == null || locationId==0) "" else entityName

    /**
     * For example, a locationId of 5, a locationAlias of "Home" and an entityName of "Koramangala"
     * give "Home (Koramangala)". A null or empty alias gives just "Koramangala".
     */
    val savedLocationText: String
        get() = if (locationId == null || locationId==0) "" else if (!TextUtils.isEmpty(locationAlias)) {
            "$locationAlias ($entityName)"
        } else entityName

    // Deep copy through Java serialization; falls back to a plain Any when the round trip fails
    public override fun clone(): Any {
        var text = ""
        try {
            val arrayOutputStream = ByteArrayOutputStream()
            val out = ObjectOutputStream(arrayOutputStream)
            out.writeObject(this)
            out.close()
            // ISO-8859-1 maps each of the 256 byte values to one character and back. The
            // serialized bytes therefore survive the String step unchanged.
            text = arrayOutputStream.toString("ISO-8859-1")
        } catch (e: Exception) {
        }

        var o: Any? = null
        // An empty text means the write step threw, so reading is skipped and clone returns a
        // plain Any.
        if (text.isNotEmpty()) {
            try {
                o = ObjectInputStream(ByteArrayInputStream(text.toByteArray(charset("ISO-8859-1")))).readObject() as? Serializable
            } catch (e: Exception) {
            }
        }

        val clonedLocation = o as ZomatoLocation?
        if (clonedLocation != null) {
            // lat and lon are copied straight from this instance onto the copy after the round
            // trip.
            clonedLocation.lat = lat
            clonedLocation.lon = lon
        }

        return clonedLocation ?: Any()
    }

    /**
     * Expects clone to return a ZomatoLocation; if clone falls back to a plain Any, the cast
     * throws. Clearing locationId makes savedLocationEntity and savedLocationText return "" on the
     * copy and drops location_id from its locationParams.
     */
    fun copyWithoutId(): ZomatoLocation {
        val copy = this.clone() as ZomatoLocation
        copy.locationId = null
        return copy
    }

    companion object {
        const val LOCATION_ADDRESS_ID = "address_id"
        const val TYPE_DEFAULT = "DEFAULT"
        const val TYPE_ENABLE_LOCATION = "ENABLE_GPS"
        const val TYPE_GIVE_LOCATION_PERMISSION = "ALLOW_LOCATION_PERMISSION"
        const val TYPE_SELECT_ADDRESS = "SELECT_ADDRESS"
        const val TYPE_SELECT_PRECISE_LOCATION = "SELECT_PRECISE_LOCATION"
        const val TYPE_LOCATION_GPS_PROMPT = "LOCATION_GPS_PROMPT"
        const val TYPE_LOCATION_UPDATION_PROMPT = "LOCATION_UPDATION_PROMPT"
    }
}
