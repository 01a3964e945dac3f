/*
 * Forwards a click to the view holder's interaction, but only when it is an ActionItemListener;
 * otherwise the click is ignored. It passes on this button's clickAction through
 * onActionItem1Clicked, the first action-item slot.
 */
package app.cytelix.data

import android.view.View
import app.action.listener.ActionItemListener
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.rescards.ZResCardBaseHelper

class ActionItem1ClickListener(
        val buttonData: ButtonData,
        val button: ZButton,
        val helperListener: ZResCardBaseHelper.BaseViewHolder,
        listData: List<ButtonData?>,
        index: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val listener = helperListener.interaction as? ActionItemListener
        listener?.onActionItem1Clicked(buttonData.clickAction)
    }
}
