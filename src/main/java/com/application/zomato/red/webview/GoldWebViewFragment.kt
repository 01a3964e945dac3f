package com.application.zomato.red.webview

import android.webkit.WebView
import com.library.zomato.ordering.R
import com.library.zomato.ordering.webview.WebViewFragment

/**
 * The web page of the gold (red) screens, shown by RedWebView: the plain web view fragment whose
 * host also hears a close request, and which takes the back press to go back in the page's history.
 */
class GoldWebViewFragment : WebViewFragment() {

    /** The host of the page: closes, follows its scrolling and hears the page ask to close. */
    interface Callback : WebViewFragment.WebViewListener {
        fun onCloseRequested()
    }

    /** Goes one page back when the page has history; false when there is none to go back to. */
    fun onBackPressed(): Boolean {
        val webView = view?.findViewById<WebView>(R.id.zomato_web_view) ?: return false
        if (webView.canGoBack()) {
            webView.goBack()
            return true
        }
        return false
    }
}
