/*
 * Gates a feature behind a remote-config string and, when it is on, builds intents for the linking
 * intro and for deep links into the ordering SDK's screens. isFawEnabled reads remote config again
 * on every call and guards clearCartIfNeeded, getLinkingIntroIntent and isFawUri, while
 * getDeepLinkIntent routes without checking it. Two public mutable flags hold process-wide state.
 * cartCleanupPending gates the cart cleanup, and isStatusCached is only declared here.
 */
package app.privolia

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.deeplink.DeeplinkRouter
import app.events.BusEvent
import app.events.EventBus
import app.resources3.SharedPrefs
import app.user.keys.SingletonKeyB
import com.application.zomato.app.ZomatoApp
import com.application.zomato.privolia.home.PrivoLiaLinkingIntroActivity
import com.application.zomato.privolia.utils.PrivoLiaEnabledStatus
import com.library.tonguestun.faworderingsdk.communicator.PrivoLiaSDK
import com.library.tonguestun.faworderingsdk.feedback.FeedbackActivity
import com.library.tonguestun.faworderingsdk.menu.view.MenuActivity
import com.library.tonguestun.faworderingsdk.myorders.FwOrderHistoryActivity
import com.library.tonguestun.faworderingsdk.orderstatus.OrderStatusActivity
import com.library.tonguestun.faworderingsdk.personalinfo.view.CapturePersonalInfoActivity
import com.library.tonguestun.faworderingsdk.pin.SetPinActivity
import com.library.tonguestun.faworderingsdk.qrcode.activity.GenerateQRActivity
import com.library.tonguestun.faworderingsdk.garvonor.view.GarvoNorActivity
import com.library.tonguestun.faworderingsdk.support.SupportActivity
import com.library.tonguestun.faworderingsdk.user.view.FwUserProfileActivity
import com.zomato.commons.logging.ZCrashLogger
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

object PrivoLiaUtils {

    @JvmStatic
    fun isFawEnabled(): Boolean {
        // The status string is compared with the enum values ignoring case, so "None" and "NONE"
        // both disable the feature. Any value other than the NONE or INTERNAL statuses enables it.
        val fawEnabledStatus = FirebaseRemoteConfig.getInstance().getValue("faw_enabled").asString()
        return when {
            fawEnabledStatus.equals(PrivoLiaEnabledStatus.NONE.enabledStatus, ignoreCase = true) -> false
            fawEnabledStatus.equals(PrivoLiaEnabledStatus.INTERNAL.enabledStatus, ignoreCase = true) -> {
                // internal rollout: only accounts with a company e-mail
                val applicationContext = ZomatoApp.getInstance().applicationContext
                try {
                    // The stored address is tested with a substring match. A null address gives
                    // false.
                    val email = SharedPrefs.getString("email", "")
                    email != null && email.contains("@company.example")
                }
                catch (exception: Exception) {
                    ZCrashLogger.logExceptionAsync(exception)
                    false
                }
            }
            else -> true
        }
    }

    /**
     * Read only by clearCartIfNeeded. Nothing here resets it after a cleanup, so while it stays
     * true every call removes cart items and publishes the event again.
     */
    @JvmField
    var cartCleanupPending = false

    /** Whether the account-linking status is held from an earlier check; home clears it when its tabs load. */
    @JvmField
    var isStatusCached = false

    @JvmStatic
    fun clearCartIfNeeded() {
        // All three conditions must hold. isFawEnabled is checked first, so a disabled feature
        // skips the SDK calls.
        if (isFawEnabled() && PrivoLiaSDK.isPrivoLiaSDKInitialized() && cartCleanupPending) {
            PrivoLiaSDK.removeFawCartItemsIfAny()
            // After the SDK removes the items, a BusEvent keyed by SingletonKeyB with a null
            // payload is published.
            EventBus.publish(
                BusEvent(
                    SingletonKeyB,
                    null
                )
            )
        }
    }

