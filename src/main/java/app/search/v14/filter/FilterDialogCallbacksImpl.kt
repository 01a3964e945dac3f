/*
 * Listens to the filter presenter for FilterV14Fragment and turns presenter events into changes on
 * the fragment's lists and buttons. An item click updates the container the user has selected,
 * with radio rules when needed. Applying filters hands the keys to the fragment's filterConfig and
 * closes the dialog. Change notices switch the apply and clear buttons on or off.
 */
package app.search.v14.filter

import app.view.ids.ViewIds
import search.filter.contract.FilterPresenterImpl
import com.library.zomato.ordering.searchv14.filterv14.FilterV14Fragment
import com.library.zomato.ordering.searchv14.filterv14.data.FilterObject
import com.library.zomato.ordering.searchv14.filterv14.renderers.FilterContainerItemRenderer
import com.library.zomato.ordering.searchv14.filterv14.renderers.FilterRadioButtonItemRenderer
import com.zomato.ui.lib.atom.ZButton
import app.ui.util.`_$_findCachedViewById`

class FilterDialogCallbacksImpl(val fragment: FilterV14Fragment) : FilterPresenterImpl.Listener {
    override fun onFilterItemClicked(filterItem: FilterObject.FilterItem) {
        // Finds the first container row the user has selected; rows of other renderer types never
        // match.
        val i = fragment.containerAdapter.items.indexOfFirst {
            (it as? FilterContainerItemRenderer.Data)?.container?.isSelectedByUser == true
        }
        // With no selected container, a click has nothing to update, so it is ignored.
        if (i == -1) {
            return
        }
        val filterContainer =
            (fragment.containerAdapter.getItemOrNull(i) as? FilterContainerItemRenderer.Data)?.container
        val filterType = filterContainer?.let {
            filterContainer.filterType
        }
        // Only one radio option may stay applied. Each radio row is marked applied exactly when
        // its paramData equals the clicked item, so the previous choice is cleared before the
        // whole list is redrawn.
        if (filterType == "radio") {
            FilterV14Fragment.getParamDataAdapter(fragment).items.forEach {
                if (it is FilterRadioButtonItemRenderer.Data) {
                    it.paramData?.let { paramData ->
                        paramData.isApplied = paramData == filterItem
                    }
                }
            }
            FilterV14Fragment.getParamDataAdapter(fragment).notifyDataSetChanged()
        }
        // The container row is then refreshed at the same index, whatever its filter type.
        filterContainer?.apply {
            fragment.refreshContainerItem(
                this,
                i
            )
        }
    }

    override fun onApplyFilters(appliedKeys: Set<String>, removedKeys: Set<String>) {
        // If filterConfig is null the keys are dropped, but the dialog still closes.
        fragment.filterConfig?.onFiltersAppliedFromDialog(appliedKeys, removedKeys)
        fragment.dismissAllowingStateLoss()
    }

    override fun onFiltersChanged(isEnabled: Boolean) {
        (fragment.`_$_findCachedViewById`(ViewIds.filterDialogApplyButton) as ZButton).isEnabled =
            isEnabled
    }

    override fun onChangesUpdated(isEnabled: Boolean) {
        (fragment.`_$_findCachedViewById`(ViewIds.filterDialogClearButton) as ZButton).isEnabled =
            isEnabled
    }

}
