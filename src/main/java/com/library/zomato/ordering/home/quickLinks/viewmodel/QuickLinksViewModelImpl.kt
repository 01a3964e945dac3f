package com.library.zomato.ordering.home.quickLinks.viewmodel

import analytics.SingleEvent
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.quicklinks.button.CancelQuickLinksButton
import app.quicklinks.view.QuickLinksViewContract
import app.quicklinks.viewmodel.QuickLinksViewModelContract
import app.ui.models.contract.Identifiable
import com.library.zomato.ordering.home.quickLinks.data.NavigationHeaderData
import com.library.zomato.ordering.home.quickLinks.data.QuickLinksButtonData
import com.library.zomato.ordering.home.quickLinks.data.QuickLinksData
import com.library.zomato.ordering.home.quickLinks.data.UpdateQuickLinksResponseData
import com.zomato.commons.network.Resource
import com.zomato.ui.android.recyclerViews.universalRV.models.SeparatorItemData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.organisms.snippets.imagetext.type1.ImageTextSnippetDataType1
import com.zomato.ui.lib.utils.rv.adapter.helper.DragState
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * The quick links page's view model: turns the repository's sets into list rows (page title, one
 * title row per set keyed by the set id, its links, a separator between sets), keeps the header
 * buttons of the edit state, rules on drags by the sets' min and max selections, and sends the new
 * order. The repository (QuickLinksViewModel) holds the sets and their unsaved moves.
 */
