/*
 * Declares one hook that receives a non-null URL string from a link.
 */
package app.crystal.callbacks.deeplink

interface DeeplinkCallback {
    fun onLinkClicked(url: String)
}
