/*
 * Shows bank-transfer instructions in a WebView. onCreateView inflates the shared web view layout
 * and keeps it in fragmentView. onViewCreated then uses that view to show the overlay, turn on
 * JavaScript and DOM storage, turn off caching, and load the URL from the InstructionIM stored
 * under "init_model" in the arguments. The fragment passes itself to the
 * BankTransferWebViewClient.
 */
package payments.zomato.paymentkit.verification.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.fragment.app.Fragment
import payments.zomato.molecules.PaymentsNoContentView
import payments.zomato.paymentkit.R
import payments.verification.ui.BankTransferWebViewClient
import payments.zomato.ui.android.wrapper.ObservableWebView
import java.io.Serializable

class BankTransferInstructionFragment : Fragment() {
    /**
     * Assigned in onCreateView; onViewCreated reads it, so it relies on inflation having already
     * run.
     */
    lateinit var fragmentView : View
    /**
     * Wraps the instruction URL so that it can be put into the arguments Bundle.
     */
    class InstructionIM(val url: String) : Serializable

    companion object {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
       fragmentView = inflater.inflate(R.layout.layout_webview, container, false)
        return fragmentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        fragmentView.findViewById<PaymentsNoContentView>(R.id.web_view_overlay).visibility =
            View.VISIBLE
        val webview = fragmentView.findViewById<ObservableWebView>(R.id.web_view)
        webview.settings.javaScriptEnabled = true
        webview.settings.domStorageEnabled = true
        // With LOAD_NO_CACHE the page is always fetched from the network rather than from the
        // cache.
        webview.settings.cacheMode = WebSettings.LOAD_NO_CACHE

        // If the arguments are absent or hold another type, the as? cast yields null and loadUrl
        // receives null.
        val initParams = arguments?.getSerializable("init_model") as? InstructionIM
        webview.loadUrl(initParams?.url)
        webview.webViewClient = BankTransferWebViewClient(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
