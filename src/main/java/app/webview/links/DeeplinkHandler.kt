/*
 * Routes URLs caught from a web page to native actions by reading their scheme and query
 * parameters. handleUrl tries four cases in a fixed order: tel: links, a deeplink parameter, a
 * landing_page parameter, then an action parameter. The first case that matches wins, so a URL
 * that carries several of these is handled only by the earliest. Each matched case extracts and
 * normalises parameters and then calls the DeeplinkInteraction held through a weak reference. The
 * return value tells whether a case matched, not whether an action was actually performed.
 */
package app.webview.links

import android.net.Uri
import android.text.TextUtils
import app.resources3.ResourceUtils
import app.resources3.SharedPrefs
import app.tracking2.TrackingHelper
import app.webview.callback.UrlHandler
import com.application.zomato.R
import com.application.zomato.red.webview.WebViewIntentModel
import com.zomato.commons.helpers.Strings
import org.json.JSONObject
import java.lang.ref.WeakReference
import java.nio.charset.StandardCharsets

class DeeplinkHandler(interaction: DeeplinkInteraction) : UrlHandler {

    /**
     * Held weakly so the handler does not keep its host alive; once the host is collected, every
     * get()?. call is skipped silently while handleUrl still returns true for a matched URL.
     */
    private val interaction: WeakReference<DeeplinkInteraction> = WeakReference(interaction)
    /**
     * Set only in the tel: branch just before it is used; reading it before any tel: URL has been
     * handled throws UninitializedPropertyAccessException.
     */
    private lateinit var phoneNumber: Uri

    /**
     * Callbacks the host implements; handleUrl does no UI work itself and leaves all of it to
     * these methods.
     */
    interface DeeplinkInteraction {
        fun openWebView(webViewIntentModel: WebViewIntentModel)
        fun openCustomTab(url: String)
        fun fireDeeplink(deeplink: String)
        fun updatePaymentMethod()
        fun showVisitLockedFailure(title: String, message: String)
        fun openRedChat()
        fun showPartners(categoryName: String)
        fun showZEventsPayment(params: JSONObject)
        fun copyText(text: String)
        fun showCancelMembership(title: String, message: String, status: String)
        fun shareContent(url: String)
        fun goBack()
        fun setPageType(pageType: String)
        fun openWebViewWithRequestCode(webViewIntentModel: WebViewIntentModel, requestCode: Int)
        fun showRenewalSuccess(title: String, message: String)
        fun showPaymentPage(params: JSONObject)
        fun dialPhone(phoneNumber: Uri)
    }