class QuickLinksViewModelImpl(
    private val repository: QuickLinksViewModelContract,
    private val cancelButton: CancelQuickLinksButton
) : QuickLinksViewContract {

    companion object {
        private const val SET_TITLE_TYPE = 25
        private const val EDIT_STATE = 0
        private const val INVALID_ID = "INVALID_ID"
    }

    override val navigationHeader = MutableLiveData<NavigationHeaderData>()
    override val buttonLiveData = MutableLiveData<ButtonData>()
    override val errorMessages = MutableLiveData<SingleEvent<String>>()
    override val successMessages = MutableLiveData<SingleEvent<String>>()

    private var quickLinksData: QuickLinksData? = null
    private var orderParams = HashMap<String, String>()
    // The header's own buttons that the edit state hid, shown again when it ends
    private val hiddenForEdit = ArrayList<QuickLinksButtonData>()

    override val itemsLiveData = MediatorLiveData<Resource<List<UniversalRvData>>>().apply {
        addSource(repository.getQuickLinks()) { resource ->
            when (resource?.status) {
                Resource.Status.SUCCESS -> resource.data?.let { data ->
                    quickLinksData = data
                    hiddenForEdit.clear()
                    cancelButton.cancelButton.isHidden = true
                    navigationHeader.value = NavigationHeaderData(
                        data.navigationHeader?.title,
                        (data.navigationHeader?.rightButtons?.filterNotNull() ?: emptyList()) + cancelButton.cancelButton
                    )
                    buttonLiveData.value = data.bottomButton
                    value = Resource.success(buildItems(data))
                } ?: run { value = Resource.error(resource.message) }
                Resource.Status.ERROR -> value = Resource.error(resource.message)
                Resource.Status.LOADING -> value = Resource.loading()
                else -> Unit
            }
        }
    }

    override val updateLiveData = MediatorLiveData<UpdateQuickLinksResponseData>().apply {
        addSource(repository.getUpdateResultLiveData()) { resource ->
            if (resource?.status == Resource.Status.SUCCESS && resource.data != null) {
                val response = resource.data
                if (isItemHidden(response?.status)) {
                    response?.message?.takeIf { it.isNotEmpty() }?.let { successMessages.value = SingleEvent(it) }
                }
                value = response
            } else if (resource?.status == Resource.Status.ERROR || resource?.status == Resource.Status.SUCCESS) {
                resource.message?.takeIf { it.isNotEmpty() }?.let { errorMessages.value = SingleEvent(it) }
                // A null answer resets the page's overlay
                value = null
            }
        }
    }

    private fun buildItems(data: QuickLinksData): ArrayList<UniversalRvData> {
        val items = ArrayList<UniversalRvData>()
        data.pageHeaderData?.pageHeader?.let { items.add(TitleRvData(it, null)) }
        data.results?.filterNotNull()?.filter { it.id != null }?.forEachIndexed { index, set ->
            if (index > 0) items.add(SeparatorItemData())
            items.add(ZTextViewItemRendererData(ZTextViewItemData(textData = ZTextData.create(SET_TITLE_TYPE, set.title)), id = set.id))
            set.items?.let { items.addAll(it) }
        }
        return items
    }

    override fun hasAnyItems(): Boolean = repository.hasAnyItems()

    override fun onImageTextType1Click(data: ImageTextSnippetDataType1?) {
        // The page only arranges the links: a tap on one opens nothing here.
    }

    private fun setIdOf(item: Identifiable?): String = repository.getSetIdForItem(item?.id)

    override fun canMoveItem(from: Identifiable?, to: Identifiable?): Boolean {
        val fromSet = setIdOf(from)
        return fromSet != INVALID_ID && fromSet == setIdOf(to)
    }

    /**
     * A move into another set overflows when that set holds its max selection already, and
     * underflows when the set it leaves would fall below its min selection.
     */
    override fun computeDragState(from: Identifiable?, to: Identifiable?): DragState {
        val fromSet = setIdOf(from)
        val toSet = setIdOf(to)
        if (fromSet == INVALID_ID || toSet == INVALID_ID) return DragState.NOT_ALLOWED
        if (fromSet == toSet) return DragState.ALLOWED
        val max = repository.getItemSet(toSet)?.maxSelection
        if (max != null && repository.getItemCount(toSet) >= max) return DragState.OVERFLOW
        val min = repository.getItemSet(fromSet)?.minSelection
        if (min != null && repository.getItemCount(fromSet) <= min) return DragState.UNDERFLOW
        return DragState.ALLOWED
    }

    override fun isSameItem(item: Any?): Boolean =
        item is ImageTextSnippetDataType1 && setIdOf(item) != INVALID_ID

    /**
     * The title is the id of the set whose title row is now above the item: the item moves there.
     */
    override fun setItemSetTitle(item: Identifiable?, title: String?) {
        val fromSet = setIdOf(item)
        if (title != null && fromSet != INVALID_ID && fromSet != title) {
            repository.moveItem(fromSet, title, item as? ImageTextSnippetDataType1)
        }
    }

    override fun setItems(items: ArrayList<UniversalRvData>) {
        itemsLiveData.value = Resource.success(items)
    }

    override fun deleteItemAt(position: Int) {
        val items = ArrayList(itemsLiveData.value?.data ?: return)
        if (position in items.indices) {
            items.removeAt(position)
            setItems(items)
        }
    }

    override fun saveOrderParams(params: HashMap<String, String>) {
        orderParams = params
        repository.loadQuickLinks(params)
    }

    override fun getQuickLinksData(): QuickLinksData? = quickLinksData

    /**
     * True when the answer of the order update says it went through (status "success").
     */
    override fun isItemHidden(setId: String?): Boolean = "success".equals(setId, ignoreCase = true)

    /**
     * Edit state shows the set's edit title (its title when it has none); otherwise its title.
     */
    override fun bindItemText(data: ZTextViewItemRendererData, position: Int) {
        val set = repository.getItemSet(data.id ?: return) ?: return
        val title = if (position == EDIT_STATE) set.editStateTitle ?: set.title else set.title
        data.textViewItemData.textData = ZTextData.create(SET_TITLE_TYPE, title)
    }

    /**
     * Entering the edit state hides the header's own buttons and shows cancel; leaving it shows
     * them again and reloads the sets, so unsaved moves are dropped.
     */
    override fun clearItems(state: Int) {
        val header = navigationHeader.value ?: return
        val buttons = header.rightButtons?.filterNotNull() ?: emptyList()
        if (state == EDIT_STATE) {
            buttons.filter { it !== cancelButton.cancelButton && !it.isHidden }.forEach {
                it.isHidden = true
                hiddenForEdit.add(it)
            }
            cancelButton.cancelButton.isHidden = false
        } else {
            hiddenForEdit.forEach { it.isHidden = false }
            hiddenForEdit.clear()
            cancelButton.cancelButton.isHidden = true
            repository.loadQuickLinks(orderParams)
        }
        navigationHeader.value = header
    }

    /**
     * Each link goes under the set of the nearest title row above it, in list order.
     */
    override fun updateQuickLinksOrder(items: List<UniversalRvData>?) {
        val order = LinkedHashMap<String, ArrayList<String>>()
        var setId: String? = null
        items?.forEach { item ->
            when {
                item is ZTextViewItemRendererData -> setId = item.id?.also { order.getOrPut(it) { ArrayList() } }
                item is ImageTextSnippetDataType1 -> setId?.let { id -> item.id?.let { order[id]?.add(it) } }
            }
        }
        repository.updateQuickLinksOrder(HashMap(order))
    }
}
