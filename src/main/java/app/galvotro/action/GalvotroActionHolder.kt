package app.galvotro.action

import app.location.LocationController

/**
 * Process-wide slot for the handler; null until something assigns it, so callers must check.
 */
object GalvotroActionHolder {
    // The handler is also the app's location dependencies: setting it makes the location controller over it
    var handler: GalvotroActionHandler? = null
        set(value) {
            field = value
            value?.let { LocationController.instance = LocationController(it) }
        }
}
