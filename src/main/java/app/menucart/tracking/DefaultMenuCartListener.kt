/*
 * Default MenuCartListener that turns each cart and combo interaction into an analytics call and
 * keeps no state of its own. Plain item add, remove and customized-item events go to
 * MenuAnalytics.instance with their arguments unchanged. Combo sub-item, tab, button and page
 * events go to AnalyticsEvents, which receives the item's id and dishCategoryRank instead of the
 * whole ZMenuItem.
 */
package app.menucart.tracking

import app.analytics2.AnalyticsEvents
import com.library.zomato.ordering.data.CustomizationHelperData
import com.library.zomato.ordering.data.ZMenuItem
import com.library.zomato.ordering.menucart.models.OrderType

object DefaultMenuCartListener : MenuCartListener {

    override fun addItem(position: Int, orderType: OrderType, id: String, category: String, count: Int) {
        MenuAnalytics.instance.trackAddItem(
            position,
            orderType,
            id,
            category,
            count
        )
    }

    override fun removeItem(position: Int, orderType: OrderType, id: String, category: String, count: Int) {
        MenuAnalytics.instance.trackRemoveItem(
            position,
            orderType,
            id,
            category,
            count
        )
    }

    override fun addSubItem(position: Int, parentItemId: String, menuItem: ZMenuItem, count: Int, isChecked: Boolean) {
        AnalyticsEvents.trackComboDishAdded(
            position,
            parentItemId,
            menuItem.id,
            menuItem.dishCategoryRank,
            count,
            isChecked
        )
    }

    /**
     * A sub-item update is reported as the combo customization having loaded, with the tab title
     * passed alongside the item fields.
     */
    override fun updateSubItem(position: Int, parentItemId: String, menuItem: ZMenuItem, tabTitle: String, count: Int, isChecked: Boolean) {
        AnalyticsEvents.trackComboCustomizationLoaded(
            position,
            parentItemId,
            menuItem.id,
            menuItem.dishCategoryRank,
            tabTitle,
            count,
            isChecked
        )
    }

    /**
     * A null selection state is reported as false.
     */
    override fun onTabSelected(position: Int, tabTitle: String, isSelected: Boolean?) {
        AnalyticsEvents.trackComboNavigatorTapped(
            position,
            tabTitle,
            isSelected ?: false
        )
    }

    override fun removeSubItem(position: Int, parentItemId: String, menuItem: ZMenuItem, count: Int, isChecked: Boolean) {
        AnalyticsEvents.trackComboDishRemoved(
            position,
            parentItemId,
            menuItem.id,
            menuItem.dishCategoryRank,
            count,
            isChecked
        )
    }

    override fun onButtonClicked(position: Int, buttonTitle: String, isEnabled: Boolean) {
        AnalyticsEvents.trackComboBottomButtonTapped(
            position,
            buttonTitle,
            isEnabled
        )
    }

    /**
     * A search is reported as the combo page loading. Besides id and rank, it also forwards the
     * item's menuName and the raw search parameters.
     */
    override fun onItemSearch(position: Int, item: ZMenuItem, searchParams: String, isEnabled: Boolean) {
        AnalyticsEvents.trackComboPageLoaded(
            position,
            item.id,
            item.menuName,
            item.dishCategoryRank,
            searchParams,
            isEnabled
        )
    }

    /**
     * Unlike the combo callbacks, this passes the whole item, its customization data and its note
     * through untouched, nulls included.
     */
    override fun addCustomizedItem(position: Int, item: ZMenuItem, searchParams: String, isChecked: Boolean, orderType: OrderType, data: CustomizationHelperData?, note: String?) {
        MenuAnalytics.instance.trackItemAdded(position, item, searchParams, isChecked, orderType, data, note)
    }
}
