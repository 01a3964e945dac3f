package app.lib.restaurant.utils

/** Text helpers of restaurant cards. */
object RestaurantUtils {

    /**
     * "first establishment type - cuisines"; the cuisines alone when there is no type.
     */
    @JvmStatic
    fun getCuisinesText(cuisines: String?, establishmentTypes: List<String>?): String {
        val type = establishmentTypes?.firstOrNull()
        return if (type.isNullOrEmpty()) cuisines ?: "" else "$type - ${cuisines ?: ""}"
    }
}
