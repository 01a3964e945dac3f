/*
 * Keeps the ordering SDK's user session in shared preferences and connects it to a host
 * communicator that must be assigned before use. saveUserDetails writes each user field under an
 * "fw_" key, and clearSession blanks those keys, drops the cached token request and tells the
 * host. The stored "fw_user_current_state" value drives the rest: navigateByUserState routes on
 * it, and both cart helpers act only when it equals HOME_PAGE. Cart work runs on
 * AppCoroutineScope, and its UI refresh is posted back to the main looper. logEvent converts host
 * analytics events into the app's tracking events.
 */
package com.library.tonguestun.faworderingsdk.communicator

import android.app.Activity
import android.os.Handler
import android.os.Looper

import com.library.tonguestun.faworderingsdk.baseclasses.FwUserState
import com.library.tonguestun.faworderingsdk.pendingInfo.FwVerificationInfoActivity
import com.library.tonguestun.faworderingsdk.user.models.FWUser

import com.library.tonguestun.faworderingsdk.events.CartClearedEventKey
import app.privolia.menu.MenuInteractor
import app.privolia.menu.RefreshZalvoRixTask
import app.payment.request.TokenRequest
import app.location.prefs.LocationPreferences
import analytics.events.EventProperty
import analytics.events.AnalyticsEvent as TrackingEvent
import analytics.events.dispatchEvent
import com.shared.commons.coroutines.AppCoroutineScope
import app.events.BusEvent
import app.events.EventBus
import app.resources3.SharedPrefs as BasePreferencesManager
import app.payments.manager.PaymentTokenManager

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import java.util.ArrayList
import fw.sdk.host.AnalyticsEvent
import fw.sdk.host.PrivoLiaHost as PrivoLiaCommunicator

object PrivoLiaSDK {

    /**
     * Set from outside this object; navigateByUserState calls it without first checking
     * isPrivoLiaSDKInitialized, so it must be assigned before that call.
     */
    internal lateinit var communicator: PrivoLiaCommunicator

    var debugFlag = false

    /**
     * Starts true, and clearSession sets it back to true.
     */
    var resetPending = true

    /**
     * Dropped to null by clearSession together with the payment token.
     */
    internal var cache: TokenRequest? = null
    var sessionKey: String = ""
    var lastUserId = ""

    fun isPrivoLiaSDKInitialized(): Boolean {
        // Checking isInitialized first avoids the UninitializedPropertyAccessException a plain
        // read of an unassigned lateinit property would throw.
        return this::communicator.isInitialized && communicator != null
    }

    private val isHomePageState: Boolean
        get() = if (!isPrivoLiaSDKInitialized()) {
            false
        } else {
            FwUserState.HOME_PAGE.userState ==
                    (BasePreferencesManager.getStringPref(
                            "fw_user_current_state",
                            FwUserState.NOT_LOGGED_IN.userState
                    ))
        }

    fun clearSession() {
        // The cart clear reads the stored user state before launching its coroutine, since the
        // state is overwritten with "" below.
        removeFawCartItemsIfAny()
        // The six city, location and building keys are blanked through BasePreferencesManager, not
        // through the LocationPreferences receiver.
        LocationPreferences().apply {
            BasePreferencesManager.putStringPref("fw_city_id", "")
            BasePreferencesManager.putStringPref("fw_city_name", "")
            BasePreferencesManager.putStringPref("fw_location_id", "")
            BasePreferencesManager.putStringPref("fw_location_name", "")
            BasePreferencesManager.putStringPref("fw_building_id", "")
            BasePreferencesManager.putStringPref("fw_building_name", "")
        }

        BasePreferencesManager.putStringPref("fw_access_token", "")
        BasePreferencesManager.putStringPref("fw_client_id", "")

        BasePreferencesManager.putStringPref("fw_user_id", "")
        BasePreferencesManager.putStringPref("fw_user_name", "")
        BasePreferencesManager.putBooleanPref("fw_is_user_activated", false)
        BasePreferencesManager.putBooleanPref(
            "fw_has_user_selected_cafe",
            false
        )
        BasePreferencesManager.putStringPref("fw_user_phone_number", "")
        BasePreferencesManager.putStringPref("fw_qr_card_number", "")
        BasePreferencesManager.putStringPref("fw_qr_code", "")
        BasePreferencesManager.putStringPref("fw_email_id", "")
        BasePreferencesManager.putFloatPref("fw_e2z_balance", 0f)
        BasePreferencesManager.putBooleanPref("fw_e2z_enabled", false)
        BasePreferencesManager.putBooleanPref("fw_has_rated_app", false)
        BasePreferencesManager.putBooleanPref("fw_has_set_pin", false)
        BasePreferencesManager.putStringPref("fw_user_current_state", "")
        BasePreferencesManager.putStringPref(
            "fw_user_current_state_meta_data",
            ""
        )
        BasePreferencesManager.putStringPref("faw_auth_uid", "")
        BasePreferencesManager.putStringPref("user_linked", "")
        BasePreferencesManager.putStringPref("APP_RATING_DETAILS_PREFERENCES_IDENTIFIER", "")
        // Once the host is told below, cleared state is visible both here and on the host side.
        resetPending = true
        // Without a communicator, only local preferences and tokens are cleared and no host call
        // is made.
        if (isPrivoLiaSDKInitialized()){
            communicator.clearSession()
        }
        // Blanks the payment token and the cached token request so no later request reuses the old
        // user's credentials.
        PaymentTokenManager.setToken("")
        cache = null
    }

