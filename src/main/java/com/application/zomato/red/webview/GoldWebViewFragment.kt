package com.application.zomato.red.webview

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.webkit.WebView
import app.ui.dialog.ShowcaseData
import app.ui.dialog.ShowcaseDialogs
import app.webview.links.CancelMembershipDismissListener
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

    /** The host, when it hears the page (RedWebView): the banner dialogs' dismiss listeners close it. */
    var callback: Callback? = null

    /** The kind of page shown (the landing page's "type"; the cancel-membership banner marks its dismissal). */
    private var pageType: String? = null

    fun setPageType(pageType: String) {
        this.pageType = pageType
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = context as? Callback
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

    companion object {
        /**
         * The page's banner dialog (the showcase with its banner image, or none when it failed to load); when it
         * is dismissed after a membership change in the given state, the cancel-membership listener takes over.
         */
        fun showBannerDialog(fragment: GoldWebViewFragment, currentState: String, showcaseData: ShowcaseData, image: Drawable?): Dialog? {
            val context = fragment.context ?: return null
            return ShowcaseDialogs.showShowcase(context, image, showcaseData)?.apply {
                setOnDismissListener(CancelMembershipDismissListener(fragment, 0, showcaseData, currentState))
            }
        }
    }
}
