/*
 * Tells the owning bank transfer instruction fragment to show its overlay when a page finishes
 * loading, declines every HTTP auth challenge, and lets the WebView load all URLs itself.
 */
package payments.verification.listeners

import android.graphics.Bitmap
import android.webkit.HttpAuthHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.zomato.library.payments.verification.view.BankTransferInstructionFragment

class BankTransferWebViewClient internal constructor(private val fragment: BankTransferInstructionFragment):
    WebViewClient() {
    override fun onPageStarted(
        view: WebView?,
        url: String?,
        favicon: Bitmap?
    ) {
        // nothing to do here
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        // The WebView can report a finished load more than once, for example on reloads, so the
        // overlay call may repeat.
        BankTransferInstructionFragment.showOverlayData(fragment)
    }

    override fun onReceivedHttpAuthRequest(view: WebView, handler: HttpAuthHandler, host: String, realm: String) {
        // no credentials to supply here
        handler.cancel()
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // nothing to do here
        return false
    }
}
