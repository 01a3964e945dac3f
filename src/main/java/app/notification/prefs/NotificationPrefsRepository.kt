/*
 * Contract for notification preferences: loadPrefs and saveSettings start requests, and their
 * results arrive as Resource states through the two LiveData getters.
 */
package app.notification.prefs

import androidx.lifecycle.LiveData
import com.application.zomato.notification.data.NotificationPrefsResponse
import com.zomato.commons.network.Resource

interface NotificationPrefsRepository {

    fun getPrefs(): LiveData<Resource<NotificationPrefsResponse>>

    fun loadPrefs()

    fun saveSettings(notificationSettings: String)

    fun getSaveStatus(): LiveData<Resource<String>>
}
