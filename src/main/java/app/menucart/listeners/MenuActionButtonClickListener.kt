/*
 * Click listener that sends its stored action item data to the menu fragment's
 * handleActionItemClick, whatever view was tapped.
 */
package app.menucart.listeners

import android.view.View
import com.library.zomato.ordering.menucart.views.MenuFragment
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.data.action.ActionItemData
import com.library.zomato.ordering.menucart.views.MenuFragment.Companion.handleActionItemClick

class MenuActionButtonClickListener(
    private val actionItemData: ActionItemData,
    private val zButton: ZButton,
    private val menuFragment: MenuFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        menuFragment.handleActionItemClick(actionItemData)
    }
}
