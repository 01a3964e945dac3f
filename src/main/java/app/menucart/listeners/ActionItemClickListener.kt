/*
 * Opens a generic bottom sheet when a view is clicked. It uses the action data of one action item
 * and hosts the sheet in the customization fragment's child fragment manager.
 */
package app.menucart.listeners

import android.view.View
import com.library.zomato.ordering.data.GenericBottomSheetData
import com.library.zomato.ordering.menucart.views.BaseMenuCustomizationFragment
import com.library.zomato.ordering.views.genericbottomsheet.GenericBottomSheet
import com.zomato.ui.lib.data.action.ActionItemData

class ActionItemClickListener
    (private val actionItem: ActionItemData?, private val handler: BaseMenuCustomizationFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // A null actionItem throws here. Action data of any type other than GenericBottomSheetData
        // makes the click do nothing.
        val genericBottomSheetData = actionItem!!.actionData as? GenericBottomSheetData
        if (genericBottomSheetData != null) {
            val genericBottomSheet =
                GenericBottomSheet.newInstance(genericBottomSheetData)
            genericBottomSheet.show(
                handler.childFragmentManager,
                "GenericBottomSheet"
            )
        }
    }
}
