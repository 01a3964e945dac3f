package com.application.zomato.routers.webview

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity

/**
 * The web link router's in-app page for a link that asked for a browser when no browser takes it:
 * the "url" extra in a web view, titled by the "title" extra. Written from WeblinkRouter's intent.
 */
class ZFallbackWebviewActivity : AppCompatActivity() {

    lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = WebView(this)
        // Links inside the page stay in this view.
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        intent.getStringExtra("title")?.let { title = it }
        intent.getStringExtra("url")?.let { webView.loadUrl(it) } ?: finish()
    }

    override fun onBackPressed() {
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }
}
