/*
 * Passes each click to the header listener with its item; a null listener drops it.
 */
package app.textheader

import android.view.View

class TextHeaderClickHandler(
    private val listener: TextHeaderViewHolder.TextHeaderClickListener?,
    private val item: TextHeaderData
) : View.OnClickListener {
    override fun onClick(view: View) {
        listener?.onHeaderClick(item)
    }
}
