/*
 * Generic RecyclerView holder that only keeps the item view it wraps.
 */
package app.common.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder(val view: View) : RecyclerView.ViewHolder(view) {


    companion object {

    }
}
