/*
 * Web view client for the KYC page that shows the activity's overlay while a page loads and hides
 * it when loading ends or fails. Each started URL is checked against the view model's redirect
 * prefix. On a match, its status, message and deeplink query parameters decide what happens, and
 * then the activity finishes. Any SSL error cancels the load and closes the activity.
 */
package edition.kycwebview

import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import com.zomato.library.edition.kycwebview.EditionKYCWebViewActivity
import edition.deeplink.EditionDeepLinkRouter

class KycWebViewClient(private val activity: EditionKYCWebViewActivity) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        activity.setOverlayVisible(false)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)

        activity.setOverlayVisible(true)

        url?.let {
            Uri.parse(it)?.let {
                // Matching by prefix, so only URLs that begin with the prefix count.
                if (it.toString().startsWith(activity.viewModel.redirectPrefix)) {
                    // Each of these parameters is null when absent from the URL.
                    val status = it.getQueryParameter("status")
                    val message = it.getQueryParameter("message")
                    val deeplink = it.getQueryParameter("deeplink")

                    // Only the exact value "success" counts as success. On success the deeplink is
                    // passed to the handler's trackEvent rather than opened. Any other or missing
                    // status shows the message, if present, as a short toast.
                    if (status == "success") {
                        deeplink?.let { EditionDeepLinkRouter.actionHandler?.trackEvent(activity, it) }
                    } else {
                        message?.let { Toast.makeText(activity, it, Toast.LENGTH_SHORT).show() }
                    }
                    // This runs on every prefix match, whatever the status, even if no event or
                    // toast was produced.
                    activity.finish()
                }
            }
        }
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        activity.setOverlayVisible(false)
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        // Delegates to the cancel callback, which cancels the handler and closes the activity; the
        // load never proceeds.
        SslCancelCallback(activity, handler).onValue(error)
    }
}
