/*
 * Turns repository results into screen state and tracks which notification toggles differ from the
 * values the server last confirmed. A load success flattens the categories into rows with their
 * separators and seeds selectionMap with equal saved and current values. Toggle events change only
 * the current value, and hasChanges is true while any pair differs. Saving sends only the
 * differing toggles, and a successful save copies current values into saved ones. Overlay type,
 * saving flag and toasts follow the Resource status ordinals of the two repository streams.
 */
package app.notification.prefs

import android.text.TextUtils
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.analytics3.JumboFacade
import app.analytics.event.AnalyticsEvent
import app.resources3.ResourceUtils
import com.application.zomato.R
import com.application.zomato.notification.data.NotificationPrefsCategoryData
import com.application.zomato.notification.data.NotificationPrefsResponse
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zomato.commons.logging.ZCrashLogger
import com.zomato.commons.network.Resource
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import org.json.JSONException

class NotificationPrefsViewModelImpl(private val repo: NotificationPrefsRepository, private val source: String?) : ViewModel(), NotificationPrefsViewModel {

    // toggle id -> (saved state, current state)
    private val selectionMap = HashMap<String, Pair<Boolean, Boolean>>()

    /**
     * Starts false; it is recomputed from selectionMap after each toggle update and set directly
     * by save results.
     */
    override val hasChanges = MutableLiveData(false)

    /**
     * Codes set here: 0 after a load success, 1 after a load error, and 3 while loading.
     */
    override val overlayType = MutableLiveData<Int>()

    override val titleData = MutableLiveData<TitleRvData>()

    /**
     * Mediator so it can follow the repository's prefs stream; its value is the flat list of
     * separators and category rows.
     */
    override val items = MediatorLiveData<List<UniversalRvData>>()

    /**
     * Mediator over the save status: true while loading, false after success or error.
     */
    override val isSaving = MediatorLiveData<Boolean>()

    override val toastMessage = MutableLiveData<String>()

    private fun updateHasChanges() {
        // Example: entries {a:(true,true), b:(false,true)} give true, because b's current value
        // differs from its saved one.
        hasChanges.value = selectionMap.any { it.value.first != it.value.second }
    }

    override fun save() {
        // Builds a JSON array with one single-key object per changed toggle; for example b, saved
        // false and now true, gives [{"b":true}]. Unchanged toggles are left out.
        val settings = try {
            JsonArray().run {
                selectionMap.forEach { entry ->
                    if (entry.value?.first == entry.value?.second) return@forEach
                    add(JsonObject().apply { addProperty(entry.key, entry.value?.second) })
                }
                toString()
            }
        } catch (exception: JSONException) {
            ZCrashLogger.e(exception)
            ""
        }
        // The outcome comes back through the save-status observer registered in init.
        repo.saveSettings(settings)
    }

    override fun setAllSelected(selected: Boolean) {
        // Sets every header toggle and every item toggle in place, then assigns the copied list to
        // items so that observers get the updated rows.
        items.value?.toList()?.onEach {
            if (it !is NotificationPrefsCategoryData) return@onEach
            it.headerToggle?.isSelected = selected
            it.toggleItems?.forEach { toggleItem ->
                val toggleData = toggleItem.toggleData
                toggleData?.isSelected = selected
            }
        }.run {
            items.value = this
        }
        // The second pass records each item toggle's new state in selectionMap; header toggles are
        // not tracked there.
        items.value?.forEach { item ->
            if (item is NotificationPrefsCategoryData) {
                item.toggleItems?.forEach {
                    val toggleData = it.toggleData
                    updateToggle(toggleData?.id, toggleData?.isSelected ?: false)
                }
            }
        }
        updateHasChanges()
    }

    override fun setToggleSelected(id: String?, selected: Boolean) {
        updateToggle(id, selected)
        updateHasChanges()
    }

    /**
     * Only ids already seeded by a load are updated, and the saved value is kept; a null or
     * unknown id changes nothing.
     */
    private fun updateToggle(id: String?, selected: Boolean) {
        id?.let {
            val oldSettings = selectionMap[id]
            if (oldSettings != null) selectionMap[id] = Pair(oldSettings.first, selected)
        }
    }

