/*
 * Activity that routes an incoming web link to the right screen. A link counts as the app's own
 * only if its host is zomato.com or a subdomain of it. Links whose first path segment is otp_login
 * or verify_email_mobile_login are handled here and then the activity finishes. Other links log a
 * weblink_open analytics event and are routed by a chain of checks: a forced browser open, a
 * missing or foreign host, or an empty path. Anything left is sent to the router API to fetch a
 * deeplink, and the reply goes to WeblinkCallback. The pending call is kept so onStop can cancel
 * it.
 */
package com.application.zomato.routers

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import com.application.zomato.R
import com.application.zomato.login.ZomatoActivity
import com.application.zomato.routers.data.DeeplinkResponse
import app.network.router.RouterApi
import com.application.zomato.routers.webview.ZFallbackWebviewActivity
import app.data2.AppUtils
import app.deeplink2.UriParamsParser
import app.deeplink2.WeblinkCallback
import app.resources3.ResourceUtils
import app.network.call.ApiClients
import app.network.util.NetworkUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.library.zomato.ordering.webview.WebViewActivity
import com.library.commons.network.util.UrlUtils
import com.zomato.commons.logging.ZCrashLogger
import com.zomato.loginkit.model.LoginData
import com.zomato.ui.android.baseClasses.BaseAppCompactActivity
import retrofit2.Call as d_2

/**
 * Class to hit deeplink API to get Deeplink for an input URL
**/
class WeblinkRouter : BaseAppCompactActivity(), UriParamsParser {

