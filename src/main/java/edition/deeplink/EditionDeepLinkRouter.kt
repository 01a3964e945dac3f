/*
 * Turns an edition deep link into the intents to start. The first path segment picks the
 * destination screen, and query parameters become intent extras. Each route also yields a label,
 * which decides whether a poller intent from the process-wide actionHandler goes ahead of the
 * target in the returned array. Two helpers build the webview and status-poller intents, and the
 * status one serves more than one route; unknown paths yield null instead of an array.
 */
package edition.deeplink

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.fragment.app.Fragment

import com.zomato.library.edition.EditionCardType
import com.zomato.library.edition.aadharopt.EditionAadhaarOptActivity
import com.zomato.library.edition.address.views.EditionAddressActivity
import com.zomato.library.edition.cardsuccess.EditionCardSuccessActivity
import com.zomato.library.edition.creditlimitpoller.views.EditionCreditLimitPollerActivity
import com.zomato.library.edition.dashboard.EditionDashboardActivity
import com.zomato.library.edition.form.views.EditionFormActivity
import com.zomato.library.edition.kycwebview.EditionKYCWebViewActivity
import com.zomato.library.edition.onboarding.views.EditionOnboardingActivity
import com.zomato.library.edition.poller.EditionPollerType
import com.zomato.library.edition.status.views.EditionStatusActivity
import com.zomato.ui.lib.data.action.ActionItemData

import d.k.d.j.e.k.r0

import edition.location.LocationView

class EditionDeepLinkRouter {

    /**
     * Host-supplied callbacks; within this class resolveIntents calls only createPollerIntent.
     */
    interface EditionActionHandler {
        fun isFeatureEnabled(): Boolean
        fun getIntentFlags(intent: Intent): Int
        fun createPollerIntent(context: Context): Intent?
        fun startForResult(fragment: Context, intent: Fragment, requestCode: Int)
        fun trackEvent(context: Context, eventName: String)
        fun handleAction(context: Activity, intent: ActionItemData, isAttached: Boolean)
        fun launchActivity(activity: Activity, view: LocationView)
    }

    companion object {
        /**
         * Shared across the process and null until assigned; while null, no poller intent is ever
         * prepended.
         */
        var actionHandler: EditionActionHandler? = null

        /**
         * Returns one or two intents, or null for an unknown path. Example: a path starting
         * "polling" with type=status gets the label EditionStatus, so with a handler that returns
         * a poller intent the result is [poller, status intent]; without one it is [status
         * intent].
         */
        fun resolveIntents(context: Context, uri: Uri): Array<Intent>? {
            val intents = ArrayList<Intent>()
            // If the first path segment cannot be obtained, the whole link is rejected with null.
            val path = r0.I1(uri.pathSegments, 0) ?: return null
            val targetActivity = when (path) {
                "lifecycle" -> Intent(context, EditionDashboardActivity::class.java) to "EditionDashboard"

                "kyc_status" -> buildStatusIntent(context) to "EditionStatus"
                "kyc_web_view" -> buildWebviewIntent(
                    context,
                    uri.getQueryParameter("checkout_url"),
                    uri.getQueryParameter("listen_url"),
                    uri.getQueryParameter("title")
                ) to "EditionWebview"
                "onboarding" -> {
                    val cardTypeParam = uri.getQueryParameter("type")
                    // Compares the raw query value with each card type's type string; a missing or
                    // unmatched value becomes INVALID instead of failing.
                    val cardType = when (cardTypeParam) {
                        EditionCardType.CARD_BASIC.type -> EditionCardType.CARD_BASIC
                        EditionCardType.CARD_PREMIUM.type -> EditionCardType.CARD_PREMIUM
                        else -> EditionCardType.INVALID
                    }

                    Intent(context, EditionOnboardingActivity::class.java).apply {
                        putExtra("card_type", cardType)
                    } to "EditionOnboarding"
                }
                "card_success" -> Intent(context, EditionCardSuccessActivity::class.java) to "EditionCardSuccess"

                "form" -> {

                    val formType = uri.getQueryParameter("type")
                    val groupId = uri.getQueryParameter("kyc")

                    // A missing or unknown type gets a null label, so the form still opens (as
                    // "basic", from the default below) but no poller intent is prepended.
                    val action = when (formType) {
                        "kyc" -> "EditionKYCOptionsForm"
                        "basic" -> "EditionBasicForm"
                        "additional" -> "EditionAdditionalForm"
                        "schedule" -> "EditionScheduleForm"
                        else -> null
                    }

                    Intent(context, EditionFormActivity::class.java).apply {
                        putExtra("form_type", formType ?: "basic")
                        // The "kyc" query parameter is carried under the kyc_type extra and may be
                        // null.
                        putExtra("kyc_type", groupId)
                    } to action
                }
                "polling" -> {
                    val pollerType = uri.getQueryParameter("type")
                    val action = when (pollerType) {
                        "credit_limit" -> "EditionCreditLimit"
                        "status" -> "EditionStatus"
                        else -> null
                    }
                    (if (pollerType == "credit_limit") {
                        val map: Map<String, String> = HashMap()
                        val pollerTypeEnum = EditionPollerType.CREDIT
                        Intent(context, EditionCreditLimitPollerActivity::class.java).putExtra(
                            "key_poller_endpoint",
                            "https://api.platform.example/gw/edition/v1/qde/check"
                        ).apply {
                            putExtra("key_request_map", map as HashMap<String,Any>?)
                            putExtra("key_poller_type", pollerTypeEnum)
                        }
                    } else buildStatusIntent(context)) to action
                }
                "address" -> {
                    val type = uri.getQueryParameter("type")
                    Intent(context, EditionAddressActivity::class.java).apply {
                        // A missing type defaults to "home".
                        putExtra("address_type", type ?: "home")
                    } to "EditionAddress"
                }
                "instant_kyc" -> {
                    Intent(context, EditionAadhaarOptActivity::class.java) to "EditionAadhaarOpt"
                }
                else -> return null
            }

            // The label is used only for the check below and is never put into an intent.
            val action = targetActivity.second

            // these screens get the handler's poller intent before them
            if (
                action == "EditionStatus" ||
                action == "EditionKYCOptionsForm" ||
                action == "EditionAdditionalForm" ||
                action == "EditionCreditLimit"
            ) {
                // When the handler is unset or returns null, nothing is added and the target
                // launches alone.
                actionHandler?.createPollerIntent(context)?.let {
                    intents.add(it)
                }
            }

            // The target is always last, after any poller intent.
            intents.add(targetActivity.first)
            return intents.toTypedArray()
        }

        /**
         * All three values pass through as given, so missing query parameters become null extras.
         */
        fun buildWebviewIntent(
            context: Context,
            url: String?,
            urlToListenFor: String?,
            title: String?
        ): Intent {
            return Intent(
                context,
                EditionKYCWebViewActivity::class.java
            ).putExtra(
                "checkout_url",
                url
            ).apply {
                putExtra("listen_url", urlToListenFor)
                putExtra("title", title)
            }
        }

        /**
         * Each call builds a fresh empty request map with the STATUS poller type; both the
         * kyc_status route and the non-credit polling routes use it.
         */
        fun buildStatusIntent(context: Context): Intent {
            val attributes = HashMap<String, Any>()
            val pollerType = EditionPollerType.STATUS
            return Intent(context, EditionStatusActivity::class.java).putExtra("key_poller_endpoint", "https://api.platform.example/gw/edition/v1/kyc/result").apply {
                putExtra("key_request_map", attributes)
                putExtra("key_poller_type", pollerType)
            }
        }
    }

}
