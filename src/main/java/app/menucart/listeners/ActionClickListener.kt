package app.menucart.listeners

import android.view.View
import android.widget.FrameLayout
import com.library.zomato.ordering.menucart.views.MenuFragment
import com.library.zomato.ordering.menucart.views.MenuFragment.Companion.handleActionItemClick
import com.zomato.ui.lib.data.action.ActionItemData

/** The snackbar tag's click: runs its action through the fragment (the tag container is not used). */
class ActionClickListener(
    private val actionItemData: ActionItemData,
    private val layout: FrameLayout,
    private val fragment: MenuFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.handleActionItemClick(actionItemData)
    }
}
