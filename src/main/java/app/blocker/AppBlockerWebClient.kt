/*
 * Drives the overlay and link handling of an AppBlockerWebViewDialogFragment's WebView. Each page
 * start shows the loading overlay and resets the error flag. A finished page hides the overlay
 * unless onReceivedError set that flag in between; in that case the fragment's error overlay stays
 * up. Every link is intercepted: internal urls carry commands in their query, mailto links open a
 * mail composer, and other urls are dropped.
 */
package app.blocker

import android.graphics.Bitmap
import android.net.MailTo
import android.net.Uri
import android.text.TextUtils
import android.webkit.WebView
import app.base.commons.kit.CoreKit
import app.feedback.MailSender
import app.network.util.NetworkUtils
import app.resources2.web.WebViewListener
import app.resources3.ResourceUtils
import app.utils.ActivityUtils
import com.application.zomato.R
import com.application.zomato.appblocker.AppBlockerWebViewDialogFragment

class AppBlockerWebClient(private val fragment: AppBlockerWebViewDialogFragment) : WebViewListener {

    private var hasError = false

    override fun onPageStarted(webView: WebView, s: String?, bitmap: Bitmap?) {

        fragment.overlayViewHolder.setOverlayVisible(true)
        fragment.overlayViewHolder.setErrorVisible(false)
        fragment.overlayViewHolder.setLoadingVisible(true)
        hasError = false
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {

        val uri = Uri.parse(url)

        if (NetworkUtils.isInternalUrl(url)) {
            val action = uri?.getQueryParameter(fragment.actionKey)

            // A logout action closes the dialog, notifies the listener and starts a session from
            // the host activity, and the checks below still run afterwards.
            if (fragment.logoutAction.equals(action, ignoreCase = true)) {
                fragment.dismiss()
                fragment.listener?.onDismiss()
                CoreKit.getInstance().provider?.startSession(fragment.activity)
            }

            // The checks are independent, so one url can log out, dismiss and also open a page.
            if (uri?.getBooleanQueryParameter("dismiss", false) == true) {
                fragment.dismiss()
                fragment.listener?.onDismiss()
            }

            // external_page wins over landing_page: ?external_page=x&landing_page=y goes to x
            // outside the dialog and ignores y.
            if (!TextUtils.isEmpty(uri?.getQueryParameter("external_page"))) {
                if (fragment.activity != null) {
                    val externalPageUrl = uri?.getQueryParameter("external_page")

                    // Play Store links for this app go to the store handler, and any other
                    // external page goes to openExternalUrl.
                    if (externalPageUrl != null && externalPageUrl.contains("play.google.com/store/apps/details?id=com.application.zomato")) {
                        ActivityUtils.openPlayStore(fragment.activity!!, externalPageUrl)
                    } else {
                        ActivityUtils.openExternalUrl(fragment.activity!!, externalPageUrl, null)
                    }
                }
            } else {
                val landingPage = uri?.getQueryParameter("landing_page")

                if (!TextUtils.isEmpty(landingPage)) {
                    // landing_page replaces the fragment's url and reloads the content inside the
                    // same dialog.
                    fragment.url = landingPage
                    fragment.loadContent()
                }
            }

        } else if (fragment.isMailtoUrl(url)) {
            val mailTo = MailTo.parse(url)
            // A mailto with no recipient does nothing.
            val address = mailTo?.to ?: ""

            if (!TextUtils.isEmpty(address)) {
                MailSender.sendMail(
                    fragment.activity,
                    arrayOf(address), "", "",
                    ResourceUtils.getString(R.string.ui_kit_send_mail),
                    1500
                )
            }
        }

        // Returning true for every url keeps the WebView from navigating by itself.
        return true
    }

    override fun onPageFinished(webView: WebView, url: String) {
        if (!hasError) {
            fragment.overlayViewHolder.setOverlayVisible(false)
        }
    }

    override fun onReceivedError(errorCode: Int, errorMessage: CharSequence?, failingUrl: String?, failedMethod: String?) {
        hasError = true
        fragment.updateOverlayFor(failingUrl, false)

    }
}
