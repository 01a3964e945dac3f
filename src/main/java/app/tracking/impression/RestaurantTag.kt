package app.tracking.impression

/**
 * Answers whether an impression with the given tracking id has already been tracked, so that
 * restaurant rows send each impression once.
 */
interface RestaurantTag {
    fun isTracked(trackId: String): Boolean
}
