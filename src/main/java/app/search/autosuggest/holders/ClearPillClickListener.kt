/*
 * On click, reports a pill click with a null filter id to the holder's listener, if one is set.
 */
package app.search.autosuggest.holders

import android.view.View

internal class ClearPillClickListener(val holder:FilterPillViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.listener?.onFilterPillClicked(null)
    }

}
