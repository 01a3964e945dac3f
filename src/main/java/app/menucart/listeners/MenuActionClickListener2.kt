package app.menucart.listeners

import android.view.View
import com.library.zomato.ordering.menucart.views.MenuFragment
import com.library.zomato.ordering.menucart.views.MenuFragment.Companion.handleActionItemClick
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.data.action.ActionItemData

/** The snackbar button's click: runs its action through the fragment (the button is not used). */
class MenuActionClickListener2(
    private val actionItemData: ActionItemData,
    private val button: ZButton,
    private val fragment: MenuFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.handleActionItemClick(actionItemData)
    }
}
