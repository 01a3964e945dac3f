/*
 * Loads the quick link sets and saves their reordered ids through the API service. Results are
 * posted to live data as Resource values. A load fills three maps keyed by set id: the live sets,
 * a copy of each set's loaded items, and the items moved into each set. moveItem keeps these maps
 * in step, and hasAnyItems reads them to report unsaved cross-set moves. The items must be loaded
 * before any moves, because the maps start out empty.
 */
package app.quicklinks.viewmodel

import androidx.lifecycle.MutableLiveData
import app.map.SearchLocationFactory
import d.a.a.a.w0.api.SearchApi
import app.network.call.ApiCallback
import app.quicklinks.api.QuickLinksApiService
import com.library.zomato.ordering.home.quickLinks.api.UpdateQuickLinksData
import com.library.zomato.ordering.home.quickLinks.data.QuickLinksData
import com.library.zomato.ordering.home.quickLinks.data.QuickLinksItemsData
import com.library.zomato.ordering.home.quickLinks.data.UpdateQuickLinksResponseData
import com.zomato.commons.network.Resource
import com.zomato.ui.lib.organisms.snippets.imagetext.type1.ImageTextSnippetDataType1
import retrofit2.Call
import retrofit2.Response

class QuickLinksViewModel(val quickLinksApiService: QuickLinksApiService) : QuickLinksViewModelContract {
    /**
     * The calls are kept so that a new load or update cancels the one still in flight.
     */
    private var quickLinksCall: Call<QuickLinksData>? = null
    private var updateCall: Call<UpdateQuickLinksResponseData>? = null
    private val quickLinksLiveData = MutableLiveData<Resource<QuickLinksData>>()
    private val updateLiveData = MutableLiveData<Resource<UpdateQuickLinksResponseData>>()
    /**
     * The live sets by id; moveItem edits their item lists in place.
     */
    private var itemSets = hashMapOf<String, QuickLinksItemsData>()
    // Copy of each set's items as they were loaded
    private val itemsBySet = mutableMapOf<String, MutableList<ImageTextSnippetDataType1>?>()
    // Items moved into a set that were not in it when loaded
    private val pendingItemsBySet = mutableMapOf<String, MutableList<ImageTextSnippetDataType1>>()

    /**
     * The location data is put in first, so a "location" key in params replaces it. If the service
     * returns a null call, nothing is sent and no value is posted.
     */
    override fun loadQuickLinks(params: HashMap<String, String>) {
        quickLinksCall?.cancel()
        val body = HashMap<String, Any>()
        body["location"] = SearchLocationFactory.buildLocationData()
        body.putAll(params)
        quickLinksCall = quickLinksApiService.fetchQuickLinks(
            SearchApi.UrlConstants.quickLinksUrl,
            body
        )?.also {
            it.enqueue(
                object : ApiCallback<QuickLinksData>() {
                    override fun onFailureImpl(call: Call<QuickLinksData>,
                                               throwable: Throwable?) {
                        quickLinksLiveData.value = Resource.factory.error(throwable?.localizedMessage ?: "")
                    }

                    override fun onResponseImpl(call: Call<QuickLinksData>,
                                                response: Response<QuickLinksData>) {
                        response.body()?.let {
                            // The sets are filled before success is posted, so observers that
                            // query sets or counts see the new data.
                            populateItemSets(it)
                            quickLinksLiveData.value = Resource.factory.success(it)
                        } ?: run {
                            // A response without a body is posted as an error with a null message.
                            quickLinksLiveData.value = Resource.factory.error(null)
                        }
                    }
                }
            )
        }
    }

    /**
     * Null entries and entries without an id are skipped. Sets that are missing from a newer
     * response stay in the maps. Each loaded set's pending list is reset to empty.
     */
    private fun populateItemSets(quickLinksData: QuickLinksData) {
        quickLinksData.results?.filterNotNull()?.forEach { itemsData ->
            itemsData.id?.let { id ->
                itemSets[id] = itemsData
                // toMutableList makes a new list, so moving items in the live set leaves this
                // record unchanged.
                itemsBySet[id] = itemsData.items?.toMutableList()
                pendingItemsBySet[id] = mutableListOf()
            }
        }
    }

