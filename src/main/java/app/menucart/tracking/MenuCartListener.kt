/*
 * Declares the callbacks that a menu or cart screen raises on item and combo interactions, so the
 * screen can report them without knowing the analytics sink. DefaultMenuCartListener is the
 * implementation shown here.
 */
package app.menucart.tracking

import com.library.zomato.ordering.data.CustomizationHelperData
import com.library.zomato.ordering.data.ZMenuItem
import com.library.zomato.ordering.menucart.models.OrderType

interface MenuCartListener {

    fun addItem(position: Int, orderType: OrderType, id: String, category: String, count: Int)

    fun removeItem(position: Int, orderType: OrderType, id: String, category: String, count: Int)

    /**
     * Sub-item callbacks identify the combo by parentItemId and the chosen dish by the full
     * ZMenuItem.
     */
    fun addSubItem(
        position: Int,
        parentItemId: String,
        menuItem: ZMenuItem,
        count: Int,
        isChecked: Boolean
    )

    fun updateSubItem(
        position: Int,
        parentItemId: String,
        menuItem: ZMenuItem,
        tabTitle: String,
        count: Int,
        isChecked: Boolean
    )

    /**
     * isSelected may be null; the default listener treats null as false.
     */
    fun onTabSelected(
        position: Int,
        tabTitle: String,
        isSelected: Boolean?
    )

    fun removeSubItem(
        position: Int,
        parentItemId: String,
        menuItem: ZMenuItem,
        count: Int,
        isChecked: Boolean
    )

    fun onButtonClicked(
        position: Int,
        buttonTitle: String,
        isEnabled: Boolean
    )

    fun onItemSearch(
        position: Int,
        item: ZMenuItem,
        searchParams: String,
        isEnabled: Boolean
    )

    /**
     * data and note are optional and may be null.
     */
    fun addCustomizedItem(
        position: Int,
        item: ZMenuItem,
        searchParams: String,
        isChecked: Boolean,
        orderType: OrderType,
        data: CustomizationHelperData?,
        note: String?
    )
}
