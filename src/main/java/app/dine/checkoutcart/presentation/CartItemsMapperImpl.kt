/*
 * Converts checkout cart network data into recycler view snippet data. mapCartItems walks the cart
 * item list in order and builds one snippet per known item type: settlement options, user
 * sub-orders, bill items, enclosed bills and tip sections. For a user sub-order it writes the
 * expanded flag back into the network item, adds the rows from mapSubOrders when expanded, and
 * ends the block with a grey separator. mapSubOrders writes the cart id into every non-null dish,
 * so both methods change the network objects they are given.
 */
package app.dine.checkoutcart.presentation

import app.extensions.getSafely
import app.view.ids.ColorRes
import app.view.ids.DimenRes
import com.library.zomato.ordering.dine.DineUtils
import com.library.zomato.ordering.dine.checkoutCart.data.DineCheckoutCartPageData
import com.library.zomato.ordering.dine.commons.DineCheckoutBillItemType1Data
import com.library.zomato.ordering.dine.commons.DineCheckoutCartSettlementOptions
import com.library.zomato.ordering.dine.commons.DineCheckoutCartUserSuborders
import com.library.zomato.ordering.dine.commons.DineEnclosedBillsData
import com.library.zomato.ordering.dine.commons.DineSelectTipActionData
import com.library.zomato.ordering.dine.commons.DineSubOrderSection
import com.library.zomato.ordering.dine.commons.DineTipSection
import com.library.zomato.ordering.dine.commons.snippets.checkoutCartBillItemType1.ZDineCheckoutBillItemType1Data
import com.library.zomato.ordering.dine.commons.snippets.checkoutCartPayOptHeader.ZDineCheckoutPayOptHeaderData
import com.library.zomato.ordering.dine.commons.snippets.enclosedBillsView.ZDineEnclosedBillsData
import com.library.zomato.ordering.dine.commons.snippets.gradientBanner.ZDineGradientBannerData
import com.library.zomato.ordering.dine.commons.snippets.suborderDish.ZDineMenuSuborderDishData
import com.library.zomato.ordering.dine.commons.snippets.suborderHeader.ZDineMenuSubOrderHeaderData
import com.library.zomato.ordering.dine.commons.snippets.userItemView.ZDineUserItem
import com.library.zomato.ordering.menucart.rv.data.cart.CartTipData
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.checkbox.ZCheckboxData
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.text.ZColorData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import java.math.BigDecimal

class CartItemsMapperImpl : CartItemsMapper {

    /**
     * Background of the separator that closes each user sub-order block; this one instance is
     * shared by every separator built here.
     */
    val greyColor = ColorData("grey", "100")

    override fun mapCartItems(
        pageData: DineCheckoutCartPageData,
        idMap: Map<String?, Boolean>?
    ): List<UniversalRvData> {
        val itemsList = mutableListOf<UniversalRvData>()
        // A null or empty list gives an empty result, and an item of any type not matched below
        // adds nothing.
        pageData.cartItemsList?.takeIf {
            it.isNotEmpty()
        }?.forEach { item ->
            when(item) {
                is DineCheckoutCartSettlementOptions -> {
                    val id = item.id
                    val multiSelectKey = item.multiSelectKey
                    val title = ZTextData.create(
                        type = 34,
                        data = item.settlementOptionsTitle
                    )
                    val subtitle = ZTextData.create(
                        type = 24,
                        data = item.subtitle,
                        textColorAttr = 16842808
                    )
                    val checkBoxData = ZCheckboxData.from(item.checkBox, ColorRes.sushi_grey_800)
                    // Null users are dropped, so three entries with one null give two user items;
                    // a null usersList stays null.
                    val usersList = item.usersList?.mapNotNull { userItem ->
                        userItem?.let {
                            ZDineUserItem.fromNetwork(userItem)
                        }
                    }
                    val splitBillOptionsItem = ZDineCheckoutPayOptHeaderData(
                        id = id,
                        multiSelectKey = multiSelectKey,
                        title = title,
                        subtitle = subtitle,
                        checkBoxData = checkBoxData,
                        userItems = usersList
                    )
                    itemsList.add(splitBillOptionsItem)
                }
                is DineCheckoutCartUserSuborders -> {
                    val uniqueId = item.id
                    // An id missing from idMap, or a null idMap, counts as not selected.
                    val isSelected = idMap?.get(item.id) ?: false
                    // Save the expanded state in DineCheckoutCartUserSuborders itself
                    if (isSelected) {
                        // Only ever sets 1: an id mapped to false leaves the stored flag
                        // unchanged, so a block expanded by an earlier call stays expanded.
                        item.isExpanded = 1
                    }
                    // A null flag counts as collapsed.
                    val isExpanded = item.isExpanded ?: 0
                    itemsList.add(
                        ZDineMenuSubOrderHeaderData.fromCartSuborders(item)
                    )
                    // Sub-order rows follow the header only when expanded and a section list
                    // exists, and they carry this item's id as the cart id.
                    if (isExpanded == 1 && item.subOrderSection != null) {
                        itemsList.addAll(
                            mapSubOrders(
                                subOrderDataList = item.subOrderSection,
                                cartId = uniqueId
                            )
                        )
                    }
                    // Every user sub-order block gets this separator, expanded or not, and it
                    // takes the same id as the item.
                    val footerItem = DineUtils.createSeparatorItemData(
                        isMacroBottom = false,
                        hasPageSidePadding = false,
                        bgColor = greyColor,
                        id = uniqueId
                    )
                    itemsList.add(footerItem)
                }
                is DineCheckoutBillItemType1Data -> {
                    val billItem = ZDineCheckoutBillItemType1Data.fromBillItemData(item)
                    itemsList.add(billItem)

                }
                is DineEnclosedBillsData -> {
                    val enclosedBills = ZDineEnclosedBillsData.fromDineEnclosedBills(item)
                    itemsList.add(enclosedBills)
                }
                is DineTipSection -> {
                    // Index of the last selected pill, MIN_VALUE when none is selected
                    val selectedTipIndexFromConfig = if (item.items != null) {
                        var selectedIndex = Integer.MIN_VALUE
                        // Later matches overwrite earlier ones: pills flagged 0, 1, 1 give index
                        // 2.
                        item.items.forEachIndexed { index, tipPill ->
                            if (tipPill.isSelected == 1) {
                                selectedIndex = index
                            }
                        }
                        selectedIndex
                    } else {
                        Integer.MIN_VALUE
                    }
                    val header = item.title
                    val sections = listOf<Int>()
                    // A pill with no title text gets an empty string, so there is one pill text
                    // per tip item.
                    val tips = item.items?.map {
                        it.title?.text ?: ""
                    }
                    // Built from the amount's string form, so an amount printing as 20.5 becomes
                    // BigDecimal 20.5; a missing config or amount gives zero.
                    val currentTip = item.tipConfig?.currentTipAmount?.let {
                        BigDecimal(it.toString())
                    } ?: BigDecimal.ZERO
                    val errorTextColor = ZColorData.create(null, defaultColor = ColorRes.sushi_red_400)
                    val selectedColorData = ZColorData.create(null, defaultColor = ColorRes.sushi_white)
                    // Only the first pill's click action decides whether the ripple is disabled
                    // below.
                    val selectedTipPair = item.items?.getSafely(0)
                    val action = selectedTipPair?.tipClickAction?.actionData
                    val isSelectTipAction = action is DineSelectTipActionData
                    val subtext = ZTextData.create(
                        type = 24,
                        data = item.subtitle
                    )
                    val resId = item.id

                    // The second and third arguments are passed positionally as null; the pill at
                    // the computed index is highlighted with sushi_red_400 background and
                    // sushi_white text by default, and the network tip section travels along as
                    // parentNetworkData.
                    val tipItem= CartTipData(
                        title = header,
                        null,
                        null,
                        sections,
                        pillTexts = tips,
                        total = currentTip,
                        currency = "",
                        currencySuffix = false,
                        highlightPillBgColor = errorTextColor,
                        tipPopup = null,
                        parentNetworkData = item,
                        highlightPillIndex = selectedTipIndexFromConfig,
                        highlightPillTextColor = selectedColorData,
                        totalText = subtext,
                        disableRipple = isSelectTipAction,
                        id = resId
                    )
                    itemsList.add(tipItem)
                }
            }
        }
        return itemsList
    }

