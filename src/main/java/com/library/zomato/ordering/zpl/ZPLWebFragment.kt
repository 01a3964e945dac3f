/*
 * Specialises the base web fragment. Link handling goes only to a ZplDeeplinkHandler, created on
 * first use. Close requests call the host's onClose instead of finishing the activity, and page
 * events send the local broadcast "action_refresh_crystal".
 */
package com.library.zomato.ordering.zpl

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.webview.callback.UrlHandler
import app.zpl.ZplDeeplinkHandler
import com.library.zomato.ordering.webview.WebViewFragment

class ZPLWebFragment : WebViewFragment() {

    private var listener3: WebViewListener? = null
    private var urlHandler: UrlHandler? = null

    /**
     * Unlike the parent, a URL this handler rejects loads in the web view even if it is not a web
     * URL, and a null URL returns false.
     */
    override fun shouldOverrideUrl(view: WebView?, url: String?): Boolean {
        var shouldOverride = false
        url?.let { nonNullUrl ->
            if (urlHandler == null) {
                // Created once and reused for every later URL check.
                urlHandler = ZplDeeplinkHandler(this)
            }
            urlHandler?.let { handler ->
                shouldOverride = handler.handleUrl(nonNullUrl)

            }
        }
        return shouldOverride
    }

    override fun goBack() {
        listener3?.onClose()
    }

    override fun onPageEvent() {
        context?.let {
            LocalBroadcastManager.getInstance(it).sendBroadcast(Intent("action_refresh_crystal"))
        }

    }

    override fun shouldShowZalvorixInFragment(): Boolean {
        return false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept apart from the parent's listener, though both come from the same host context.
        if (context is WebViewListener) {
            listener3 = context
        }
    }

    companion object {

        fun newInstance(url: String?): ZPLWebFragment {

            val fragment = ZPLWebFragment()
            val args = Bundle()
            args.putString("url", url)
            fragment.arguments = args
            return fragment
        }
    }
}
