/*
 * Handles URLs from a web page by reading an action query parameter and forwarding the matching
 * parameter to the web interaction. The actions are redirect, share, deeplink, a page event, and a
 * subscription step that refreshes home, fires an optional deeplink and goes back. handleUrl
 * returns true on every path, so each URL counts as handled even when no action matches.
 */
package app.zpl

import android.net.Uri
import app.webview.callback.UrlHandler
import app.webview.callback.WebUrlHandler
import com.library.zomato.ordering.zpl.ZPLActionLiveData
import java.lang.ref.WeakReference

class ZplDeeplinkHandler constructor(interaction: WebUrlHandler.WebInteraction) : UrlHandler {
    /**
     * Held weakly so the handler does not keep the interaction alive. Once the interaction is
     * collected, each call below does nothing.
     */
    private val interactionRef: WeakReference<WebUrlHandler.WebInteraction> = WeakReference(interaction)

    override fun handleUrl(url: String?): Boolean {
        val uri = Uri.parse(url)
        // Opaque URIs have no query to read, and getQueryParameter throws on them, so they return
        // early.
        if (uri.isOpaque) return true
        uri.getQueryParameter(KEY_ACTION)?.let { action ->
            when (action) {
                ACTION_REDIRECT -> uri.getQueryParameter(KEY_REDIRECT_URL)?.let { redirectUrl ->
                    interactionRef.get()?.openRedirect(redirectUrl)
                }
                ACTION_SHARE -> uri.getQueryParameter(KEY_SHARE_CONTENT)?.let { shareContent ->
                    interactionRef.get()?.shareContent(shareContent)
                }
                ACTION_NAVIGATE -> uri.getQueryParameter(KEY_DEEPLINK_URL)?.let { deeplinkUrl ->
                    interactionRef.get()?.fireDeeplink(deeplinkUrl)
                }
                // refreshHome runs before the deeplink and goBack, and goBack runs even without a
                // deeplink_url.
                ACTION_SUBSCRIBED -> {
                    ZPLActionLiveData.get().refreshHome()
                    uri.getQueryParameter(KEY_DEEPLINK_URL)?.let { deeplinkUrl ->
                        interactionRef.get()?.fireDeeplink(deeplinkUrl)
                    }
                    interactionRef.get()?.goBack()
                }
                ACTION_CRYSTAL_REFRESH -> interactionRef.get()?.onPageEvent()
                else -> Unit
            }
        }
        return true
    }

    companion object {
        const val KEY_ACTION: String = "action"
        const val KEY_REDIRECT_URL: String = "redirect_url"
        const val KEY_SHARE_CONTENT: String = "share_content"
        const val KEY_DEEPLINK_URL: String = "deeplink_url"

        const val ACTION_REDIRECT: String = "zpl_redirect"
        const val ACTION_SHARE: String = "zpl_share"
        const val ACTION_NAVIGATE: String = "zpl_navigate"
        const val ACTION_SUBSCRIBED: String = "zpl_subscribed"
        const val ACTION_CRYSTAL_REFRESH: String = "zpl_crystal_refresh"
    }
}
