/*
 * Drives a box-combo customisation screen in which the user picks dishes into a box until each
 * group's min/max bounds are met. addItem checks every group's max, then either raises an error
 * through showMaxSelectionError or marks the dish selected, bumps its quantity by one and
 * refreshes validity and the summary text. The pricing overrides decide what the box costs, and
 * isGroupValid both checks the bounds and reports a completed box. It works off the inherited
 * selectedItem, quantity, progressState and resId, and most methods dereference selectedItem.value
 * or quantity.value with !!, so those must be set before they are called.
 */
package app.menucart.customisation

import androidx.lifecycle.MutableLiveData
import app.analytics3.JumboFacade
import app.analytics.event.AnalyticsEvent
import app.menu.offers.CartHelper
import app.menu.offers.MenuCartUtils
import app.resources3.ResourceUtils
import app.view.ids.StringRes
import com.library.zomato.ordering.data.CustomizationHelperData
import com.library.zomato.ordering.data.ZMenuGroup
import com.library.zomato.ordering.data.ZMenuItem
import com.library.zomato.ordering.menucart.helpers.CustomisationsProgressState
import com.zomato.ui.lib.data.text.TextData
import org.json.JSONArray

class BoxComboViewModel(
    resId: Int,
    repo: CartItemState,
    customizationHelperData: CustomizationHelperData
) : CustomisationViewModel(resId, repo, customizationHelperData = customizationHelperData) {

    var errorText2: TextData? = null

    val selectionSummary = MutableLiveData<String>()

    /**
     * selectionSummary is written with setValue, which LiveData allows only on the main thread, so
     * the view model must be constructed there; the progress state uses postValue and has no such
     * limit.
     */
    init {
        progressState.postValue(CustomisationsProgressState.PROGRESS)
        updateSelectionSummary()
    }

    override fun getItemPrice(item: ZMenuItem): Double {
        return item.price
    }

    /**
     * Charges the larger of the selected dishes' sum and the display price, times the combo
     * quantity; e.g. selected dishes summing to 250 against a display price of 300 with quantity 2
     * give max(250, 300) * 2 = 600.
     */
    override fun getItemsTotal(item: ZMenuItem): Double {
        var itemsTotal = 0.0
        item.groups.forEach { group ->
            group.items.forEach { menuItem ->
                if (menuItem.isSelected) {
                    itemsTotal += (menuItem.quantity * menuItem.price)
                }
            }
        }
        itemsTotal =
            if (itemsTotal > item.getDisplayItemPrice()) {
                itemsTotal
            } else {
                item.getDisplayItemPrice()
            }

        return itemsTotal * quantity.value!!
    }

    override fun selectDefaultItems(item: ZMenuItem) {
        // not required for box combo
    }

    /**
     * Selected counts equal to group.min or group.max are valid; every successful check also posts
     * the all-items-selected event.
     */
    override fun isGroupValid(group: ZMenuGroup): Boolean {
        val isValid =
                CartHelper.actions.getSelectedQuantity(group) <= group.max &&
                CartHelper.actions.getSelectedQuantity(group) >= group.min
        if(isValid) {
            val item = selectedItem.value!!
            // one entry per selected unit of each item
            val analyticsList = ArrayList<String>()
            // For A selected with quantity 2 and B with quantity 1, the list becomes ["A", "A",
            // "B"].
            group.items.forEach {
                if (it.isSelected) {
                    for (i in 0 until it.quantity) {
                        analyticsList.add(it.id)
                    }
                }
            }
            val price = MenuCartUtils.applyOfferDiscount(item, item.totalPrice)
            val eventBuilder = AnalyticsEvent.builder()
            eventBuilder.var1 = resId.toString()
            eventBuilder.var2 = customizationHelperData.itemId
            eventBuilder.var3 = JSONArray(analyticsList).toString()
            eventBuilder.var4 = price.toString()
            eventBuilder.eventName = "O2BoxComboAllItemsSelected"
            JumboFacade.postEvent(eventBuilder.build(), "")
        }
        return isValid
    }

    /**
     * errorText2 is assigned before the ERROR state is published, so anything reacting to that
     * state can read the matching text; a null boxDetails leaves it null.
     */
    fun showMaxSelectionError(isPerItem: Boolean) {
        errorText2 = if (isPerItem) {
            customizationHelperData.boxDetails?.maxSelectedPerItemErrorText
        } else {
            customizationHelperData.boxDetails?.maxSelectedErrorText
        }
        setProgressState(CustomisationsProgressState.ERROR)
    }

    /**
     * Only the first group's minimum counts, and it falls back to 0 when there is no item or
     * group.
     */
    fun getMinItems() = selectedItem.value?.groups?.getOrNull(0)?.min ?: 0

    fun addItem(id: String, quantity: Int) {
        val item = findItemById(id)!!
        var isMax = false
        // Any single group already at or above its max blocks the add, and the non-per-item error
        // text is shown.
        selectedItem.value?.groups?.forEach {
            if (CartHelper.actions.getSelectedQuantity(it) >= it.max) {
                isMax = true
                return@forEach
            }
        }

        if (isMax) {
            showMaxSelectionError(false)
        } else {
            // The quantity argument only feeds the tracking event; the dish's own quantity always
            // grows by exactly one.
            trackDishChange(1, item, quantity)
            item.isSelected = true
            item.quantity = item.quantity + 1
            // Calls the parent implementation directly, because this class's own override does
            // nothing.
            super.selectDefaultItems(item)
            updateValidity()
            updateSelectionSummary()
        }
    }

    fun updateSelectionSummary() {
        var selectedItems = 0
        selectedItem.value?.groups?.forEach {
            selectedItems += CartHelper.actions.getSelectedQuantity(it)
        }
        if (selectedItems > 0) {
            // Once anything is picked the text shows picked count against the first group's
            // minimum; with nothing picked it only asks for that minimum.
            selectionSummary.value =
                ResourceUtils.getStringWithArgs(StringRes.x_items_selected, selectedItems, getMinItems())
        } else {
            selectionSummary.value =
                ResourceUtils.getFormattedString(StringRes.add_min_items, getMinItems())
        }
    }

    /**
     * An action of 1 logs an added dish; every other value logs a removal.
     */
    fun trackDishChange(action : Int, item: ZMenuItem, quantity: Int) {
        val boxItemEvent =
            if (action == 1) {
                "O2BoxComboDishAdded"
            } else {
                "O2BoxComboDishRemoved"
            }
        val eventBuilder = AnalyticsEvent.builder()
        eventBuilder.var1 = resId.toString()
        eventBuilder.var2 = customizationHelperData.itemId
        eventBuilder.var3 = item.id
        eventBuilder.var4 = quantity.toString()
        eventBuilder.var5 = item.minPrice.toString()
        eventBuilder.var6 = item.zMenuDishRating?.let { it.value.toString() }
        eventBuilder.eventName = boxItemEvent
        JumboFacade.postEvent(eventBuilder.build(), "")
    }

    /**
     * Searches only the first group, and an id absent from it makes get(0) throw rather than
     * return null.
     */
    fun findItemById(id: String) = selectedItem.value?.groups?.getOrNull(0)?.items?.filter { it.id == id }?.get(0)
}
