package com.application.zomato.zomaland

import android.os.Bundle
import com.library.zomato.ordering.webview.WebViewFragment
import java.io.Serializable

/**
 * The galvotro pre-register page of a home tab: the page at [InitModel.url] in the app's web view
 * fragment.
 */
class ZLWebViewFragment : WebViewFragment() {

    /**
     * [url] is the page to open; [isHomeTabPage] is true when the page is shown as a page of a home
     * tab (the tab pager passes true).
     */
    data class InitModel(val url: String, val isHomeTabPage: Boolean) : Serializable

    companion object {
        fun newInstance(initModel: InitModel): ZLWebViewFragment = ZLWebViewFragment().apply {
            arguments = Bundle().apply {
                // WebViewFragment reads the page from "url".
                putString("url", initModel.url)
                putSerializable("init_model", initModel)
            }
        }
    }
}
