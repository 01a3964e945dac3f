/*
 * Forwards a click on a text item to the holder's listener.
 */
package d.b.b.b.e0.binding

import android.view.View

class TextItemClickListener(val holder: TextItemHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        // Sends the subtitle, not the title; nothing happens when the listener is null, and null
        // is sent when no data is set.
        holder.listener?.onTextSelected(holder.data?.subtitle)
    }
}