    override fun getQuickLinks(): MutableLiveData<Resource<QuickLinksData>> {
        return quickLinksLiveData
    }

    /**
     * Each map entry becomes one UpdateQuickLinksData. For example, {"a": ["1","2"], "b": ["3"]}
     * is sent as two entries under "quick_links_order".
     */
    override fun updateQuickLinksOrder(map: HashMap<String, ArrayList<String>>) {
        updateCall?.cancel()
        val body = HashMap<String, Any>()
        val dataList = ArrayList<UpdateQuickLinksData>()
        map.forEach { (key, ids) -> dataList.add(UpdateQuickLinksData(key, ids)) }
        body["quick_links_order"] = dataList
        updateCall = quickLinksApiService.updateQuickLinks(
            SearchApi.UrlConstants.setQuickLinksOrderUrl,
            body
        )?.also {
            it.enqueue(
                object : ApiCallback<UpdateQuickLinksResponseData>() {
                    override fun onFailureImpl(call: Call<UpdateQuickLinksResponseData>,
                                               throwable: Throwable?) {
                        updateLiveData.value = Resource.factory.error(throwable?.localizedMessage
                            ?: "")
                    }

                    override fun onResponseImpl(call: Call<UpdateQuickLinksResponseData>,
                                                response: Response<UpdateQuickLinksResponseData>) {
                        response.body()?.let {
                            updateLiveData.value = Resource.factory.success(it)
                        } ?: run {
                            updateLiveData.value = Resource.factory.error(null)
                        }
                    }
                }
            )
        }
    }

    override fun moveItem(fromItemSetId: String, toItemSetId: String?,
                          item: ImageTextSnippetDataType1?) {
        // The cast gives null when a set is unknown or its list is not an ArrayList. That side is
        // then skipped, with no error.
        val source = itemSets[fromItemSetId]?.items as? ArrayList<ImageTextSnippetDataType1>
        val destination = itemSets[toItemSetId]?.items as? ArrayList<ImageTextSnippetDataType1>
        item?.let {
            source?.remove(it)
            pendingItemsBySet[fromItemSetId]?.remove(it)
            destination?.add(it)
            // Example: item X, loaded in set A, is moved to B. It leaves A, joins B, and is added
            // to pending[B] because B's loaded copy lacks it. Moving X back to A removes it from
            // pending[B] and does not add it to pending[A], so hasAnyItems becomes false again. If
            // B has no recorded copy, the check is null == false, which is false.
            if (itemsBySet[toItemSetId]?.contains(item) == false) {
                pendingItemsBySet[toItemSetId]?.add(item)
            }
        }
    }

    override fun hasAnyItems(): Boolean {
        // The result is true while at least one moved item sits outside the set it was loaded in.
        return pendingItemsBySet.map { it.value.size }.sum() > 0
    }

    override fun getItemSet(setId: String): QuickLinksItemsData? {
        return itemSets[setId]
    }

    override fun getUpdateResultLiveData(): MutableLiveData<Resource<UpdateQuickLinksResponseData>> {
        return updateLiveData
    }

    override fun getItemCount(setId: String): Int {
        // Returns 0 for an unknown set or a set whose item list is null.
        return itemSets[setId]?.items?.size ?: 0
    }

    /**
     * A linear search through every set in hash-map order. If an id occurs in more than one set,
     * which set is returned depends on that order. A null id or no match returns "INVALID_ID".
     */
    override fun getSetIdForItem(itemId: String?): String {
        if (itemId != null) {
            for ((setId, itemsData) in itemSets) {
                itemsData.items?.forEach {
                    if (it.id == itemId) {
                        return setId
                    }
                }
            }
        }
        return "INVALID_ID"
    }

    companion object
}