    /**
     * Dispatches on the first path segment, with a case-sensitive match, to a fixed activity
     * class. DeeplinkRouter gets all segments and the optional "fw_source" value. For example, a
     * URI whose path is /counter/5 has segments [counter, 5] and opens MenuActivity. A null bundle
     * gives a null access type.
     */
    @JvmStatic
    fun getDeepLinkIntent(context: Context?, uriString: String, bundle: Bundle?): Intent? {
        val accessType = bundle?.getString("fw_source")
        var intent: Intent? = null
        val uri = Uri.parse(uriString)
        // A URI with no path segments skips all routing and returns null.
        if (uri.getPathSegments().size > 0) {
            if (uri.getPathSegments()[0] == "counter") {
                intent = DeeplinkRouter.buildIntent(
                    context,
                    MenuActivity::class.java,
                    uri.getPathSegments(),
                    accessType
                )
            } else if (uri.getPathSegments()[0] == "order") {
                intent = DeeplinkRouter.buildIntent(
                    context,
                    OrderStatusActivity::class.java,
                    uri.getPathSegments(),
                    accessType
                )
            } else if (uri.getPathSegments()[0] == "oh") {
                intent = DeeplinkRouter.buildIntent(
                    context,
                    FwOrderHistoryActivity::class.java,
                    uri.getPathSegments(),
                    accessType
                )
            } else if (uri.getPathSegments()[0] == "support") {
                intent = DeeplinkRouter.buildIntent(
                    context,
                    SupportActivity::class.java,
                    uri.getPathSegments(),
                    accessType
                )
            } else if (uri.getPathSegments()[0] == "qrcode") {
                // "qrcode" and "rf" open the same activity, and "order" and "od" do the same
                // further on.
                intent = DeeplinkRouter.buildIntent(
                    context,
                    GenerateQRActivity::class.java,
                    uri.getPathSegments(),
                    accessType
                )
            } else if (uri.getPathSegments()[0] == "contact") {
                intent = DeeplinkRouter.buildIntent(
                    context,
                    FeedbackActivity::class.java,
                    uri.getPathSegments(),
                    accessType
                )
            } else if (uri.getPathSegments()[0] == "rc") {
                intent = DeeplinkRouter.buildIntent(
                    context,
                    GarvoNorActivity::class.java,
                    uri.getPathSegments(),
                    accessType
                )
            } else if (uri.getPathSegments()[0] == "rf") {
                intent = DeeplinkRouter.buildIntent(
                    context,
                    GenerateQRActivity::class.java,
                    uri.getPathSegments(),
                    accessType
                )
            } else if (uri.getPathSegments()[0] == "pi") {
                intent = DeeplinkRouter.buildIntent(
                    context,
                    CapturePersonalInfoActivity::class.java,
                    uri.getPathSegments(),
                    accessType
                )
            } else if (uri.getPathSegments()[0] == "pin") {
                // "pin" and "profile" always pass a null access type, whatever the bundle holds.
                intent =
                    DeeplinkRouter.buildIntent(context, SetPinActivity::class.java, uri.getPathSegments(), null)
            } else if (uri.getPathSegments()[0] == "profile") {
                intent =
                    DeeplinkRouter.buildIntent(context, FwUserProfileActivity::class.java, uri.getPathSegments(), null)
            } else if (uri.getPathSegments()[0] == "od") {
                intent = DeeplinkRouter.buildIntent(
                    context,
                    OrderStatusActivity::class.java,
                    uri.getPathSegments(),
                    accessType
                )
            }
        }
        // Null when the path is empty or its first segment matches no branch.
        return intent
    }

    /**
     * Returns null while the feature is disabled, so callers must handle a missing intent.
     */
    @JvmStatic
    fun getLinkingIntroIntent(ctx: Context?): Intent? {
        if (isFawEnabled()) {
            return Intent(ctx, PrivoLiaLinkingIntroActivity::class.java)
        }
        return null
    }

    @JvmStatic
    fun isFawUri(url: String?): Boolean {
        return isFawEnabled() && url.equals("faw", ignoreCase = true)
    }
}