    fun removeFawCartItemsIfAny() {
        // Captured at call time, so the coroutine acts on the state as it was before anything
        // later changes it.
        val wasHomePageState = isHomePageState
        AppCoroutineScope.launch {
            try {
                //To clear cart
                if (MenuInteractor.getInstance() != null) {
                    if (wasHomePageState) {
                        val menuInteractor = MenuInteractor.getInstance()!!
                        menuInteractor.menuDao.clear()
                        // The refresh task is posted to the main looper because the coroutine may
                        // run off the UI thread.
                        Handler(Looper.getMainLooper()).post(RefreshZalvoRixTask(menuInteractor))
                    }
                }
            } catch (e: Exception) {
                // Failures are printed and swallowed, so clearSession continues either way.
                e.printStackTrace()
            }
        }
        // Published straight away, whatever the user state, and usually before the launched
        // coroutine has cleared the DAO.
        EventBus.publish(BusEvent(CartClearedEventKey, null))
    }

    fun saveUserDetails(userId: String, fwOrderingUser: FWUser) {
        BasePreferencesManager.putStringPref("fw_user_id", userId)
        BasePreferencesManager.putStringPref(
            "fw_user_name",
            fwOrderingUser.name ?: ""
        )
        BasePreferencesManager.putBooleanPref(
            "fw_is_user_activated",
            fwOrderingUser.activated ?: false
        )
        BasePreferencesManager.putBooleanPref(
            "fw_has_user_selected_cafe",
            fwOrderingUser.cafeSelected ?: false
        )
        BasePreferencesManager.putStringPref(
            "fw_user_phone_number",
            fwOrderingUser.mobile ?: ""
        )
        BasePreferencesManager.putStringPref(
            "fw_qr_card_number",
            fwOrderingUser.qrCardNumber ?: ""
        )
        BasePreferencesManager.putStringPref(
            "fw_qr_code",
            fwOrderingUser.qrCodeString ?: ""
        )
        BasePreferencesManager.putStringPref(
            "fw_email_id",
            fwOrderingUser.email ?: ""
        )
        BasePreferencesManager.putFloatPref(
            "fw_e2z_balance",
            fwOrderingUser.e2zBalance?.toFloat() ?: 0f
        )
        BasePreferencesManager.putBooleanPref(
            "fw_e2z_enabled",
            fwOrderingUser.e2zEnabled ?: false
        )
        // Stored inverted, with null treated as true; for example appRatingStatus false gives
        // fw_has_rated_app true, and null gives false.
        BasePreferencesManager.putBooleanPref(
            "fw_has_rated_app",
            !(fwOrderingUser.appRatingStatus ?: true)
        )
        BasePreferencesManager.putBooleanPref(
            "fw_has_set_pin",
            fwOrderingUser.hasSetPin ?: false
        )
        // Unlike the other boolean flags, a missing value here defaults to true.
        BasePreferencesManager.putBooleanPref(
            "fw_is_simpl_approved",
            fwOrderingUser.simplApproved ?: true
        )
        // A null beneficiary name overwrites any previous one with "".
        if (fwOrderingUser.beneficiaryName != null) {
            BasePreferencesManager.putStringPref(
                "fw_beneficiary_name",
                fwOrderingUser.beneficiaryName!!
            )
        } else {
            BasePreferencesManager.putStringPref(
                "fw_beneficiary_name",
                ""
            )
        }
        BasePreferencesManager.putBooleanPref(
            "fw_is_email_verification_required",
            fwOrderingUser.isEmailCaptureRequired ?: false
        )
        // A user with no state is stored as MOBILE_VERIFICATION, which navigateByUserState routes
        // to onActivityPause.
        BasePreferencesManager.putStringPref(
            "fw_user_current_state",
            fwOrderingUser.currentState ?: FwUserState.MOBILE_VERIFICATION.userState
        )
        BasePreferencesManager.putStringPref(
            "fw_user_current_state_meta_data",
            fwOrderingUser.getStateMetaData() ?: ""
        )

        // The location is saved only when a current cafe is present; otherwise the stored location
        // is left as it was.
        fwOrderingUser.currentCafe?.let { location ->
            LocationPreferences().saveLocation(location)
        }
    }

