package app.resources2.web

import android.graphics.Bitmap
import android.webkit.WebView

/**
 * What a web view's client passes on to the screen that shows it: page start and finish, the
 * URLs it may handle itself (true: the web view does not load it) and load errors.
 */
interface WebViewListener {

    fun onPageStarted(webView: WebView, s: String?, bitmap: Bitmap?)

    fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean

    fun onPageFinished(webView: WebView, url: String)

    fun onReceivedError(errorCode: Int, errorMessage: CharSequence?, failingUrl: String?, failedMethod: String?)
}
