/*
 * Inflates a checkbox filter row without attaching it to the parent, and looks up its views once
 * for the binder to use. The listener is optional and receives toggle events, which
 * ItemCheckListener reads from this holder.
 */
package search.filter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.view.ids.LayoutIds
import app.view.ids.ViewIds
import com.library.zomato.ordering.searchv14.filterv14.data.FilterObject.FilterItem
import com.zomato.ui.android.imageViews.ZImageView
import com.zomato.ui.lib.atom.ZCheckBox
import com.zomato.ui.lib.atom.ZTextView
import search.filter.contract.ToggleListener

class CheckBoxViewHolder(group: ViewGroup, val listener: ToggleListener<FilterItem>? = null): RecyclerView.ViewHolder(
    LayoutInflater.from(group.context).inflate(LayoutIds.layout_filter_v14_checkbox_item, group, false)) {

    /**
     * These views are typed non-null, so a layout missing one of the IDs fails when the holder is
     * built.
     */
    val rightCheckBox: ZCheckBox = itemView.findViewById(ViewIds.checkBox_right)
    val leftCheckBox: ZCheckBox = itemView.findViewById(ViewIds.checkBox_left)
    val prefixImage: ZImageView = itemView.findViewById(ViewIds.checkbox_prefix_image)
    val titleText: ZTextView = itemView.findViewById(ViewIds.checkbox_tile)
    /**
     * Nullable, so a layout without this view still builds the holder.
     */
    val parentLayout: LinearLayout? = itemView.findViewById(ViewIds.checkbox_parent)
}
