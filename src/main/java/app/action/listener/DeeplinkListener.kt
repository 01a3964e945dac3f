/*
 * Base action listener that receives a deeplink string, which may be null.
 */
package app.action.listener

interface DeeplinkListener : BaseActionListener {
    fun fireDeeplink(deeplink: String?)
}
