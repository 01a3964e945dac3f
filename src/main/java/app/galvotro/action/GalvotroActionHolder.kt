package app.galvotro.action

/**
 * Process-wide slot for the handler; null until something assigns it, so callers must check.
 */
object GalvotroActionHolder {
    var handler: GalvotroActionHandler? = null
}
