/*
 * Contract for turning each kind of order section into display rows. DefaultItemMapper uses it on
 * expand and DefaultCurator.buildItems on load, so both paths produce the same rows.
 */
package app.dine.history.actions

import com.library.zomato.ordering.dine.commons.DineCheckoutBillItemType1Data
import com.library.zomato.ordering.dine.commons.DineInvoiceDetailsSection
import com.library.zomato.ordering.dine.commons.DineSubOrderSection
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

// --- CURATOR ---
interface DineHistoryCurator {
    fun buildInvoiceDetails(section: DineInvoiceDetailsSection): List<UniversalRvData>
    fun buildSubOrder(section: DineSubOrderSection): List<UniversalRvData>
    fun buildBillItems(list: List<DineCheckoutBillItemType1Data>): List<UniversalRvData>
}
