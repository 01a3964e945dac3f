package app.address.network

import app.address.model.PredictedAddressResponse
import app.callback3.Callback
import com.google.android.gms.maps.model.LatLng
import com.library.zomato.ordering.location.model.ZomatoLocation

/**
 * Location lookups and saves; results arrive asynchronously through the given callbacks.
 */
interface LocationRepository {

    /**
     * Fetch locations for given input parameters
     */
    fun fetchLocations(
            /**
             * LatLng of the location to fetch
             */
            latLng: LatLng,
            /**
             * Current restaurant id
             */
            resId: Int,
            /**
             * Whether auto detect was requested manually by the user
             */
            isManualAutoDetect: Boolean,
            /**
             * Force auto detect on/off
             */
            forceAutoDetect: Boolean,
            /**
             * Location accuracy in case of auto detect
             */
            horizontalAccuracy: Int,
            /**
             * Timestamp of the location fix
             */
            timestamp: String?,
            /**
             * Validate current address in request
             */
            shouldCheckForAddress: Boolean,
            /**
             * Currently selected address id
             */
            addressId: Int,
            /**
             * Is the user adding new address?
             */
            isAddressFlow: Boolean,
            /**
             * Entity name to force in the request
             */
            forceEntityName: String?,
            /**
             * Location type
             */
            locationType: String?,
            /** source from where flow started */
            source: String?,

            /** whether the map has been moved */
            isMapMoved: Boolean?,

            /**
             * Post back params sent with the request
             */
            postbackParams: String?,


            /**
             * Callback for api call
             */
            callback: Callback<LocationResult2>
    )

    /**
     * Fetches the address stored under addressId; the callback fails when the body or its
     * "response" is null.
     */
    fun getUserAddress(addressId: Int, callback: Callback<PredictedAddressResponse>)

    /**
     * saves an user entered location
     */
    fun saveLocation(
            latLng: LatLng,
            zomatoLocation: ZomatoLocation,
            locationId: String?,
            addressId: String?,
            alias: String,
            callback: Callback<ZomatoLocation>)
}
