/*
 * Screen state for notification preferences, exposed as LiveData, plus save and retry actions; as
 * a SelectionHandler it also receives toggle changes.
 */
package app.notification.prefs

import androidx.lifecycle.LiveData
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

interface NotificationPrefsViewModel : SelectionHandler {

    val hasChanges: LiveData<Boolean>

    val items: LiveData<List<UniversalRvData>>

    val overlayType: LiveData<Int>

    val isSaving: LiveData<Boolean>

    val toastMessage: LiveData<String>

    val titleData: LiveData<TitleRvData>

    fun save()

    fun retry()
}
