package app.quicklinks.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import analytics.SingleEvent
import app.ui.models.contract.Identifiable
import app.ui.snippets.SnippetContract
import com.library.zomato.ordering.home.quickLinks.data.NavigationHeaderData
import com.library.zomato.ordering.home.quickLinks.data.QuickLinksData
import com.library.zomato.ordering.home.quickLinks.data.UpdateQuickLinksResponseData
import com.zomato.commons.network.Resource
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.utils.rv.adapter.helper.DragState
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * Contract between the quick links screen and its data: drag rules, list items, saving the order
 * and one-shot messages.
 */
interface QuickLinksViewContract : SnippetContract, QuickLinksItemsState {
    fun getNavigationHeader(): MutableLiveData<NavigationHeaderData>
    fun getItemsLiveData(): LiveData<Resource<List<UniversalRvData>>>
    fun getUpdateLiveData(): LiveData<UpdateQuickLinksResponseData>
    fun getButtonLiveData(): LiveData<ButtonData>
    /**
     * Tells how a drag from one item onto another is handled, based on both items.
     */
    fun computeDragState(from: Identifiable, to: Identifiable): DragState
    fun canMoveItem(from: Identifiable, to: Identifiable): Boolean
    fun isSameItem(item: Any?): Boolean
    fun setItemSetTitle(item: Identifiable, title: String)
    fun setItems(items: ArrayList<UniversalRvData>)
    /**
     * Stores the params to send with the next order save.
     */
    fun saveOrderParams(params: HashMap<String, String>)
    fun deleteItemAt(position: Int)
    fun getQuickLinksData(): QuickLinksData?
    fun isItemHidden(setId: String): Boolean
    fun bindItemText(data: ZTextViewItemRendererData, position: Int)
    /**
     * Messages come wrapped in SingleEvent so each one is handled once, even when the observer
     * attaches again.
     */
    fun getErrorMessages(): MutableLiveData<SingleEvent<String>>
    fun getSuccessMessages(): MutableLiveData<SingleEvent<String>>
}
