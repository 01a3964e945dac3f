/*
 * Inflates a radio filter row without attaching it, and looks up its views once. The listener has
 * no default value and may be null, in which case the radio listeners drop their events.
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
import com.zomato.ui.lib.atom.ZRadioButton
import com.zomato.ui.lib.atom.ZTextView
import search.filter.contract.SelectionToggleListener

class RadioButtonViewHolder(group: ViewGroup, val listener: SelectionToggleListener<FilterItem>?): RecyclerView.ViewHolder(
    LayoutInflater.from(group.context).inflate(LayoutIds.layout_filter_v14_radio_button_item, group, false)) {

    /**
     * These views are non-null, so a layout missing one of the IDs fails when the holder is built.
     */
    val rightRadio: ZRadioButton = itemView.findViewById(ViewIds.radio_button_right)
    val radioContainer: LinearLayout = itemView.findViewById(ViewIds.radio_container)
    val leftRadio: ZRadioButton = itemView.findViewById(ViewIds.radio_button_left)
    val prefixImage: ZImageView = itemView.findViewById(ViewIds.radio_button_prefix_image)
    val titleText: ZTextView = itemView.findViewById(ViewIds.radio_button_tile)
}
