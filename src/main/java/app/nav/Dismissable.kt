package app.nav

/**
 * Implemented by screens to tell whether they can be dismissed.
 */
interface Dismissable {
    /**
     * True when the screen may be dismissed now.
     */
    fun isDismissible(): Boolean
}
