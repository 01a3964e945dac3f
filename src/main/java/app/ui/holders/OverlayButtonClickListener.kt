/*
 * Handles a click on an overlay button by passing the data's action button click action, possibly
 * null, to the holder's listener if one is set.
 */
package app.ui.holders

import android.view.View
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.HorizontalListOverlayViewHolder
import app.bglayout.model.BGLayoutType3Data

class OverlayButtonClickListener(
    val holder: HorizontalListOverlayViewHolder,
    val buttonItem: BGLayoutType3Data
) : View.OnClickListener {

    override fun onClick(v: View?) {
        holder.listener?.onBGActionButtonClicked(buttonItem.actionButton?.clickAction)
    }
}
