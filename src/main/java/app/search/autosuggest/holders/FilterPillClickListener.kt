/*
 * Sends a pill click to exactly one listener method, checked in priority order: a bottom sheet
 * first, then a non-empty parentModelID, then a non-empty key, split by whether the item is
 * already applied.
 */
package app.search.autosuggest.holders

import android.view.View
import com.library.zomato.ordering.searchv14.filterv14.data.FilterObject

internal class FilterPillClickListener(val holder:FilterPillViewHolder, val item:FilterObject.FilterItem): View.OnClickListener {
    override fun onClick(v: View?) {
        if(item.bottomSheet!=null){
            holder.listener?.onBottomSheetPillClicked(item.bottomSheet)
        } else if (item.parentModelID!=null && item.parentModelID.isNotEmpty()){
            holder.listener?.onFilterPillClicked(item.parentModelID)
        } else if(item.key!=null && item.key.isNotEmpty() && (holder.listener!=null)){
            if(item.isApplied){
                holder.listener.onAppliedPillClicked(item)
            } else
                holder.listener.onSuggestedPillClicked(item)
        }
    }



}
