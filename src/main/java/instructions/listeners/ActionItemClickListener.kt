/*
 * Forwards a tap to the fragment's view model as an action. It passes no source item.
 */
package instructions.listeners

import android.view.View
import com.library.zomato.ordering.instructions.view.InstructionsFragment
import com.zomato.ui.lib.data.action.ActionItemData

class ActionItemClickListener(val actionData: ActionItemData, val fragment: InstructionsFragment) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        fragment?.viewModel?.onActionClicked(actionData, null)
    }
}
