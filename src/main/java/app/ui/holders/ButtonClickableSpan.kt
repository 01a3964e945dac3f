/*
 * Makes a span of text clickable, so a tap sends the data's action button click action, possibly
 * null, to the holder's listener.
 */
package app.ui.holders

import android.text.style.ClickableSpan
import android.view.View
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.HorizontalListOverlayViewHolder
import app.bglayout.model.BGLayoutType1Data

class ButtonClickableSpan(
    val holder: HorizontalListOverlayViewHolder,
    val buttonItem: BGLayoutType1Data
) : ClickableSpan() {

    override fun onClick(widget: View) {
        holder.listener?.onBGActionButtonClicked(buttonItem.actionButton?.clickAction)
    }
}
