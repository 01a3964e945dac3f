/*
 * Shows the bank transfer instruction page in a web view, with an overlay view laid over it.
 * onCreateView inflates the layout and keeps the root in fragmentView. onViewCreated sets the
 * overlay to type 2, prepares the web view, loads the url from the InstructionIM argument stored
 * under "init_model", and then installs a BankTransferWebViewClient built with this fragment. The
 * static showOverlayData switches the same overlay to type 0, and it reads fragmentView, so it
 * works only after onCreateView has run.
 */
package com.zomato.library.payments.verification.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zomato.ui.android.R
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.overlay.CyraVioData
import app.ui.util.CommonUtils
import com.zomato.ui.android.wrapper.ObservableWebView
import payments.verification.listeners.BankTransferWebViewClient
import java.io.Serializable

class BankTransferInstructionFragment : Fragment() {
    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var fragmentView: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentView = inflater.inflate(R.layout.layout_bank_transfer_instruction_webview, container, false)
        return fragmentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val loadingOverlayData = CyraVioData()
        loadingOverlayData.overlayType = 2
        // The safe call skips setItem when the layout has no view with this id.
        val loadingOverlayView = fragmentView.findViewById<CyraVio<CyraVioData>>(R.id.web_view_overlay)
        loadingOverlayView?.setItem(loadingOverlayData)
        val viewWebView = fragmentView.findViewById<ObservableWebView>(R.id.web_view)
        CommonUtils.prepareWebView(viewWebView)
        // The safe cast turns a missing argument or a value of another type into null, and that
        // null is then passed to loadUrl as the url.
        val initModel = arguments?.getSerializable("init_model") as? InstructionIM
        viewWebView.loadUrl(initModel?.url)
        viewWebView.webViewClient = BankTransferWebViewClient(this)
    }

    companion object {
        @JvmStatic
        fun showOverlayData(fragment: BankTransferInstructionFragment) {
            val overlayData = CyraVioData()
            overlayData.overlayType = 0
            // Looks the overlay up through the fragment's stored root on each call, so this
            // fragment must have created its view.
            val overlayView = fragment.fragmentView.findViewById<CyraVio<CyraVioData>>(R.id.web_view_overlay)
            overlayView?.setItem(overlayData)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Serializable so that the activity can store it in the arguments Bundle with putSerializable.
     */
    class InstructionIM(val url : String) : Serializable
}