    companion object {

        /**
         * Posts an analytics event whose first variable is the failure message.
         */
        private fun logFailure(viewModel: NotificationPrefsViewModelImpl, eventName: String, errorMessage: String?) {
            JumboFacade.postEvent(AnalyticsEvent.newBuilder().run {
                setEventName(eventName)
                setVariable1(errorMessage)
                build()
            }, "")
        }
    }

    override fun retry() {
        repo.loadPrefs()
    }

    init {
        items.addSource(repo.getPrefs(), object : Observer<Resource<NotificationPrefsResponse>> {
            override fun onChanged(prefs: Resource<NotificationPrefsResponse>) {
                // A blank message falls back to the generic error text, which is used only for
                // failure logging.
                val message = if (TextUtils.isEmpty(prefs.message)) ResourceUtils.getString(R.string.something_went_wrong_generic) else prefs.message
                // status ordinals: 0 success, 1 error, 2 loading
                when (prefs.status.ordinal) {
                    0 -> {
                        JumboFacade.trackUserAction("Notifications Settings load", source, "", "", "passive")
                        // Title and rows are replaced, and every toggle starts with equal saved
                        // and current values.
                        prefs.data?.let { data ->
                            titleData.value = data.title
                            items.value = ArrayList<UniversalRvData>().apply {
                                data.categories?.forEach {
                                    // Rows are added in order: top separator, category row, bottom
                                    // separator; a category with both separators adds three rows.
                                    it.topSeparator?.snippetConfigSeparatorType?.let { separator -> add(separator) }
                                    add(NotificationPrefsCategoryData(it.title, it.subtitle, it.headerToggle, it.toggleItems, it.bottomSeparator, it.topSeparator))
                                    it.toggleItems?.forEach { toggleItem ->
                                        val toggleData = toggleItem.toggleData
                                        // A missing isSelected counts as false for both halves of
                                        // the pair.
                                        val newPair = (toggleData?.isSelected ?: false).run { Pair(this, this) }
                                        toggleData?.id?.let { id -> selectionMap[id] = newPair }
                                    }
                                    it.bottomSeparator?.snippetConfigSeparatorType?.let { separator -> add(separator) }
                                }
                            }
                        }
                        overlayType.value = 0
                    }
                    1 -> {
                        logFailure(this@NotificationPrefsViewModelImpl, "GetNotificationPreferencesFailed", message)
                        overlayType.value = 1
                    }
                    2 -> overlayType.value = 3
                }
            }
        })
        isSaving.addSource(repo.getSaveStatus(), object : Observer<Resource<String>> {
            override fun onChanged(status: Resource<String>) {
                // A null or empty message falls back to the generic error text.
                val message = if (status.message?.isEmpty() != false) ResourceUtils.getString(R.string.something_went_wrong_generic) else status.message
                // status ordinals: 0 success, 1 error, 2 loading
                when (status.status.ordinal) {
                    0 -> {
                        // The server's success message becomes the toast, and the default saved
                        // text is used when it is empty.
                        toastMessage.value = if (TextUtils.isEmpty(status.data)) ResourceUtils.getString(R.string.details_saved_successfully) else status.data
                        // postValue applies the false value on a later main-thread pass, not
                        // immediately.
                        isSaving.postValue(false)
                        hasChanges.value = false
                        // Promotes each current value to saved, so the next save sends only later
                        // changes; for example (false,true) becomes (true,true).
                        selectionMap.forEach { (key, value) -> selectionMap[key] = Pair(value.second, value.second) }
                    }
                    1 -> {
                        logFailure(this@NotificationPrefsViewModelImpl, "UpdateNotificationPreferencesFailed", message)
                        toastMessage.value = message
                        isSaving.postValue(false)
                        // The pending values stay in selectionMap, and hasChanges is forced true
                        // so they remain marked as unsaved.
                        hasChanges.value = true
                    }
                    2 -> {
                        isSaving.value = true
                    }
                }
            }
        })
    }

    @Suppress("UNCHECKED_CAST")
    class ViewModelFactory(private val repo: NotificationPrefsRepository, private val source: String?) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Ignores modelClass and always builds NotificationPrefsViewModelImpl with the given
         * repository and source, which is why the cast is unchecked.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T = NotificationPrefsViewModelImpl(repo, source) as T
    }
}
