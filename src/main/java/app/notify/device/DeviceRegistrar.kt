/*
 * Registers the device's push token with the backend through one blocking form POST and reports
 * whether the server accepted it. The request is built from stored preferences and the HTTP client
 * id. Analytics events mark the start of each attempt and then its success or failure. The most
 * recent call object is kept in a field.
 */
package app.notify.device

import app.analytics.event.AnalyticsEvent
import app.analytics3.JumboFacade
import app.network.call.ApiClients
import app.network.http.HttpManager
import app.network.util.NetworkUtils
import app.notification.model.ApiResponse2
import app.resources3.BasePreferencesManager
import retrofit2.Call as d_2
import retrofit2.http.Field as c
import retrofit2.http.FormUrlEncoded as e
import retrofit2.http.POST as o
import retrofit2.http.QueryMap as u

object DeviceRegistrar {

    private var pendingCall: d_2<ApiResponse2>? = null

    /**
     * Blocks the calling thread until the server answers, so it must not run on the main thread. A
     * network error from execute is thrown to the caller rather than turned into false;
     * TokenRefresher.isEnabled catches it.
     */
    fun registerDevice(token: String): Boolean {
        JumboFacade.postEvent(
            AnalyticsEvent.newBuilder().setEventName("AddDeviceCallStarted").build(), ""
        )
        val api = ApiClients.create(DeviceApi::class.java)
        val clientId = HttpManager.getClientId()
        // Missing preferences fall back to an empty uuid, city 0 and coordinates "0", and these
        // defaults are sent as they are.
        val uuid = BasePreferencesManager.getString("app_id", "")
        val cityId = BasePreferencesManager.getInt("city_id", 0)
        val lat = BasePreferencesManager.getString("lat1", "0")
        val lon = BasePreferencesManager.getString("lon1", "0")
        val versionMap = NetworkUtils.getVersionMap()

        // push_enabled is always sent as 1.
        val call = api.addUserDevice(clientId, uuid, token, 1, cityId, lat, lon, versionMap)
        pendingCall = call
        val response = call.execute()
        // A null response or an unsuccessful one counts as failure; success needs both a successful
        // response and a body whose isSuccess is not false.
        return if (response?.isSuccessful == true) {
            JumboFacade.postEvent(
                AnalyticsEvent.newBuilder().setEventName("AddDeviceCallSuccess").build(), ""
            )
            // A reply without a body counts as success
            response.body()?.isSuccess() ?: true
        } else {
            JumboFacade.postEvent(
                AnalyticsEvent.newBuilder().setEventName("AddDeviceCallFailure").build(), ""
            )
            false
        }
    }

    /**
     * The named fields go in the form-encoded POST body, while the version map is added as URL
     * query parameters.
     */
    interface DeviceApi {
        @e
        @o("add_user_device.json")
        fun addUserDevice(
            @c(value = "client_id") clientId: String,
            @c(value = "uuid") uuid: String,
            @c(value = "device_token") token: String,
            @c(value = "push_enabled") pushEnabled: Int,
            @c(value = "city_id") cityId: Int,
            @c(value = "lat") lat: String?,
            @c(value = "lon") lon: String?,
            @u versionMap: Map<String, String>
        ): d_2<ApiResponse2>
    }
}
