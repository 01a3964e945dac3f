/*
 * Serves a fragment's WebView. It hides the fragment's overlay when a page finishes and lets the
 * WebView load every URL itself. It answers HTTP auth challenges from the payments host with the
 * configured basic auth.
 */
package payments.verification.ui

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.HttpAuthHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.layouts.binding.LayoutIds
import d.k.d.j.e.k.r0
import payments.ui.PaymentsSdk
import payments.zomato.molecules.PaymentsNoContentView
import payments.zomato.paymentkit.paymentszomato.model.EnvironmentData
import payments.zomato.paymentkit.verification.view.BankTransferInstructionFragment

class BankTransferWebViewClient(private val fragment: BankTransferInstructionFragment) : WebViewClient() {
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        // Runs after every page load, not only the first, and looks the overlay up in fragmentView
        // each time.
        val overlayView: PaymentsNoContentView = fragment.fragmentView.findViewById(LayoutIds.web_view_overlay)
        overlayView.setVisibility(View.GONE)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // Returning false leaves every navigation to the WebView.
        return false
    }

    override fun onReceivedHttpAuthRequest(view: WebView, handler: HttpAuthHandler, host: String, realm: String) {
        val envData: EnvironmentData? = PaymentsSdk.environmentData
        // Configured credentials are sent only when the host matches the host of the payments base
        // URL and basic auth is set. Otherwise the default handling applies.
        if (envData != null && host.equals(Uri.parse(envData.paymentsBaseUrl).host, ignoreCase = true) && envData.paymentsBasicAuth != null) {
            // The first two entries of the array built from paymentsBasicAuth are passed as user
            // name and password.
            val auth: Array<String> = r0.V1(envData.paymentsBasicAuth)
            handler.proceed(auth[0], auth[1])
        } else {
            // The default handling cancels the request, so other hosts receive no credentials.
            super.onReceivedHttpAuthRequest(view, handler, host, realm)
        }
    }
}
