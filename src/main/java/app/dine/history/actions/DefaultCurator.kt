/*
 * Turns order-history page data into flat lists of display rows. buildItems walks each suborders
 * group and, for expanded groups, appends the rows from buildSubOrder, buildBillItems and
 * buildInvoiceDetails in that order. DefaultItemMapper calls the same three builders when a group
 * is expanded, so rows inserted in place match rows built on a full load. The number of rows each
 * builder emits is mirrored by DefaultItemMapper.calculateWidgetSize, so changing a builder's row
 * count means changing that count too. The only state kept between calls is the shared separator
 * colour.
 */
package app.dine.history.actions

import app.view.ids.ColorRes
import app.view.ids.DimenRes
import com.library.zomato.ordering.dine.DineUtils
import com.library.zomato.ordering.dine.commons.DineCheckoutBillItemType1Data
import com.library.zomato.ordering.dine.commons.DineCheckoutCartUserSuborders
import com.library.zomato.ordering.dine.commons.DineInvoiceDetailsSection
import com.library.zomato.ordering.dine.commons.DineSubOrderSection
import com.library.zomato.ordering.dine.commons.snippets.checkoutCartBillItemType1.ZDineCheckoutBillItemType1Data
import com.library.zomato.ordering.dine.commons.snippets.invoiceDetailsView.ZDineInvoiceDetailsData
import com.library.zomato.ordering.dine.commons.snippets.suborderDish.ZDineMenuSuborderDishData
import com.library.zomato.ordering.dine.commons.snippets.suborderHeader.ZDineMenuSubOrderHeaderData
import com.library.zomato.ordering.dine.history.DineHistoryOrderPageData
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class DefaultCurator : DineHistoryCurator {

    /**
     * Background colour of the separator row that opens every invoice-details block.
     */
    private val separatorColor: ColorData = ColorData("grey", "100")

    override fun buildInvoiceDetails(section: DineInvoiceDetailsSection): List<UniversalRvData> {
        // Always returns exactly two rows, separator then details, even when the section's fields
        // are null; calculateWidgetSize counts this block as 2.
        return mutableListOf<UniversalRvData>().apply {
            add(
                DineUtils.createSeparatorItemData(
                    isMacroBottom = false,
                    hasPageSidePadding = false,
                    bgColor = separatorColor,
                )
            )
            add(
                ZDineInvoiceDetailsData(
                    title = ZTextData.Companion.create(
                        23,
                        section.title,
                        textColor = ColorRes.sushi_grey_900,
                    ),
                    subtitle = ZTextData.Companion.create(
                        15,
                        section.subtitle,
                        textColor = ColorRes.sushi_grey_800,
                    ),
                    rightButton = section.rightButton
                )
            )
        }
    }

    override fun buildSubOrder(section: DineSubOrderSection):
            List<UniversalRvData> = mutableListOf<UniversalRvData>().apply {

        // --- 1. Curation: Add Header if data exists ---
        section.headerData?.let {
            // A header row is emitted only when headerData is present; isExpanded is an Int flag,
            // and only the value 1 counts as expanded.
            add(ZDineMenuSubOrderHeaderData.fromHeader(
                id = section.id,
                isExpanded = section.isExpanded == 1,
                header = it,
            ).apply {
                // The section is kept as networkData on the row. Because of the safe call, the top
                // padding is overridden only if fromHeader produced a layout config.
                networkData = section
                layoutConfigData?.paddingTop = DimenRes.sushi_spacing_macro
            }
            )
        }

        // --- 2. Curation: Add Dishes ---
        section.dishes?.let { dishes ->
            dishes.forEachIndexed { index, dish ->
                if (dish != null) {
                    // Every dish row gets page-side padding at start and end and base padding on
                    // top; only the bottom padding varies.
                    val sushi_spacing_page_side = DimenRes.sushi_spacing_page_side
                    val sushi_spacing_base = DimenRes.sushi_spacing_base
                    val sushi_spacing_femto = DimenRes.sushi_spacing_femto

                    val paddingLeft = sushi_spacing_page_side
                    val paddingRight = sushi_spacing_page_side
                    // The last-item test compares against dishes.size, which includes null
                    // entries: for [a, b, c] only c gets base bottom padding, and for [a, b, null]
                    // no emitted row does.
                    val paddingTop = sushi_spacing_base

                    // If it is the last item, add more bottom padding
                    val paddingBottom =
                        if (index == dishes.size - 1) sushi_spacing_base else sushi_spacing_femto

                    // Null dishes are skipped here, and the collapse count skips them too.
                    add(
                        ZDineMenuSuborderDishData.Companion.fromDish(
                            dish = dish,
                            layoutConfigData = LayoutConfigData(
                                paddingStart = paddingLeft,
                                paddingTop = paddingTop,
                                paddingEnd = paddingRight,
                                paddingBottom = paddingBottom
                            )
                        )
                    )
                }
            }
        }
    }

    override fun buildBillItems(list: List<DineCheckoutBillItemType1Data>): List<UniversalRvData> {
        return mutableListOf<UniversalRvData>().apply {
            // One row per bill item, in input order; an empty list yields no rows, and
            // calculateWidgetSize adds list.size to match.
            list.forEach { data ->
                add(ZDineCheckoutBillItemType1Data.Companion.fromBillItemData(data))
            }
        }
    }

    /** Page title and right buttons of the navigation header; null when the page has no header. */
    fun getHeaderData(pageData: DineHistoryOrderPageData): Pair<ZTextData, List<ButtonData>>? =
        pageData.navigationHeader?.let {
            // A missing right-button list becomes empty, so a present header always comes with a
            // non-null button list.
            Pair(ZTextData.create(data = it.pageTitle), it.rightButtonList ?: emptyList())
        }

    /**
     * One header row per suborders section (its section kept as networkData for the toggle), and,
     * when it is expanded (isExpanded == 1), the rows DefaultItemMapper inserts on expand, in the
     * same order: sub-orders, bill items, invoice details.
     */
    fun buildItems(pageData: DineHistoryOrderPageData): List<UniversalRvData> =
        mutableListOf<UniversalRvData>().apply {
            // Entries of any other type in orderItems are dropped, and a null orderItems gives an
            // empty list.
            pageData.orderItems?.filterIsInstance<DineCheckoutCartUserSuborders>()?.forEach { item ->
                add(ZDineMenuSubOrderHeaderData.fromCartSuborders(item))
                // A group that is not expanded contributes only its header row here.
                if (item.isExpanded == 1) {
                    // This order must match DefaultItemMapper.expandSections, so that a reload and
                    // an in-place expand render the same rows.
                    item.subOrderSection?.forEach { addAll(buildSubOrder(it)) }
                    item.billItems?.let { addAll(buildBillItems(it)) }
                    item.invoiceDetails?.let { addAll(buildInvoiceDetails(it)) }
                }
            }
        }
}
