package app.utils

import androidx.fragment.app.FragmentActivity
import app.search.v14.filter.FilterDialogCallbacks
import com.library.zomato.ordering.searchv14.filterv14.FilterV14Fragment

/**
 * Opens the filter sheet (FilterV14Fragment) for this host over the activity its dialog context
 * gives; a category key opens the sheet on the container of that model id. Without an activity
 * nothing is shown.
 */
fun FilterDialogCallbacks.openBottomsheet(filterCategoryKey: String?) {
    val activity = injectDialogContext() as? FragmentActivity ?: return
    if (filterCategoryKey != null) {
        val containers = getFilterDialogObject()?.filterContainerList.orEmpty()
        if (containers.any { it.modelID == filterCategoryKey }) {
            containers.forEach { it.isSelectedByUser = it.modelID == filterCategoryKey }
        }
    }
    FilterV14Fragment().also { it.filterConfig = this }
        .show(activity.supportFragmentManager, "FilterV14Fragment")
}
