/*
 * Declares what a filter dialog needs from its host: a context, the dialog's data and tracking
 * data, and sizing rules for the sheet. It also has callbacks for when filters are applied from
 * the dialog or all are cleared.
 */
package app.search.v14.filter

import android.content.Context
import com.library.zomato.ordering.searchv14.data.SearchData
import com.library.zomato.ordering.searchv14.filterv14.SearchTrackingHelperData

interface FilterDialogCallbacks {
    fun injectDialogContext(): Context?

    fun getFilterDialogObject(): SearchData.FilterDialogObject?

    fun shouldFixSheetHeight(): Boolean

    fun getDialogFixedMaxHeight(): Int

    fun getFilterTrackingData(): SearchTrackingHelperData?

    fun onFiltersAppliedFromDialog(appliedKeys: Set<String>, strippedAppliedKeys: Set<String>)

    fun onFilterDialogClearAllClicked()
}
