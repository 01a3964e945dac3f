/*
 * Retrofit-backed repository that turns load and save requests into Resource states on two
 * MutableLiveData streams. Each request first publishes loading and then enqueues the call, and
 * its callback replaces that value with success or error on the same stream. The view model
 * observes both streams, so the order is loading first and then the outcome.
 */
package app.notification.prefs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.network.call.ApiCallback
import app.network.call.ApiClients
import app.resources3.SharedPrefs
import com.application.zomato.notification.data.NotificationPrefsResponse
import com.application.zomato.notification.data.NotificationSaveResponse
import com.zomato.commons.network.Resource
import retrofit2.Call
import retrofit2.Response

class NotificationPrefsRepositoryImpl : NotificationPrefsRepository {

    private val prefsLiveData = MutableLiveData<Resource<NotificationPrefsResponse>>()
    private val saveStatusLiveData = MutableLiveData<Resource<String>>()
    private val api = ApiClients.create(NotificationPrefsApi::class.java)

    override fun getSaveStatus(): LiveData<Resource<String>> = saveStatusLiveData

    override fun saveSettings(notificationSettings: String) {
        // Loading is published before the request is enqueued, so observers can show saving in
        // progress until the callback sets the outcome.
        saveStatusLiveData.value = Resource.factory.loading<String>()
        api.saveNotificationPrefs(notificationSettings)?.enqueue(object : ApiCallback<NotificationSaveResponse>() {

            override fun onResponseImpl(call: Call<NotificationSaveResponse>, response: Response<NotificationSaveResponse>) {
                // An HTTP error status becomes an error without a message, so the view model shows
                // its generic text.
                if (!response.isSuccessful) {
                    saveStatusLiveData.value = Resource.factory.error<String>()
                    return
                }
                response.body()?.let { body ->
                    val responseBody = body
                    // A missing status counts as failure, and the server message becomes either
                    // the success data or the error message; for example status true with message
                    // "Saved" gives success("Saved").
                    val status = responseBody.status ?: false
                    if (status) saveStatusLiveData.value = Resource.factory.success(responseBody.message)
                    else saveStatusLiveData.value = Resource.factory.error<String>(responseBody.message)
                }
            }

            override fun onFailureImpl(call: Call<NotificationSaveResponse>, throwable: Throwable) {
                // Network or conversion failures map to the same message-less error that HTTP
                // errors produce.
                saveStatusLiveData.value = Resource.factory.error<String>()
            }
        })
    }

    override fun getPrefs() = prefsLiveData

    override fun loadPrefs() {
        prefsLiveData.value = Resource.factory.loading<NotificationPrefsResponse>()
        // The user id is read from SharedPrefs key uid, and it defaults to 0 when the key is
        // absent.
        api.getNotificationPrefs(SharedPrefs.getInt("uid", 0))?.enqueue(object : ApiCallback<NotificationPrefsResponse>() {

            override fun onResponseImpl(call: Call<NotificationPrefsResponse>, response: Response<NotificationPrefsResponse>) {
                if (!response.isSuccessful) {
                    prefsLiveData.value = Resource.factory.error<NotificationPrefsResponse>()
                    return
                }
                // A successful response with a null body publishes nothing here.
                response.body()?.let {
                    prefsLiveData.value = Resource.factory.success(it)
                }
            }

            override fun onFailureImpl(call: Call<NotificationPrefsResponse>, throwable: Throwable) {
                prefsLiveData.value = Resource.factory.error<NotificationPrefsResponse>()
            }
        })
    }
}
