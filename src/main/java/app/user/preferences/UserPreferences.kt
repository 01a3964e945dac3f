/*
 * Supplies the user's analytics identity from shared preferences: the user id, a tracking flag and
 * the beneficiary name. A missing value falls back to an empty string or false.
 */
package app.user.preferences

import analytics.events.AnalyticsUserInfo
import app.resources3.SharedPrefs as BasePreferencesManager

class UserPreferences: AnalyticsUserInfo {

    override fun getUserId(): String {
        return BasePreferencesManager.getString("fw_user_id", "")
    }

    override fun isTrackingEnabled(): Boolean {
        return BasePreferencesManager.getBoolean("fw_e2z_enabled", false)
    }

    override fun getSdkVersion(): String {
        // This value is hard-coded and is not read from preferences.
        return "3.2.7"
    }

    override fun getBeneficiaryName(): String {
        return BasePreferencesManager.getString("fw_beneficiary_name", "")
    }

    /**
     * The static helper builds a fresh instance each call, so it reads preferences the same way
     * the instance method does.
     */
    companion object {
        /** The stored user id, "" when there is none. */
        fun getUserId(): String = UserPreferences().getUserId()
    }
}
