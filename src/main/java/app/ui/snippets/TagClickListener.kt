/*
 * Forwards the holder's current tag data to its interaction, doing nothing when either is null.
 */
package app.ui.snippets

import android.view.View

class TagClickListener(val holder: TagDelegate.TagViewHolder) : View.OnClickListener {

    override fun onClick(v: View?) {
        holder.data?.let { holder.interaction?.onTagClicked(it) }
    }
}
