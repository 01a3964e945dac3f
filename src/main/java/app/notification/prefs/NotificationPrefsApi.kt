/*
 * Retrofit endpoints for notification preferences: a GET keyed by user_id that returns the stored
 * settings, and a form-encoded POST that sends the whole payload as one notification_settings
 * field. Both return nullable Calls.
 */
package app.notification.prefs

import com.application.zomato.notification.data.NotificationPrefsResponse
import com.application.zomato.notification.data.NotificationSaveResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface NotificationPrefsApi {

    @GET("notification_get.json?")
    fun getNotificationPrefs(@Query("user_id") userId: Int): Call<NotificationPrefsResponse>?

    @FormUrlEncoded
    @POST("notification_post.json?")
    fun saveNotificationPrefs(@Field("notification_settings") notificationSettings: String?): Call<NotificationSaveResponse>?
}
