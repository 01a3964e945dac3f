/*
 * Click listener that runs the given item action callback on every click.
 */
package app.menucart.listeners

import android.view.View

class ItemActionClickListener(
    vh: ItemViewHolder,
    private val callback: ItemViewHolder.ItemActionCallback
) : View.OnClickListener {
    override fun onClick(v: View?) {
        callback.onAction()
    }
}
