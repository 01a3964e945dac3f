package app.pending.info

import app.user.service.UserRepository
import androidx.lifecycle.MutableLiveData
import app.callback3.AnalyticsJsonHelper.JsonUtils
import app.resources3.SharedPrefs
import com.google.gson.JsonSyntaxException
import com.library.tonguestun.faworderingsdk.pendingInfo.model.InfoMetaDataResponse
import com.library.tonguestun.faworderingsdk.user.models.FWLoginDetails
import com.library.tonguestun.faworderingsdk.user.models.UpdateUserProfileRequestBody
import com.zomato.commons.network.Resource

/**
 * Holds the live data the pending-info screen observes; the view model listens to both fields
 * forever.
 */
class PendingInfoRepository(private val userFetcher: UserRepository) {
    /**
     * Login fetch state, which UserDetailsCallback writes.
     */
    val loginDetailsLiveData = MutableLiveData<Resource<FWLoginDetails>>()
    val infoMetaLiveData = MutableLiveData<InfoMetaDataResponse>()

    /**
     * Sends the user's current step with the scanned cafeteria code; the updated user arrives in
     * loginDetailsLiveData (UserDetailsCallback saves it).
     */
    fun updateCafeteria(currentState: String?, qrCode: String?) {
        userFetcher.updateProfile(UpdateUserProfileRequestBody(currentState, qrCode), UserDetailsCallback(this))
    }

    /**
     * Posts the pending step's info stored with the user ("fw_user_current_state_meta_data");
     * nothing when none is stored or it is not valid JSON.
     */
    fun loadMetaFromSharedPrefs() {
        val json = SharedPrefs.getString("fw_user_current_state_meta_data", "")
        if (json.isNullOrEmpty()) return
        val meta = try {
            JsonUtils.gson.fromJson(json, InfoMetaDataResponse::class.java)
        } catch (e: JsonSyntaxException) {
            null
        }
        meta?.let { infoMetaLiveData.value = it }
    }
}