    override fun mapCartHeader(pageData: DineCheckoutCartPageData): ZDineGradientBannerData? {
        // Returns null when the page has no header data; otherwise wraps it as a gradient banner
        // with false as the second argument.
        return pageData.cartHeaderData?.let { item ->
            ZDineGradientBannerData.fromNetworkData(item, false)
        }
    }

    override fun mapSubOrders(
        subOrderDataList: List<DineSubOrderSection>,
        cartId: String?
    ): List<UniversalRvData> {
        val itemsList = mutableListOf<UniversalRvData>()
        // Each section adds its optional header row followed by its dish rows, keeping the
        // sections' order.
        subOrderDataList.forEach { subOrder ->
            val subOrdersList = mutableListOf<UniversalRvData>()
            val headerData = subOrder.headerData
            // A section with no header data adds no header row, but its dishes still appear.
            if (headerData != null) {
                val isExpanded = subOrder.isExpanded
                // Expanded only when the section's flag is exactly 1; null or any other value
                // renders collapsed.
                ZDineMenuSubOrderHeaderData.fromHeader(
                    id = cartId,
                    isExpanded = (isExpanded != null && isExpanded == 1),
                    header = subOrder.headerData
                ).apply {
                    this.networkData = subOrder
                    // Top padding changes only when the header already has a layout config.
                    this.layoutConfigData?.apply {
                        this.paddingTop = DimenRes.sushi_spacing_macro
                    }
                    subOrdersList.add(this)
                }
            }
            subOrder.dishes?.forEachIndexed { index, dish ->
                if (dish != null) {
                    // Replaces each dish's own id with the cart id, changing the network object
                    // passed in.
                    dish.id = cartId
                    val spacingStart = DimenRes.sushi_spacing_page_side
                    val spacingEnd = DimenRes.sushi_spacing_base
                    // With three dishes, indices 0 and 1 get femto bottom margin and index 2 gets
                    // base; size counts null entries, so when the last entry is null no dish gets
                    // base.
                    val spacingBottom = if (index == subOrder.dishes.size - 1) {
                        DimenRes.sushi_spacing_base
                    } else {
                        DimenRes.sushi_spacing_femto
                    }
                    // Page-side spacing pads both start and end inside the row, while base spacing
                    // is its end margin.
                    subOrdersList.add(
                        ZDineMenuSuborderDishData.fromDish(
                            dish = dish,
                            layoutConfigData = LayoutConfigData(
                                marginEnd = spacingEnd,
                                marginBottom = spacingBottom,
                                paddingEnd = spacingStart,
                                paddingStart = spacingStart
                            )
                        )
                    )
                }
            }
            itemsList.addAll(subOrdersList)
        }
        return itemsList
    }
}