    fun navigateByUserState(activity: Activity) {
        // A missing preference reads as NOT_LOGGED_IN and so leads to onActivityPause.
        val currentUserState = BasePreferencesManager.getStringPref(
            "fw_user_current_state",
            FwUserState.NOT_LOGGED_IN.userState
        )

        // Seven states (QR scanning, personal info, email verification, cafe selection, blocked,
        // invalid payment options and SAMBA) open FwVerificationInfoActivity. HOME_PAGE resumes
        // the host, NOT_LOGGED_IN and MOBILE_VERIFICATION pause it, and any value matching none of
        // these does nothing.
        if (currentUserState == FwUserState.QR_SCANING.userState) {
            FwVerificationInfoActivity.start(activity)
        } else if (currentUserState == FwUserState.PERSONAL_INFO.userState) {
            FwVerificationInfoActivity.start(activity)
        } else if (currentUserState == FwUserState.EMAIL_VERIFICATION.userState) {
            FwVerificationInfoActivity.start(activity)
        } else if (currentUserState == FwUserState.HOME_PAGE.userState) {
            communicator.onActivityResume(activity)
        } else if (currentUserState == FwUserState.CAFE_SELECTION.userState) {
            FwVerificationInfoActivity.start(activity)
        } else if (currentUserState == FwUserState.BLOCKED_USER.userState) {
            FwVerificationInfoActivity.start(activity)
        } else if (currentUserState == FwUserState.INVALID_PAYMENT_OPTIONS.userState) {
            FwVerificationInfoActivity.start(activity)
        } else if (currentUserState == FwUserState.SAMBA_USER.userState) {
            FwVerificationInfoActivity.start(activity)
        } else if (currentUserState == FwUserState.NOT_LOGGED_IN.userState) {
            communicator.onActivityPause(activity)
        } else if (currentUserState == FwUserState.MOBILE_VERIFICATION.userState) {
            communicator.onActivityPause(activity)
        }
    }

    fun logEvent(analyticsEvent: AnalyticsEvent) {
        val properties = analyticsEvent.properties
        // It stays null when the host event has no properties, so the tracking event's properties
        // end up null rather than empty.
        var eventProperties: ArrayList<EventProperty>? = null

        if (properties != null) {
            eventProperties = ArrayList(properties.size)
            // Each map entry becomes one EventProperty, in the map's iteration order; for example
            // {"a":"1","b":"2"} gives two properties.
            for ((key, value) in properties) eventProperties.add(EventProperty(key, value))
        }

        TrackingEvent.setEventName(analyticsEvent.eventName).apply {
            // pushToJumbo maps to sendToAnalytics, and pushToCleverTap maps to sendToCleverTap.
            sendToAnalytics = analyticsEvent.pushToJumbo
            sendToCleverTap = analyticsEvent.pushToCleverTap
            // The builder's existing list is cleared before it is replaced with a copy of the
            // converted list.
            this.properties?.clear()
            this.properties = eventProperties?.toMutableList()
        }.dispatchEvent()
    }

    fun loadFawCartItemIfAny() {
        AppCoroutineScope.launch {
            // Waits one second before checking. Unlike removeFawCartItemsIfAny, the home-page
            // state is read after the delay, not captured at call time.
            delay(1000)
            try {
                if (MenuInteractor.getInstance() != null) {
                    if (isHomePageState) {
                        // The cart is reloaded only when the menu interactor exists and the user
                        // is on the home page. Exceptions are printed and ignored.
                        MenuInteractor.getInstance()!!.updateZalvoRix()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
