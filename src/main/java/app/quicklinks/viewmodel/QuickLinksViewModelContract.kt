/*
 * The view-model contract behind the quick links page. It loads the sets into live data, answers
 * set and count lookups, moves items between sets, and sends the new order. The update result is
 * reported on its own live data.
 */
package app.quicklinks.viewmodel

import androidx.lifecycle.MutableLiveData
import app.quicklinks.view.QuickLinksItemsState
import com.library.zomato.ordering.home.quickLinks.data.QuickLinksData
import com.library.zomato.ordering.home.quickLinks.data.QuickLinksItemsData
import com.library.zomato.ordering.home.quickLinks.data.UpdateQuickLinksResponseData
import com.zomato.commons.network.Resource
import com.zomato.ui.lib.organisms.snippets.imagetext.type1.ImageTextSnippetDataType1

interface QuickLinksViewModelContract : QuickLinksItemsState {
    fun loadQuickLinks(params: HashMap<String, String>)
    fun getQuickLinks(): MutableLiveData<Resource<QuickLinksData>>
    fun getItemCount(setId: String): Int
    /**
     * The map runs from set id to that set's ordered item ids.
     */
    fun updateQuickLinksOrder(map: HashMap<String, ArrayList<String>>)
    fun getUpdateResultLiveData(): MutableLiveData<Resource<UpdateQuickLinksResponseData>>
    /**
     * The item is taken out of the source set and added to the destination set. A null item does
     * nothing.
     */
    fun moveItem(
        fromItemSetId: String,
        toItemSetId: String?,
        item: ImageTextSnippetDataType1?
    )

    fun getItemSet(setId: String): QuickLinksItemsData?

    fun getSetIdForItem(itemId: String?): String
}