    override fun handleUrl(url: String): Boolean {

        val decodedUrl = Uri.parse(url)
        when {
            // Checked on the raw string before any query lookup, because tel: URIs are opaque and
            // Uri query lookups on opaque URIs throw UnsupportedOperationException.
            url.startsWith("tel:") -> {
                phoneNumber = Uri.parse(url)
                interaction.get()?.dialPhone(phoneNumber)
            }

            // getBooleanQueryParameter is true when the key is present with any value other than
            // false or 0 in any casing, including an empty value. So deeplink=0 skips this branch,
            // while deeplink= enters it and then does nothing because of the emptiness check
            // below.
            decodedUrl.getBooleanQueryParameter("deeplink", false) -> {
                val deeplinkParam = decodedUrl.getQueryParameter("deeplink")
                if (!deeplinkParam.isNullOrEmpty()) {
                    val deeplink = String(
                        deeplinkParam.toByteArray(charset(StandardCharsets.UTF_8.name())),
                        charset(StandardCharsets.UTF_8.name())
                    )
                    interaction.get()?.fireDeeplink(deeplink)
                }
            }
            // Reached only when the deeplink parameter is missing or falsy; a URL with both
            // landing_page and action is handled here, and action is then consulted only for the
            // referral tracking below.
            decodedUrl.getBooleanQueryParameter("landing_page", false) -> {
                val landingPageUrl = decodedUrl.getQueryParameter("landing_page")
                // The title is used only when its parameter is truthy; title=0 or a missing title
                // gives an empty string, and any other value is passed through
                // Strings.decodeString.
                val landingPageTitle = when (decodedUrl.getBooleanQueryParameter("title", false)) {
                    true -> Strings.decodeString(decodedUrl.getQueryParameter("title"))
                    else -> ""
                }
                val landingPageType =
                    decodedUrl.getQueryParameter("type") ?: ""
                val navigationBarType =
                    decodedUrl.getQueryParameter("navigation_bar_type")
                        ?: ""
                // The page type is pushed to the host before any web view opens, even when
                // landing_page itself turns out to be empty.
                if (!TextUtils.isEmpty(landingPageType)) {
                    interaction.get()?.setPageType(landingPageType)
                }
                val handleBackButton = when (decodedUrl.getBooleanQueryParameter("screen_action", false)) {
                    true -> decodedUrl.getQueryParameter("screen_action") ?: ""
                    false -> ""
                }
                val primaryColor =
                    decodedUrl.getQueryParameter("primary_color") ?: ""
                val primaryColorDark =
                    decodedUrl.getQueryParameter("primary_color_dark") ?: ""
                val textColor =
                    decodedUrl.getQueryParameter("text_color") ?: ""
                // The landing page opens only when landing_page has a non-empty value; the third
                // argument is false only when navigation_bar_type is exactly transparent, because
                // the comparison is case-sensitive and Transparent still gives true.
                if (!TextUtils.isEmpty(landingPageUrl)) {
                    val webViewIntentModel = WebViewIntentModel(
                        Strings.decodeString(landingPageUrl),
                        landingPageTitle,
                        "transparent" != navigationBarType,
                        isPullToRefreshDisabled = false,
                        isDrawProgressBarEnabled = false,
                        primaryColor = primaryColor,
                        primaryColorDark = primaryColorDark,
                        textColor = textColor,
                        pageType = landingPageType,
                        screenAction = when {
                            // screen_action is normalised: any casing of close, such as CLOSE,
                            // becomes close, and every other value, including a missing one,
                            // becomes an empty string.
                            handleBackButton.isNullOrEmpty() -> ""
                            handleBackButton.equals("close", ignoreCase = true) -> "close"
                            else -> ""
                        },
                        showPageTitle = ""
                    )
                    interaction.get()?.openWebViewWithRequestCode(
                        webViewIntentModel,
                        3
                    )
                }

                // fire tracking event in case of referral
                if (decodedUrl.getBooleanQueryParameter("load", false)) {
                    // Needs a truthy load flag and an action equal to red_referral in any casing;
                    // an absent action compares unequal without throwing. This check runs whether
                    // or not the landing page opened, so a single URL can open two web views.
                    if (decodedUrl.getQueryParameter("action").equals("red_referral", ignoreCase = true)) {
                        // The referral page opens, and the tracking event fires, only when a
                        // non-empty URL is stored under REFERRAL_URL.
                        val planUrl = SharedPrefs.getString("REFERRAL_URL", "")
                        if (!TextUtils.isEmpty(planUrl)) {
                            TrackingHelper.trackEvent("RedAccountPageReferralTapped")
                            val title = ResourceUtils.getString(R.string.red_referral_page_title)
                            interaction.get()?.openWebView(
                                WebViewIntentModel(
                                    planUrl,
                                    title,
                                    true,
                                    showPageTitle = "account_tab"
                                )
                            )
                        }
                    }
                }
            }

            // Every non-empty action is passed to setPageType first; an action that matches none
            // of the names below still counts as handled and makes handleUrl return true.
            decodedUrl.getBooleanQueryParameter("action", false) -> {
                val action = decodedUrl.getQueryParameter("action")
                if (!action.isNullOrEmpty()) {
                    interaction.get()?.setPageType(action)
                    // A fresh object on each call, filled only by the two payment actions, each
                    // key added only when its parameter is truthy. For example, show_payment with
                    // plan_id=7 and no plan_amount sends {"plan_id":"7"}, while plan_id=0 is
                    // dropped because 0 reads as false.
                    var extraParams = JSONObject()
                    when {
                        "cancel_membership_with_reason".equals(action, ignoreCase = true) -> {
                            val message = when (decodedUrl.getBooleanQueryParameter("message", false)) {
                                true -> Strings.decodeString(decodedUrl.getQueryParameter("message"))
                                else -> ""
                            }
                            val title = when (decodedUrl.getBooleanQueryParameter("title", false)) {
                                true -> Strings.decodeString(decodedUrl.getQueryParameter("title"))
                                else -> ""
                            }
                            // Unlike the title and message, status is passed through undecoded and
                            // defaults to an empty string when absent.
                            val status = decodedUrl.getQueryParameter("status") ?: ""
                            interaction.get()?.showCancelMembership(title, message, status)
                        }
                        "show_payment".equals(action, ignoreCase = true) -> {
                            if (decodedUrl.getBooleanQueryParameter("plan_id", false)) {
                                extraParams.put(
                                    "plan_id",
                                    decodedUrl.getQueryParameter("plan_id") ?: ""
                                )
                            }
                            if (decodedUrl.getBooleanQueryParameter("plan_amount", false)) {
                                extraParams.put(
                                    "plan_amount",
                                    decodedUrl.getQueryParameter("plan_amount") ?: ""
                                )
                            }
                            interaction.get()?.showPaymentPage(extraParams)
                        }
                        "show_zevents_payment".equals(action, ignoreCase = true) -> {
                            if (decodedUrl.getBooleanQueryParameter("event_id", false)) {
                                extraParams.put(
                                    "event_id",
                                    decodedUrl.getQueryParameter("event_id") ?: ""
                                )
                            }
                            if (decodedUrl.getBooleanQueryParameter("ticket_quantity", false)) {
                                extraParams.put(
                                    "ticket_quantity",
                                    decodedUrl.getQueryParameter("ticket_quantity") ?: ""
                                )
                            }
                            interaction.get()?.showZEventsPayment(extraParams)
                        }
                        "copy_text".equals(action, ignoreCase = true) -> {
                            if (decodedUrl.getBooleanQueryParameter("text", false)) {
                                // The !! holds because the truthy check above means the parameter
                                // is present; text=false or text=0 copies nothing, while text=
                                // copies an empty string.
                                interaction.get()?.copyText(decodedUrl.getQueryParameter("text")!!)
                            }
                        }
                        "visit_locked".equals(action, ignoreCase = true) -> {
                            val status = decodedUrl.getQueryParameter("status") ?: ""
                            val message =
                                when (decodedUrl.getBooleanQueryParameter("message", false)) {
                                    true -> Strings.decodeString(decodedUrl.getQueryParameter("message"))
                                    false -> ""
                                }
                            val title =
                                when (decodedUrl.getBooleanQueryParameter("title", false)) {
                                    true -> Strings.decodeString(decodedUrl.getQueryParameter("title"))
                                    false -> ""
                                }
                            // Title and message are read for every visit_locked URL, but the host
                            // is called only when status is failure in any casing; success or a
                            // missing status does nothing.
                            if ("failure".equals(status, ignoreCase = true)) {
                                interaction.get()?.showVisitLockedFailure(title, message)
                            }
                        }

                        "red_chat".equals(action, ignoreCase = true) -> interaction.get()?.openRedChat()
                        "show_partners".equals(action, ignoreCase = true) -> {
                            val title =
                                when (decodedUrl.getBooleanQueryParameter("title", false)) {
                                    true -> Strings.decodeString(decodedUrl.getQueryParameter("title"))
                                    false -> ""
                                }
                            interaction.get()?.showPartners(title)
                        }
                        "custom_tab".equals(action, ignoreCase = true) -> {
                            val urlText = Strings.decodeString(decodedUrl.getQueryParameter("url"))
                            interaction.get()?.openCustomTab(urlText)
                        }
                        "go_back".equals(action, ignoreCase = true) -> interaction.get()?.goBack()
                        "update_payment_method".equals(action, ignoreCase = true) -> interaction.get()?.updatePaymentMethod()
                        "start_renewal".equals(action, ignoreCase = true) -> {
                            val status = decodedUrl.getQueryParameter("status") ?: ""
                            // Renewal success needs status success in any casing plus both a
                            // non-empty title and a non-empty message; if only the title is given,
                            // nothing is shown.
                            if (!TextUtils.isEmpty(status) && "success".equals(status, ignoreCase = true)) {
                                val title =
                                    when (decodedUrl.getBooleanQueryParameter("title", false)) {
                                        true -> Strings.decodeString(decodedUrl.getQueryParameter("title"))
                                        false -> ""
                                    }
                                val message =
                                    when (decodedUrl.getBooleanQueryParameter("message", false)) {
                                        true -> Strings.decodeString(decodedUrl.getQueryParameter("message"))
                                        false -> ""
                                    }
                                if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(message)) {
                                    interaction.get()?.showRenewalSuccess(title, message)
                                }
                            }
                        }
                        "red_referral".equals(action, ignoreCase = true) -> {
                            if (decodedUrl.getBooleanQueryParameter("text", false)) {
                                // Shares the value of the text parameter, guarded by the same
                                // truthy check as copy_text, so text=0 shares nothing.
                                interaction.get()?.shareContent(decodedUrl.getQueryParameter("text").orEmpty())
                            }
                        }
                    }
                }
            }

            else -> return false
        }
        // Reached by every matched branch, even when an inner guard blocked the host call, so true
        // means the URL had a known shape, not that an action ran.
        return true
    }
}
