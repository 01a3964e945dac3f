/*
 * Handles the app config response by copying its flags and chat settings into shared preferences,
 * refreshing the analytics profile, and opening a blocker screen for blocked users. The activity
 * is read through the holder's weak reference, so steps that need it are skipped once it has been
 * collected. Failures are ignored and leave earlier stored values untouched.
 */
package app.logout

import android.content.Intent
import analytics.CleverTapManager
import app.bootstrap.AppPrefs
import app.callback3.Callback
import app.ChatUpdateManager as ResponseCacheHelper
import app.config.response.AppConfigResponse
import app.crystal.CrystalFlowState
import app.resources3.SharedPrefs
import com.application.zomato.R
import com.library.zomato.ordering.order.ZFragmentContainerActivity
import com.zomato.commons.common.CleverTapEvent
import com.zomato.commons.logging.ZCrashLogger

class ConfigCallback(private val holder: ActivityHolder) : Callback<AppConfigResponse> {

    override fun onSuccess(response: AppConfigResponse) {
        // Nothing is stored when the config is absent or its status flag is false.
        val appConfig = response.config ?: return
        if (!appConfig.isStatus) return
        // Every step shares one try block, so an exception is logged and all later steps,
        // including the blocker screen, are skipped.
        try {
            SharedPrefs.putBoolean("orderLoyaltyEnabled", appConfig.isLoyaltyEnabled)
            SharedPrefs.putBoolean("referralEnabled", appConfig.isReferralsEnabled)
            SharedPrefs.putBoolean("canApplyReferralPromo", appConfig.isCanApplyReferralPromo)
            // The pre-crystal flag is the inverse of the crystal-flow flag and is kept both in
            // preferences and in memory, so both readers agree.
            SharedPrefs.putBoolean("isPreCrystal", !appConfig.isShowCrystalFlow)
            CrystalFlowState.isPreCrystal = !appConfig.isShowCrystalFlow

            SharedPrefs.putString("dynamic_image_params", appConfig.imageUrlParams)
            SharedPrefs.putBoolean("show_expanded_cancellation", appConfig.isShowExpandedCancellation)

            // Without debounce data the five debounce keys keep whatever was stored before.
            appConfig.locationSearchDebounceData?.let { data ->
                SharedPrefs.putInt("LOCATION_DEBOUNCE_DURATION", data.duration)
                SharedPrefs.putInt("LOCATION_DEBOUNCE_MIN_CHAR", data.minCharacters)
                SharedPrefs.putInt("LOCATION_DEBOUNCE_THRESHOLD_CHAR_LENGTH", data.thresholdCharLenght)
                SharedPrefs.putInt("LOCATION_DEBOUNCE_DELAY_BEFORE_THRESHOLD", data.delayBeforeThreshold)
                SharedPrefs.putInt("LOCATION_DEBOUNCE_DELAY_AFTER_THRESHOLD", data.delayAfterThreshold)
            }

            // Only an exact value of 1 counts as an available update; 0, 2 or any other number
            // stores false.
            SharedPrefs.putBoolean("chat_update_required", appConfig.chatUpdateAvailable == 1)
            SharedPrefs.putString("chat_client", appConfig.chatClient)
            SharedPrefs.putString("chat_url", appConfig.chatUrl)
            SharedPrefs.putString("chat_header", appConfig.chatTitle)

            holder.activityRef.get()?.let { ctx ->
                if (appConfig.chatUpdateAvailable == 1) {
                    ResponseCacheHelper.checkChatUpdate(
                        ctx.applicationContext,
                        appConfig.chatVersion,
                        appConfig.chatBundleCheckSum,
                        appConfig.chatUrl
                    )
                }
            }

            CleverTapManager.pushProfile(
                CleverTapEvent.ProfilePropertiesMap()
                    .identity(AppPrefs.getUid())
                    .isTreatsMember(appConfig.isTreatsSubscribed)
                    .orders(appConfig.totalOrdersCount)
            )

            if (appConfig.isUserBlocked) {
                val intent = Intent(holder.activityRef.get(), ZFragmentContainerActivity::class.java)
                intent.putExtra("BlockerFragment", true)
                intent.putExtra("blocker_message", appConfig.blockerMessage)
                intent.putExtra("support_email", appConfig.supportEmail)
                holder.activityRef.get()?.startActivity(intent)
                // The transition is applied right after starting the activity so that it animates
                // that launch.
                holder.activityRef.get()?.overridePendingTransition(
                    R.anim.slide_in_bottom,
                    R.anim.no_anim
                )
            }
        } catch (e: Exception) {
            ZCrashLogger.e(e)
        }
    }

    override fun onFailure(throwable: Throwable?) {}
}
