/*
 * Click listener that, on every click, hands the action item data it was built with to the menu
 * fragment through the companion's handleActionItemClick extension.
 */
package app.menucart.listeners

import android.view.View
import android.widget.FrameLayout
import com.library.zomato.ordering.data.ProOfferSnackbarData
import com.library.zomato.ordering.menucart.views.MenuFragment
import com.library.zomato.ordering.menucart.views.MenuFragment.Companion.handleActionItemClick
import com.zomato.ui.lib.data.action.ActionItemData

class MenuActionClickListener(
    private val actionItemData: ActionItemData,
    private val layout: FrameLayout,
    private val fragment: MenuFragment,
    offerSnackbarData: ProOfferSnackbarData
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.handleActionItemClick(actionItemData)
    }
}
