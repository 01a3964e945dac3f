package com.library.zomato.ordering.features.core.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.callback3.AnalyticsJsonHelper
import app.ordering.library.core.feature.api.response.ResponseContainer
import com.google.gson.JsonParseException
import com.zomato.commons.logging.ZCrashLogger
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * Holds the rows of a core-feature page (hyper pure, transparency, packaging quality). The page's
 * JSON is read into the type of the given container, and the page's callback turns that container
 * into rows, which are posted to [itemsLiveData].
 */
class CoreFeaturesViewModel : ViewModel() {

    val itemsLiveData: MutableLiveData<List<UniversalRvData>> = MutableLiveData()

    /**
     * A null or unreadable JSON posts nothing, so the page keeps its previous rows (none at first).
     */
    fun loadData(
        json: String?,
        container: ResponseContainer,
        callback: (ResponseContainer?) -> List<UniversalRvData>
    ) {
        json ?: return
        val parsed: ResponseContainer? = try {
            AnalyticsJsonHelper.JsonUtils.fromJson(json, container.javaClass)
        } catch (e: JsonParseException) {
            ZCrashLogger.e(e)
            null
        }
        parsed ?: return
        itemsLiveData.postValue(callback(parsed))
    }
}
