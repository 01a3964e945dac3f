/*
 * Adds and removes LocationListener callbacks; LocationController implements it.
 */
package app.location

interface LocationRegistry {

    fun addLocationListener(listener: LocationListener)
    fun removeLocationListener(listener: LocationListener)

}
