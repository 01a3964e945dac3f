/*
 * Holds the views of one action sheet button row, looked up once at construction, plus the
 * optional listener that row clicks are reported to.
 */
package app.actionsheet

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.action.ActionItemData

import app.ResourceIds

class ActionSheetButtonViewHolder constructor(
    val rootView: View,
    val listener: ActionSheetButtonListener? = null
) : RecyclerView.ViewHolder(rootView) {

    val titleView = rootView.findViewById<ZTextView>(ResourceIds.title)
    val subtitleView = rootView.findViewById<ZTextView>(ResourceIds.subtitle)
    val actionButton = rootView.findViewById<ZIconFontTextView>(ResourceIds.action_button)

    /**
     * Callback for row taps; it receives the tapped row's click action.
     */
    interface ActionSheetButtonListener {
        fun onActionItemClicked(data: ActionItemData?)
    }
}
