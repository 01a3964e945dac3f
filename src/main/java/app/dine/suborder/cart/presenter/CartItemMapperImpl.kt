/*
 * Builds the list rows for the suborder cart page. mapPageItems walks the page's sections in order
 * and turns each known section type into one or more rows. The local suborder section expands into
 * one row per selected item from the shared CartState, with each row built by mapOrderItem,
 * followed by an optional special-instructions row. Bill items, text, checkboxes and single-select
 * options become their own snippets, and any other section type is dropped. One flag carried
 * across the walk gives only the first bill item its custom spacing. Option sections are changed
 * in place while they are mapped.
 */
package app.dine.suborder.cart.presenter

import android.text.TextUtils

import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.dine.DineUtils
import com.library.zomato.ordering.dine.commons.DineButtonOptionsSingleSelectSection
import com.library.zomato.ordering.dine.commons.DineCheckboxSection
import com.library.zomato.ordering.dine.commons.DineCheckoutBillItemType1Data
import com.library.zomato.ordering.dine.commons.DineLocalSuborderSection
import com.library.zomato.ordering.dine.commons.DineTextSection
import com.library.zomato.ordering.dine.commons.snippets.checkoutCartBillItemType1.ZDineCheckoutBillItemType1Data
import com.library.zomato.ordering.dine.commons.snippets.suborderOptions.DineButtonOptionsSingleSelectData
import com.library.zomato.ordering.dine.commons.snippets.suborderOptions.DineButtonOptionsSingleSelectItemData
import com.library.zomato.ordering.dine.suborderCart.data.DineSuborderCartPageData
import com.library.zomato.ordering.menucart.rv.data.cart.CartOrderItemData
import com.library.zomato.ordering.menucart.rv.data.cart.CartSpecialInstructionsData
import com.zomato.ui.lib.data.checkbox.ZCheckboxData
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.text.ZColorData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.organisms.snippets.checkbox.ZCheckboxSnippetData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import app.menucart.customisation.CartState
import app.menu.offers.CartHelper
import app.view.ids.ColorRes
import app.view.ids.DimenRes

class CartItemMapperImpl : CartItemMapper {
    /**
     * Currency and suffix come from the shared state and not from the item. goldApplied is always
     * false here.
     */
    override fun mapOrderItem(
        orderItem: OrderItem,
        sharedModel: CartState,
    ): CartOrderItemData =
        CartOrderItemData(
            orderItem = orderItem,
            currency = sharedModel.currency,
            currencySuffix = sharedModel.currencySuffix,
            goldApplied = false,
            tags =
            sharedModel.getTags(orderItem.checkoutTags)?.mapNotNull { it?.tagData },
        )

