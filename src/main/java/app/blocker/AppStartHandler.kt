/*
 * Acts as AppStartRepository's view and is created by AppBlockerLifecycle; the loading, success
 * and failure callbacks do nothing. onDataLoaded reads the stored response and copies its settings
 * into SharedPrefs. The optional fields are written only when present, so absent ones leave
 * earlier values untouched, while the GPS timeout and country id are written whenever a response
 * exists.
 */
package app.blocker

import android.text.TextUtils
import app.base.commons.kit.CoreKit
import app.lib.ui.kit.common.request.BaseRequest
import app.resources3.SharedPrefs

class AppStartHandler(val presenter: AppBlockerLifecycle) :
    AppStartRepository.View {

    override fun onLoading() {}

    override fun onSuccess() {}

    override fun onFailure() {}

    // Stores the app start settings and shows the blocker dialog if one is configured
    override fun onDataLoaded() {

        val response = presenter.repository.appStartResponse

        if (!TextUtils.isEmpty(response?.passwordConstraintHint)) {
            SharedPrefs.putString("PASSWORD_CONSTRAINT_HINT", response?.passwordConstraintHint)
        }

        // A new access uuid is applied only when the response marks the current one invalid and
        // also supplies a non-empty replacement.
        if (response?.isAccessUuidValid() == false) {
            val newUuid = response.newAccessUuid;
            val uuid = if (newUuid.isNullOrEmpty()) null else newUuid
            uuid?.let {
                CoreKit.getInstance().provider.setAccessUuid(it);
            }
        }

        // The dialog check reads the repository's response directly, not the prefs written here.
        presenter.showDialogIfNeeded()
        response?.let {
            SharedPrefs.putInt("GPS_TIMEOUT", it.gpsTimeout)
        }
        response?.locationConfig?.showAddAddressHome?.let {
            SharedPrefs.putBoolean("SHOW_ADD_ADDRESS_HOME", it)
        }

        if (response?.sdk?.googleAds?.initialized == true) {
            CoreKit.getInstance().provider?.flush()
        }

        response?.let {
            SharedPrefs.putInt("app_start_countryId", it.countryId)
        }
        response?.countryIsdCode?.let {
            SharedPrefs.putString("app_start_countryISDCode", it)
        }

    }
}
