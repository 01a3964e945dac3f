/*
 * Sends a tapped text-listing row to the holder's listener with the holder's last bound data, and
 * does nothing when either is null.
 */
package app.ui.snippets

import android.view.View
import app.ui.snippets.TextListingDelegate.TextListingViewHolder

class TextListingClickHandler(
    private val holder: TextListingViewHolder
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val data = holder.data ?: return
        holder.listener?.onTextClick(data)
    }
}