    override fun mapPageItems(
        pageData: DineSuborderCartPageData,
        sharedModel: CartState,
    ): List<UniversalRvData> {
        // A null or empty pageItems leaves this list empty, and an empty list is returned.
        val list = mutableListOf<UniversalRvData>()
        pageData.pageItems?.takeIf { it.isNotEmpty() }?.let { pageItems ->
            // Only the first bill item gets its own layout spacing
            var isFirstBillItem = true
            // fold reuses one accumulator, so rows follow section order. Sections that map to
            // nothing add no rows.
            val pageItemsSnippetList = pageItems.fold(
                mutableListOf<UniversalRvData>(),
            ) { acc, dinePageSection ->
                when (dinePageSection) {
                    is DineLocalSuborderSection -> {
                        // Mapping order items
                        val orderItemsList = mutableListOf<UniversalRvData>()
                        // Order items come from the shared state's selected items, not from the
                        // page data. If the page has several local suborder sections, each one
                        // adds the same item rows again.
                        CartHelper.flattenCart(sharedModel.selectedItems).forEach { orderItem ->
                            orderItemsList.add(mapOrderItem(orderItem, sharedModel))
                        }
                        // Adding special instructions if present
                        pageData.specialInstructions?.let { specialInstructionsSection ->
                            val instructionsSnippetList = mutableListOf<UniversalRvData>()
                            // The stored instruction text lives in the shared state, so it
                            // survives a new page response.
                            val instructionsText = sharedModel.specialInstruction
                            val instructionsLayoutConfig =
                                LayoutConfigData(
                                    marginTop = DimenRes.sushi_spacing_micro,
                                    marginBottom = DimenRes.sushi_spacing_micro,
                                    marginStart = DimenRes.sushi_spacing_page_side,
                                    marginEnd = DimenRes.sushi_spacing_mini_negative,
                                )
                            // A null or empty stored instruction takes the placeholder branch,
                            // which shows placeholderText with an empty value.
                            if (TextUtils.isEmpty(instructionsText) || TextUtils.isEmpty(
                                    instructionsText ?: "".subSequence(0, 0).toString(),
                                )
                            ) {
                                // Adding placeholder text instruction
                                if (!TextUtils.isEmpty(specialInstructionsSection.cartTitle)) {
                                    instructionsSnippetList.add(
                                        CartSpecialInstructionsData(
                                            specialInstructionsSection.placeholderText,
                                            "",
                                            instructionsLayoutConfig,
                                        ),
                                    )
                                }
                            } else {
                                if (!TextUtils.isEmpty(specialInstructionsSection.cartTitle)) {
                                    instructionsSnippetList.add(
                                        CartSpecialInstructionsData(
                                            specialInstructionsSection.cartTitle,
                                            instructionsText,
                                            instructionsLayoutConfig,
                                        ),
                                    )
                                }
                            }
                            orderItemsList.addAll(instructionsSnippetList)
                        }
                        acc.addAll(orderItemsList)
                    }

                    is DineCheckoutBillItemType1Data -> {
                        // Every bill item gets its own snippet. Only the first one has its layout
                        // config replaced, and later ones keep whatever fromBillItemData set.
                        val dineBillZSnippetData = ZDineCheckoutBillItemType1Data.fromBillItemData(
                            billItemType1 = dinePageSection,
                        )
                        if (isFirstBillItem) {
                            dineBillZSnippetData.layoutConfigData = LayoutConfigData(
                                marginTop = DimenRes.sushi_spacing_extra,
                                marginBottom = DimenRes.sushi_spacing_macro,
                                marginStart = DimenRes.sushi_spacing_page_side,
                                marginEnd = DimenRes.sushi_spacing_page_side,
                            )
                            // Cleared after the first match, so a page with three bill items
                            // restyles only the first one.
                            isFirstBillItem = false
                        }
                        acc.add(dineBillZSnippetData)
                    }

                    is DineTextSection -> {
                        // The title is shown in grey, with page-side margins at start and end.
                        val dineTextViewData = ZTextViewItemRendererData(
                            textViewItemData = ZTextViewItemData(
                                ZTextData.create(
                                    13,
                                    dinePageSection.title,
                                    color = ColorRes.sushi_grey_500,
                                ),
                                layoutConfigData =
                                LayoutConfigData(
                                    marginTop = DimenRes.sushi_spacing_mini,
                                    marginBottom = DimenRes.sushi_spacing_page_side,
                                    marginStart = DimenRes.sushi_spacing_page_side,
                                    marginEnd = DimenRes.sushi_spacing_page_side,
                                ),
                            ),
                        )
                        acc.add(dineTextViewData)
                    }

                    is DineCheckboxSection -> {
                        // A checked box is drawn in red, and the checkbox state itself comes from
                        // the section.
                        val checkboxData = ZCheckboxData.from(
                            checkbox = dinePageSection.checkbox,
                            checkedDrawableColor = ColorRes.sushi_red_500,
                        )
                        val checkboxRenderer = ZCheckboxSnippetData(
                            checkBoxData = checkboxData,
                            spacingConfiguration =
                            DineUtils.createSpacingConfiguration(
                                DimenRes.sushi_spacing_mini,
                                DimenRes.sushi_spacing_page_side,
                                DimenRes.sushi_spacing_page_side,
                            ),
                        )
                        acc.add(checkboxRenderer)
                    }

                    is DineButtonOptionsSingleSelectSection -> {
                        // Marks the selected option as a solid button
                        dinePageSection.options?.let { options ->
                            options.getOrNull(dinePageSection.selectedPos ?: 0)?.type = "solid"
                        }
                        val heading = ZTextData.create(
                            23,
                            dinePageSection.title,
                        )
                        val loadingText = ZTextData.create(
                            23,
                            dinePageSection.loadingTitle,
                        )
                        // Null when the section has no options list. It is empty when every option
                        // is null or has blank text.
                        val buttonItems: MutableList<DineButtonOptionsSingleSelectItemData>? =
                            dinePageSection.options?.let { options ->
                                val generatedItems =
                                    mutableListOf<DineButtonOptionsSingleSelectItemData>()

                                // Skipped options still use up an index. With options [A, null, C]
                                // and selectedPos 2, the items are A at index 0 (not selected) and
                                // C at index 2 (selected).
                                options.forEachIndexed { index, buttonData ->
                                    if (buttonData != null && buttonData.text.isNullOrBlank().not()) {
                                        val isSelected: Boolean =
                                            (dinePageSection.selectedPos ?: 0) == index

                                        val dineData =
                                            DineButtonOptionsSingleSelectItemData.fromButtonData(
                                                buttonData = buttonData,
                                                isSelected = isSelected,
                                                index = index,
                                            )

                                        generatedItems.add(dineData)
                                    }
                                }

                                generatedItems
                            }

                        // Falls back to teal when the section gives no usable background color.
                        val bgColor = ZColorData.create(
                            colorData = dinePageSection.bgColor,
                            defaultColor = ColorRes.sushi_teal_100,
                        )

                        // The loading title is built but hidden at first. selectedPos uses the
                        // same 0 default as the option marking above.
                        val data = DineButtonOptionsSingleSelectData(
                            title = heading,
                            loadingTitle = loadingText,
                            bgColor = bgColor,
                            options = buttonItems,
                            selectedPos = dinePageSection.selectedPos ?: 0,
                            showLoadingTitle = false,
                        )

                        acc.add(data)
                    }

                    else -> {
                        // Nothing to map
                    }
                }
                // Returning the accumulator lets the next section append to the same list.
                acc
            }
            list.addAll(pageItemsSnippetList)
        }

        return list
    }
}
