/*
 * Builds the data that ZDineEnclosedBillsView binds, starting from a DineEnclosedBillsData. The
 * one factory turns each non-null bill item into a ZDineCheckoutBillItemType1Data. It then wraps
 * the items with spacing and padding that use the page-side dimension on every side. The view
 * reads billItemsList to create or rebind its child rows, and reads layoutConfigData to set its
 * own padding.
 */
package com.library.zomato.ordering.dine.commons.snippets.enclosedBillsView

import com.library.zomato.ordering.dine.DineUtils
import com.library.zomato.ordering.dine.commons.DineEnclosedBillsData
import com.library.zomato.ordering.dine.commons.snippets.checkoutCartBillItemType1.ZDineCheckoutBillItemType1Data
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import app.view.ids.DimenRes

/**
 * This is not a data class, so instances compare by identity. layoutConfigData is a var, so its
 * padding can be replaced after construction.
 */
class ZDineEnclosedBillsData(
    val billItemsList: List<ZDineCheckoutBillItemType1Data>? = null,
    override val spacingConfiguration: SpacingConfiguration? = null,
    var layoutConfigData: LayoutConfigData? = null
) : UniversalRvData, SpacingConfigurationHolder {
    companion object {
        /**
         * A null billItemList gives an empty list rather than null, and null entries are skipped.
         * For example, [a, null, b] yields two converted items in that order.
         */
        fun fromDineEnclosedBills(data: DineEnclosedBillsData): ZDineEnclosedBillsData {
            // The result never has a null layoutConfigData. The view therefore always replaces its
            // default top padding with the page-side value.
            return ZDineEnclosedBillsData(
                ArrayList<ZDineCheckoutBillItemType1Data>().apply {
                    data.billItemList?.forEach {
                        it?.let {
                            val item = ZDineCheckoutBillItemType1Data.fromBillItemData(it)
                            // Every converted bill item is marked with bgRounded = 1; this is set
                            // after conversion, so it replaces whatever
                            // fromBillItemData put there.
                            item.bgRounded = 1
                            add(item)
                        }
                    }
                },
                DineUtils.createSpacingConfiguration(
                    DimenRes.sushi_spacing_page_side,
                    DimenRes.sushi_spacing_page_side,
                    DimenRes.sushi_spacing_page_side,
                    DimenRes.sushi_spacing_page_side),
                LayoutConfigData(paddingTop = DimenRes.sushi_spacing_page_side,
                    paddingBottom = DimenRes.sushi_spacing_page_side,
                    paddingStart = DimenRes.sushi_spacing_page_side,
                    paddingEnd = DimenRes.sushi_spacing_page_side)
            )
        }
    }
}
