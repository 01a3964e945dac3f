/*
 * Sorts a URL into one action and reports it to a WebInteraction held through a weak reference.
 * The checks run in a fixed order and the first match wins: mailto links, app scheme links, then
 * query parameters on hierarchical URIs (deeplink, action, redirect_url), then intent and branch
 * schemes, then market links. Every matching branch returns true, even if the interaction has been
 * collected and nothing is called. Unmatched URLs return false.
 */
package app.webview.callback

import android.net.MailTo
import android.net.Uri
import android.text.TextUtils
import com.library.zomato.ordering.utils.HomeRefreshLiveData
import java.lang.ref.WeakReference

class WebUrlHandler(
        webInteraction: WebInteraction
) : UrlHandler {

    /**
     * The weak reference stops this handler from keeping the interaction, and whatever implements
     * it, alive.
     */
    var interactionRef: WeakReference<WebInteraction> = WeakReference(webInteraction)

    override fun handleUrl(url: String?): Boolean {
        val uri = Uri.parse(url)
        val callbacks = interactionRef.get()

        // The mailto address, subject, body and cc come from MailTo.parse and are handed over
        // unchanged.
        if (url?.startsWith("mailto:") == true) {
            val mailTo = MailTo.parse(url)
            callbacks?.openMailto(mailTo.to, mailTo.subject, mailTo.body, mailTo.cc)
            return true
        }
        if (url?.startsWith("exampleapp://") == true) {
            callbacks?.fireDeeplink(url)
            return true
        }
        // Opaque URIs such as mailto-style or tel-style strings return false here, because
        // Uri.getQueryParameter throws on non-hierarchical URIs.
        if (uri?.isOpaque == true) return false
        if (!TextUtils.isEmpty(uri?.getQueryParameter("deeplink"))) {
            callbacks?.fireDeeplink(uri?.getQueryParameter("deeplink"))
            return true
        }
        // An action that matches none of the cases below, or that lacks its required parameter,
        // falls through to the redirect_url check. For example, "?action=copy_text" with no text
        // but with a redirect_url opens the redirect.
        if (!TextUtils.isEmpty(uri?.getQueryParameter("action"))) {
            val action = uri?.getQueryParameter("action")
            if ("open_share_sheet" == action) {
                val content = uri.getQueryParameter("share_content")
                if (!TextUtils.isEmpty(content)) {
                    callbacks?.shareContent(content)
                    return true
                }
            }

            if ("copy_text" == action) {
                val text = uri.getQueryParameter("text")
                if (!TextUtils.isEmpty(text)) {
                    callbacks?.copyText(text)
                    return true
                }
            }

            // This action refreshes the home screen through the shared live data, without using
            // the callbacks.
            if ("zloyalty_subscribed" == action) {
                HomeRefreshLiveData.get().refreshHome()
                return true
            }

            if ("window_close" == action || "go_back" == action) {
                callbacks?.goBack()
                return true
            }

        }
        if (!TextUtils.isEmpty(uri?.getQueryParameter("redirect_url"))) {
            callbacks?.openRedirect(uri?.getQueryParameter("redirect_url"))
            return true
        }
        // Both schemes are replaced by the bare app scheme link rather than passed through.
        if (url?.startsWith("intent://") == true ||
                url?.startsWith("exampleappbranchsdk://") == true) {
            callbacks?.fireDeeplink("exampleapp://")
            return true
        }
        // Market links trigger goBack but still fall through to return false.
        if (url?.startsWith("market://") == true) {
            callbacks?.goBack()
        }

        return false
    }

    /**
     * onPageEvent is part of the contract but is never called by handleUrl.
     */
    interface WebInteraction {
        fun openMailto(to: String?, subject: String?, body: String?, cc: String?)
        fun fireDeeplink(deeplink: String?)
        fun shareContent(content: String?)
        fun copyText(text: String?)
        fun goBack()
        fun openRedirect(url: String?)
        fun onPageEvent()
    }
}
