/*
 * Holds fetch settings; a non-positive maxLocations or timeoutMillis is replaced by 10 and 10000
 * ms in the corrected properties, which shadow the constructor values.
 */
package location.fetch

open class LocationConfig (
    maxLocations: Int,
    timeoutMillis: Long,
    val priority: Int,
    val requestCode: Int,
    val validator: LocationValidator,
    val fallbacks: List<LocationSelector>? = null,
    val errorMessage: String
    ) {
        val maxLocations = if (maxLocations <= 0) 10 else maxLocations
        val timeoutMillis = if (timeoutMillis <= 0) 10000L else timeoutMillis

        companion object
}
