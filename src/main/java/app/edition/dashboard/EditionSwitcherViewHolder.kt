/*
 * Looks up the switcher row's left icon, right icon and title views once when the holder is
 * created. It also carries the interaction that both click listeners call with an action and a row
 * position.
 */
package app.edition.dashboard

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import edition.deeplink.IdRes
import com.zomato.library.edition.dashboard.EditionSwitchData
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZTextView

class EditionSwitcherViewHolder(val rootView: View, val interaction: EditionSwitcherInteraction) : RecyclerView.ViewHolder(rootView) {
    val leftSwitcherView: ZIconFontTextView = rootView.findViewById(IdRes.iftv_switcher_left)
    val rightSwitcherView: ZIconFontTextView = rootView.findViewById(IdRes.iftv_switcher_right)

    val switcherTextView: ZTextView = rootView.findViewById(IdRes.tv_switcher)

    /**
     * Both methods receive the model's nullable action for that side and the holder's
     * adapterPosition read at the moment of the click.
     */
    interface EditionSwitcherInteraction {
        fun onLeftAction(data: EditionSwitchData?, position: Int)
        fun onRightAction(data: EditionSwitchData?, position: Int)
    }

}
