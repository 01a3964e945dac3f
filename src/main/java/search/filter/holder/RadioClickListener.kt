/*
 * On click, passes the bound item to the holder's listener as changed, without touching the
 * selection.
 */
package search.filter.holder

import android.view.View
import com.library.zomato.ordering.searchv14.filterv14.data.FilterObject.FilterItem

class RadioClickListener(private val holder: RadioButtonViewHolder,
                         private val item: FilterItem?): View.OnClickListener {

    override fun onClick(v: View?) {
        item?.apply {
            holder.listener?.onFilterItemChanged(this)
        }
    }
}
