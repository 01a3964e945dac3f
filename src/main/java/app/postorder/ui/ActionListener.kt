/*
 * Receives a dismiss request and a possibly null deeplink to open.
 */
package app.postorder.ui

interface ActionListener {
    fun onDismiss()
    fun onDeeplink(deeplink: String?)
}