    /**
     * Set only when a deeplink fetch is enqueued, so it stays null for every other route and
     * onStop's cancel does nothing then.
     */
    private var deeplinkCall: d_2<DeeplinkResponse>? = null
    private val routerApiService: RouterApi by lazy { ApiClients.create(RouterApi::class.java) }
    private val firebaseAnalytics: FirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.url_router)
        intent.data?.let { uri: Uri ->
            val validUri = uri.takeIf { isZomatoHost(it.host) }
            validUri?.let {
                // Compares the first path segment without regard to case, so /OTP_LOGIN/...
                // matches too.
                if (!it.pathSegments.isNullOrEmpty() && "otp_login".equals(it.pathSegments[0], ignoreCase = true)) {
                    val token: String = it.getQueryParameter("token") ?: ""
                    val loginId: String = it.getQueryParameter("") ?: ""

                    // A logged-in user gets a notice and goes to the logged-in start, even when
                    // the link carries valid login values.
                    if (AppUtils.isLoggedIn()) {
                        Toast.makeText(this, ResourceUtils.getString(R.string.already_logged_in_toast), Toast.LENGTH_LONG).show()
                        startActivities(this)
                    } else if (!TextUtils.isEmpty(loginId) && !TextUtils.isEmpty(token)) {
                        val intent = ZomatoActivity.createIntent(this, "OTPLoginRouting")
                        intent.putExtra("login_data", LoginData(loginId, token))
                        startActivity(intent)
                    } else {
                        Toast.makeText(this, ResourceUtils.getString(R.string.invalid_link_clicked), Toast.LENGTH_LONG).show()
                    }
                    // Finishing and returning here keeps the analytics event and the generic
                    // routing below from running for this link.
                    finish()
                    return
                }
            }
            // Runs only when the otp_login branch did not return, so one link never takes both
            // special routes.
            validUri?.let {
                if (!it.pathSegments.isNullOrEmpty() && "verify_email_mobile_login".equals(it.pathSegments[0], ignoreCase = true)) {
                    val token: String = it.getQueryParameter("token") ?: ""
                    if (!TextUtils.isEmpty(token)) {
                        val map = NetworkUtils.getVersionMap()
                        routerApiService.verifyEmail(token, map) // To verify email
                    }
                    // The next screen is picked the same way as for OTP login, but with no toast
                    // for a logged-in user.
                    if (AppUtils.isLoggedIn()) {
                        startActivities(this)
                    } else if (!TextUtils.isEmpty(token)) {
                        startActivity(ZomatoActivity.createIntent(this, "VerifyEmailRouting"))
                    } else {
                        Toast.makeText(this, ResourceUtils.getString(R.string.invalid_link_clicked), Toast.LENGTH_LONG).show()
                    }
                    finish()
                    return
                }
            }
            val params = Bundle()
            params.putString("url", uri.toString())
            firebaseAnalytics.logEvent("weblink_open", params)
            // A missing parameter or a value that isn't a number gives 0, so only a literal 1
            // forces the browser, e.g. "?force_browser=yes" yields 0. This is checked before the
            // host tests.
            val forceBrowser = if (uri.queryParameterNames.contains("force_browser")) uri.getQueryParameter("force_browser")?.toIntOrNull() ?: 0 else 0
            if (forceBrowser == 1) {
                openUrl(uri.toString(), null, true)
            } else if (uri.host == null) {
                navigateToTour()
            } else if (!isZomatoHost(uri.host)) {
                ZCrashLogger.logExceptionAsync(IllegalArgumentException("Weblink Router opened with unsupported URL = $uri"))
                navigateToTour()
            } else {
                ZCrashLogger.log("Router : Opened with " + uri)
                if (uri.pathSegments.size == 0) {
                    navigateToTour()
                } else {
                    uri.path?.let { path ->
                        val urlQuery: String = uri.query ?: ""
                        // The same combined string is sent to fetchDeeplink and given to
                        // WeblinkCallback, so the callback sees exactly what was requested.
                        val concatURL: String = StringBuilder(path).append(urlQuery).toString()
                        deeplinkCall = routerApiService.fetchDeeplink(concatURL)?.also {
                            it.enqueue(WeblinkCallback(this, concatURL))
                        }
                    } ?: kotlin.run {
                        navigateToTour()
                    }
                }
            }
        } ?: kotlin.run {
            navigateToTour()
        }
    }

    override fun onStop() {
        super.onStop()
        // Cancels the deeplink request when the activity stops, so it does not keep running after
        // the activity is gone.
        deeplinkCall?.cancel()
    }

    private fun isZomatoHost(host: String?): Boolean {
        if (host == null) return false
        return host.equals("zomato.com", ignoreCase = true) || host.endsWith(".zomato.com", ignoreCase = true)
    }

    /**
     * Opens a URL in a webview, or in the browser when forBrowser is set.
     */
    fun openUrl(url: String, title: String? = null, forBrowser: Boolean = false) {
        // For a URL that fails validation, nothing is launched and the whole task is closed.
        if (UrlUtils.isValidUrl(url)) {
            if (forBrowser) {
                val browserIntent = Intent()
                // Uses the Chrome app's navigate scheme. resolveActivity below checks that
                // something can handle it before starting it.
                browserIntent.data = Uri.parse("googlechrome://navigate?url=$url")

                if (browserIntent.resolveActivity(packageManager) != null) {
                    startActivity(browserIntent)
                } else {
                    // If nothing handles the Chrome scheme, the app's own fallback webview opens,
                    // getting the same url and title extras.
                    startActivities(this, Intent(this, ZFallbackWebviewActivity::class.java).also {
                        it.putExtra("url", url)
                        it.putExtra("title", title)
                    })
                }
            } else {
                startActivities(this, WebViewActivity.buildIntent(this, url, title))
            }
            finish()
        } else {
            finishAndRemoveTask()
        }
    }

    /**
     * Falls back to the app's start: home for a logged-in user, else the login tour.
     */
    fun navigateToTour() {
        if (AppUtils.isLoggedIn()) {
            startActivities(this)
        } else {
            startActivity(ZomatoActivity.createIntent(this, "WeblinkRouter"))
        }
        finish()
    }

    companion object {
        /**
         * Starts DeepLinkRouter with the raw uri as an extra, clearing activities above it or
         * reusing it if it is on top, then finishes the router. If no activity matches, it logs
         * the exception and closes the router's task. The intent is built from router but started
         * through context.
         */
        fun launchDeepLinkRouter(router: WeblinkRouter, context: Context, uri: String?) {
            try {
                val intent = Intent(router, DeepLinkRouter::class.java)
                intent.putExtra("uri", uri)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                context.startActivity(intent)
                router.finish()
            } catch (exception: ActivityNotFoundException) {
                ZCrashLogger.logExceptionAsync(exception)
                router.finishAndRemoveTask()
            }
        }
    }
}
