/*
 * The view-side contract for the quick links page. It adds the image-text snippet listener and the
 * item-state query. Observers read the header, the list rows, the update result, the button and
 * one-shot messages as live data. Drag and drop, edits and order saving are driven by the calls
 * below.
 */
package app.quicklinks.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import analytics.SingleEvent
import app.ui.models.contract.Identifiable
import shared.ui.design.kit.organisms.snippets.imagetext.listeners.ImageTextSnippetInteraction as SnippetContract
import com.library.zomato.ordering.home.quickLinks.data.NavigationHeaderData
import com.library.zomato.ordering.home.quickLinks.data.QuickLinksData
import com.library.zomato.ordering.home.quickLinks.data.UpdateQuickLinksResponseData
import com.zomato.commons.network.Resource
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.utils.rv.adapter.helper.DragState
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

interface QuickLinksViewContract : SnippetContract, QuickLinksItemsState {
    val navigationHeader: MutableLiveData<NavigationHeaderData>
    /**
     * The rows are wrapped in Resource, so observers get either a success with the list or an
     * error.
     */
    val itemsLiveData: LiveData<Resource<List<UniversalRvData>>>
    val updateLiveData: LiveData<UpdateQuickLinksResponseData>
    val buttonLiveData: LiveData<ButtonData>
    /**
     * Decides the drag behaviour for moving one identifiable row onto another. Either row may be
     * null.
     */
    fun computeDragState(from: Identifiable?, to: Identifiable?): DragState
    fun canMoveItem(from: Identifiable?, to: Identifiable?): Boolean
    fun isSameItem(item: Any?): Boolean
    fun setItemSetTitle(item: Identifiable?, title: String?)
    fun setItems(items: ArrayList<UniversalRvData>)
    /**
     * String parameters to keep for a later order request.
     */
    fun saveOrderParams(params: HashMap<String, String>)
    fun deleteItemAt(position: Int)
    /**
     * Enters (0) or leaves (1) the edit state of the page: its header button and section titles.
     */
    fun clearItems(state: Int)
    /**
     * Sends the order of the quick links as the list shows them now.
     */
    fun updateQuickLinksOrder(items: List<UniversalRvData>?)
    fun getQuickLinksData(): QuickLinksData?
    fun isItemHidden(setId: String?): Boolean
    fun bindItemText(data: ZTextViewItemRendererData, position: Int)
    /**
     * Each message is wrapped in SingleEvent so it is meant to be shown only once.
     */
    val errorMessages: MutableLiveData<SingleEvent<String>>
    val successMessages: MutableLiveData<SingleEvent<String>>
}
