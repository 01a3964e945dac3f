package app.nav

/**
 * Screens that can reload their data on request.
 */
interface Reloadable {

    /**
     * reload screen data.
     */
    fun reload()
}
