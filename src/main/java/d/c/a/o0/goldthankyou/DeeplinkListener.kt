/*
 * Callback contract for a tapped deeplink; the deeplink argument may be null.
 */
package d.c.a.o0.goldthankyou

interface DeeplinkListener {
    fun onDeeplink(deeplink: String?)
}
