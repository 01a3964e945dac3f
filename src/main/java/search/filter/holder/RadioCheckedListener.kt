/*
 * Reports every change to a radio's checked state, both checking and unchecking, to the holder's
 * listener. A null item is ignored.
 */
package search.filter.holder

import android.widget.CompoundButton
import com.library.zomato.ordering.searchv14.filterv14.data.FilterObject.FilterItem

class RadioCheckedListener(private val holder: RadioButtonViewHolder, private val item: FilterItem?): CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        item?.apply { holder.listener?.onItemSelectionChanged(isChecked, this) }
    }
}
