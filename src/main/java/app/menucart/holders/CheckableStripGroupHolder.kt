/*
 * Holds the checkable strip group of a list row so an adapter can bind it without looking it up
 * again.
 */
package app.menucart.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.view.ids.ViewIds
import com.zomato.ui.lib.molecules.ZCheckableStripGroup

class CheckableStripGroupHolder(itemView: View):RecyclerView.ViewHolder(itemView) {
    /**
     * Declared non-null, so construction throws if the layout has no view with this id.
     */
    val checkboxGroup: ZCheckableStripGroup = itemView.findViewById(ViewIds.checkbox_group)
}
