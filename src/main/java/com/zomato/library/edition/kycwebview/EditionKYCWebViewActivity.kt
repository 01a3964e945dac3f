/*
 * Shows a checkout page in an embedded WebView, taking the checkout URL, a redirect prefix and a
 * title from the launching intent and storing them in EditionKYCViewModel. If either URL extra is
 * missing, it shows an error overlay and loads nothing. Otherwise it turns on JavaScript and zoom,
 * attaches KycWebViewClient (which is given this activity) and loads the stored URL.
 * setOverlayVisible and showSslErrorDialog are public, so code holding the activity can update the
 * overlay or raise a non-cancelable SSL prompt. That prompt's buttons lead to SslProceedCallback
 * and SslCancelCallback, both wrapping the pending handler.
 */
package com.zomato.library.edition.kycwebview

import android.app.Activity
import android.content.pm.ApplicationInfo
import android.net.http.SslError
import android.os.Bundle
import android.webkit.SslErrorHandler
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.zomato.library.edition.R
import com.zomato.library.edition.misc.error.EditionErrorCodes
import com.zomato.ui.android.baseClasses.BaseAppCompactActivity
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZTextView
import app.edition.error.EditionErrorMessages
import app.ui.color.DialogButtonsData
import app.ui.color.FirstButtonAltListener
import app.ui.color.FirstButtonListener
import app.ui.color.DismissListener
import app.ui.color.SecondButtonAltListener
import app.ui.color.SecondButtonListener
import edition.kycwebview.KycWebViewClient
import edition.kycwebview.SslCancelCallback
import edition.kycwebview.SslProceedCallback
import edition.overlay.OverlayUtils

/**
 * An Activity that works like a browser to handle the KYC checkout link.
 */
class EditionKYCWebViewActivity : BaseAppCompactActivity() {

    /**
     * The ViewModel is scoped to this activity, so its values survive configuration changes. Being
     * lazy, it is first created when onCreate touches it, after super.onCreate has run.
     */
    val viewModel: EditionKYCViewModel by lazy {
        ViewModelProvider(this).get(
            EditionKYCViewModel::class.java
        )
    }

    private var titleView: ZTextView? = null
    private var backButton: ZIconFontTextView? = null
    private var webView: WebView? = null
    private var overlay: CyraVio<CyraVioData>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edition_kyc_webview)
        webView = findViewById(R.id.wv_kyc)
        overlay = findViewById(R.id.overlay_kyc)
        backButton = findViewById(R.id.tv_edition_kyc_webview_back)
        titleView = findViewById(R.id.tv_kyc_webview_title)

        // There are three outcomes: no checkout URL shows the OREO error; a checkout URL without a
        // listen URL shows the BROWNIE error; both present fill the view model. The title may be
        // null in that last case.
        val checkoutUrl = intent.getStringExtra(CHECKOUT_URL_EXTRA)
        when {
            checkoutUrl == null ->
                OverlayUtils.updateOverlay(
                    overlay,
                    OverlayUtils.buildErrorOverlay(
                        -1,
                        EditionErrorMessages.getErrorMessage(EditionErrorCodes.OREO),
                        "",
                        null
                    )
                )
            else -> {
                val listenUrl = intent.getStringExtra(AFTER_REDIRECT_CHECK_EXTRA)
                val title = intent.getStringExtra(TITLE_EXTRA)
                if (listenUrl != null) {
                    viewModel.url = checkoutUrl
                    viewModel.redirectPrefix = listenUrl
                    viewModel.title = title
                } else {
                    OverlayUtils.updateOverlay(
                        overlay,
                        OverlayUtils.buildErrorOverlay(
                            -1,
                            EditionErrorMessages.getErrorMessage(EditionErrorCodes.BROWNIE),
                            "",
                            null
                        )
                    )
                }
            }
        }

        backButton?.setOnClickListener(edition.kycwebview.KycWebViewCloseListener(this))
        // This runs after the branch, so it shows whatever the view model holds; the error paths
        // assign no title here.
        titleView?.text = viewModel.title

        webView?.settings?.let {
            it.javaScriptEnabled = true
            it.useWideViewPort = true
            it.loadWithOverviewMode = true
            it.builtInZoomControls = true
        }

        // This static switch affects every WebView in the process and is on only when the app is
        // built debuggable.
        WebView.setWebContentsDebuggingEnabled((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        webView?.webViewClient = KycWebViewClient(this)
        // This repeats the success-branch condition, so a URL is loaded only when the view model
        // was filled above.
        if (checkoutUrl != null && intent.getStringExtra(AFTER_REDIRECT_CHECK_EXTRA) != null) {
            OverlayUtils.updateOverlay(overlay, OverlayUtils.buildOverlayIfVisible(false))
            webView?.loadUrl(viewModel.url)
        }
    }

    fun setOverlayVisible(status: Boolean) {
        OverlayUtils.updateOverlay(overlay, OverlayUtils.buildOverlayIfVisible(status))
    }

    fun showSslErrorDialog(handler: SslErrorHandler?, e: SslError?) {
        // The message is the error label, a colon and newline, then the SslError's toString; a
        // null error appends the text "null".
        val badCert = StringBuilder().append(getString(R.string.ERROR)).append(": \n").append(e?.toString()).toString()
        val no = getString(R.string.order_back)
        val buttonsData = DialogButtonsData(SslProceedCallback(handler), SslCancelCallback(this, handler))
        // Here the OK text is null and the cancel text is the non-empty order_back string, so
        // createDialog takes its first branch. That gives an empty title and a negative button
        // labelled order_back wired to SecondButtonListener.
        createDialog(this, badCert, null, no, "", buttonsData).show()
    }

    companion object {
        private const val CHECKOUT_URL_EXTRA = "checkout_url"
        private const val AFTER_REDIRECT_CHECK_EXTRA = "listen_url"
        private const val TITLE_EXTRA = "title"

        private fun createDialog(activity: Activity, message: String, okButtonText: String?, cancelButtonText: String?, title: String?, data: DialogButtonsData?): AlertDialog {
            val builder = AlertDialog.Builder(activity)
            when {
                // The first branch is taken when at least one button label is non-empty. Only when
                // both are null or empty does the alternate branch run, which uses the Alt
                // listeners and adds a neutral button wired to DismissListener.
                okButtonText.isNullOrEmpty().not() || cancelButtonText.isNullOrEmpty().not() -> {
                    builder.setTitle(title)
                    builder.setMessage(message)
                    builder.setPositiveButton(okButtonText, FirstButtonListener(data))
                    builder.setNegativeButton(cancelButtonText, SecondButtonListener(data))
                }
                else -> {
                    builder.setTitle("")
                    builder.setMessage(message)
                    builder.setPositiveButton(okButtonText, FirstButtonAltListener(data))
                    builder.setNegativeButton(cancelButtonText, SecondButtonAltListener(data))
                    builder.setNeutralButton("", DismissListener(data))
                }
            }

            // Back presses and outside taps cannot dismiss the dialog, so every exit goes through
            // one of its button listeners.
            builder.setCancelable(false)
            return builder.create()
        }
    }
}
