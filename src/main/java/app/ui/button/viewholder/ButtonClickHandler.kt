/*
 * Forwards a click to the model's listener only when an item is bound and its visibility is
 * View.VISIBLE.
 */
package app.ui.button.viewholder

import android.view.View

/**
 * Click handler for button elements
 */
class ButtonClickHandler(val holder: ButtonViewModel) : View.OnClickListener {
    override fun onClick(view: View?) {
        val item = holder.item
        if (item != null && item.visibility == View.VISIBLE) {
            holder.clickListener?.onButtonClicked(item)
        }
    }
}
