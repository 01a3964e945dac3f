package app.address.network

import com.library.zomato.ordering.order.address.v2.models.LocationFromLatLngResponse

/**
 * Object to deliver fetch location result
 */
class LocationResult2(

        /**
         * Non null if api is successful and location is valid
         */
        val location: LocationFromLatLngResponse?,

        /**
         * State of success/failure
         */
        val success: Boolean,

        /**
         * Response code of the failed api call, if any
         */
        val message: String?,

        /**
         * Error message obtained from failed api
         */
        val errorMessage: String?)
