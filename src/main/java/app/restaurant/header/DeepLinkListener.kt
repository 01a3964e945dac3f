/*
 * Callback that receives a tapped button's deep link, which may be null.
 */
package app.restaurant.header

interface DeepLinkListener {
    fun onDeepLink(deepLink: String?)
}
