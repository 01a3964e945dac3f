package app.dine.history.actions

import app.view.ids.ColorRes
import app.view.ids.DimenRes
import com.library.zomato.ordering.dine.DineUtils
import com.library.zomato.ordering.dine.commons.DineCheckoutBillItemType1Data
import com.library.zomato.ordering.dine.commons.DineInvoiceDetailsSection
import com.library.zomato.ordering.dine.commons.DineSubOrderSection
import com.library.zomato.ordering.dine.commons.snippets.checkoutCartBillItemType1.ZDineCheckoutBillItemType1Data
import com.library.zomato.ordering.dine.commons.snippets.invoiceDetailsView.ZDineInvoiceDetailsData
import com.library.zomato.ordering.dine.commons.snippets.suborderDish.ZDineMenuSuborderDishData
import com.library.zomato.ordering.dine.commons.snippets.suborderHeader.ZDineMenuSubOrderHeaderData
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * Row counts produced here must match DefaultItemMapper.calculateWidgetSize, or collapse removes
 * the wrong range.
 */
class DefaultCurator : DineHistoryCurator {

    private val separatorColor: ColorData = ColorData("grey", "100")

    /**
     * Always yields exactly two rows, a separator then the details, matching the +2 counted on
     * collapse.
     */
    override fun buildInvoiceDetails(section: DineInvoiceDetailsSection): List<UniversalRvData> {
        return mutableListOf<UniversalRvData>().apply {
            add(
                DineUtils.createSeparatorItemData(
                    isVertical = true,
                    isFullWidth = true,
                    bgColor = separatorColor,
                )
            )
            add(
                ZDineInvoiceDetailsData(
                    titleData = ZTextData.Companion.create(
                        23,
                        section.title,
                        textColor = ColorRes.sushi_grey_900,
                    ),
                    subtitleData = ZTextData.Companion.create(
                        15,
                        section.subtitle,
                        textColor = ColorRes.sushi_grey_800,
                    ),
                    zButtonData = section.rightButton
                )
            )
        }
    }

    override fun buildSubOrder(section: DineSubOrderSection):
            List<UniversalRvData> = mutableListOf<UniversalRvData>().apply {

        // --- 1. Curation: Add Header if data exists ---
        section.headerData?.let {
            // One header row only when headerData is non-null; expandability comes from isExpanded
            // being exactly 1.
            add(ZDineMenuSubOrderHeaderData.buildWithDefaults(
                id = section.id,
                isExpandable = section.isExpanded == 1,
                headerData = it,
            ).apply {
                // Keeps the raw section on the row so a later toggle can read it back from
                // networkData.
                networkData = section
                // Safe call: padding is only applied when the built header has a layout config.
                layoutConfigData?.paddingTop = DimenRes.sushi_spacing_macro
            }
            )
        }

        // --- 2. Curation: Add Dishes ---
        section.dishes?.let { dishes ->
            dishes.forEachIndexed { index, dish ->
                if (dish != null) {
                    val sushi_spacing_page_side = DimenRes.sushi_spacing_page_side
                    val sushi_spacing_base = DimenRes.sushi_spacing_base
                    val sushi_spacing_femto = DimenRes.sushi_spacing_femto

                    // With three dishes, indices 0 and 1 get femto bottom padding and index 2 gets
                    // base.
                    val paddingLeft = sushi_spacing_page_side
                    val paddingRight = sushi_spacing_page_side
                    val paddingTop = sushi_spacing_base

                    // If it is the last item, add more bottom padding
                    val paddingBottom =
                        if (index == dishes.size - 1) sushi_spacing_base else sushi_spacing_femto

                    // Null dishes are skipped here, yet the collapse count uses dishes.size, so a
                    // null entry makes the two disagree.
                    add(
                        ZDineMenuSuborderDishData.Companion.fromDish(
                            sectionData = dish,
                            layoutConfigData = LayoutConfigData(
                                paddingLeft = paddingLeft,
                                paddingTop = paddingTop,
                                paddingRight = paddingRight,
                                paddingBottom = paddingBottom
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * One row per bill item, in input order, so the row count equals list.size.
     */
    override fun buildBillItems(list: List<DineCheckoutBillItemType1Data>): List<UniversalRvData> {
        return mutableListOf<UniversalRvData>().apply {
            list.forEach { data ->
                add(ZDineCheckoutBillItemType1Data.Companion.fromBillItem(data))
            }
        }
    }
}
