/*
 * Turns a URL's "action" query parameter into one call on a listener, reading any extra query
 * parameters that action needs. The listener is held only weakly and fetched again for every call.
 * For most actions, a missing parameter becomes an empty string before it is passed on. handleUrl
 * returns true on every path: for unknown actions, for a missing action and for handled ones.
 */
package app.databinding2

import android.net.Uri
import android.text.TextUtils
import app.webview.callback.UrlHandler
import d.k.d.j.e.k.r0
import java.lang.ref.WeakReference

class DeepLinkHandler(interaction: DeepLinkInteraction) : UrlHandler {
    /**
     * Being a WeakReference, this does not keep the listener alive; once it is collected, get()
     * returns null and every callback below does nothing.
     */
    val interaction = WeakReference(interaction)

    /**
     * Because get() is called separately for each callback, the first of a pair such as
     * onLoginUser and onDeepLinkHandled can run while the second is skipped if the referent is
     * cleared in between.
     */
    override fun handleUrl(url: String?): Boolean {
        val uri: Uri = Uri.parse(url)
        val action = uri.getQueryParameter("action")
        var dlUrl: String?
        var title: String?
        var message: String?
        if (action != null) {
            // Only login_user, pre_reg_complete and show_msg also report onDeepLinkHandled with
            // the raw URL.
            when (action) {
                "login_user" -> {
                    interaction.get()?.onLoginUser()
                    interaction.get()?.onDeepLinkHandled(url)
                }

                "open_map",
                "open_faq",
                "open_tnc" -> {
                    // For example, action=buy_gold without a url parameter still calls onBuyGold,
                    // with an empty string.
                    dlUrl = uri.getQueryParameter("url") ?: ""
                    title = uri.getQueryParameter("title") ?: ""
                    interaction.get()?.onOpenWebView(dlUrl, title)
                }

                "buy_gold" -> {
                    dlUrl = uri.getQueryParameter("url") ?: ""
                    interaction.get()?.onBuyGold(dlUrl)
                }

                "pre_reg_complete" -> {
                    interaction.get()?.onPreRegComplete()
                    interaction.get()?.onDeepLinkHandled(url)
                }

                "signup_success", "" -> {
                }

                "show_msg" -> {
                    message = uri.getQueryParameter("msg")
                    // An empty or missing msg skips onShowMessage, but onDeepLinkHandled is still
                    // reported.
                    if (!TextUtils.isEmpty(message)) {
                        interaction.get()?.onShowMessage(message!!)
                    }
                    interaction.get()?.onDeepLinkHandled(url)
                }

                "buy_ticket" -> {
                    val eventId = uri.getQueryParameter("event_id") ?: ""
                    // A missing event_id becomes an empty string, and onBuyTicket runs only when
                    // r0.t2 accepts the text.
                    if (r0.t2(eventId)) {
                        interaction.get()?.onBuyTicket(eventId.toInt())
                    }
                }

                "share_url" -> {
                    dlUrl = uri.getQueryParameter("deeplink_url")
                    if (dlUrl == null) {
                        dlUrl = ""
                    }
                    message = uri.getQueryParameter("msg")
                    if (message == null) {
                        message = ""
                    }
                    // A deeplink_url made only of spaces trims to empty, so nothing is shared; the
                    // trimmed message may be empty.
                    if (!TextUtils.isEmpty(dlUrl.trim())) {
                        interaction.get()?.onShareUrl(dlUrl.trim(), message.trim())
                    }
                }

                "reload" -> {
                    interaction.get()?.onReload()
                }

                "dismiss" -> {
                    interaction.get()?.onDismiss()
                }

                "chat_support" -> {
                    interaction.get()?.onChatSupport()
                }

                "view_tickets" -> {
                    interaction.get()?.onViewTickets()
                }

                "deeplink_show_collection" -> {
                    dlUrl = uri.getQueryParameter("deeplink_url")
                    if (dlUrl == null) {
                        dlUrl = ""
                    }
                    interaction.get()?.onShowCollection(dlUrl)
                }

                else -> return true
            }
        }
        return true
    }

    interface DeepLinkInteraction {
        fun onLoginUser()
        fun onDeepLinkHandled(uri: String?)
        fun onOpenWebView(url: String, title: String)
        fun onShowCollection(url: String)
        fun onBuyGold(url: String)
        fun onPreRegComplete()
        fun onShowMessage(message: String)
        fun onViewTickets()
        fun onBuyTicket(eventId: Int)
        fun onShareUrl(url: String, message: String)
        fun onReload()
        fun onDismiss()
        fun onChatSupport()
    }
}
