/*
 * A single method that takes a possibly null URL and reports, as a Boolean, whether it handled it.
 */
package app.webview.callback

interface UrlHandler {
    fun handleUrl(url: String?): Boolean
}
