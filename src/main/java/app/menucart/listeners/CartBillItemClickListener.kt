/*
 * Handles taps on clickable bill rows in the cart. It turns the row type into a popup event posted
 * on the cart fragment's view model and, for most types, sends a tracking event. Cancellation,
 * taxes-and-charges and subtotal rows post a CartBillItemPopupData. Voucher-discount rows post the
 * first item's custom popup object. "generic_items" rows build a GenericPopupData from the first
 * item's nested entries and its config. Nothing happens when the fragment has no view model or
 * when the type matches none of the branches.
 */
package app.menucart.listeners

import app.cart.holders.BillSummaryViewHolder
import app.cart.holders.ClickableBillItemViewHolder
import app.menucart.analytics.CartTrackingHelper
import app.view.ids.StringRes
import app.resources3.ResourceUtils
import app.callback3.AnalyticsJsonHelper
import analytics.SingleEvent
import com.library.zomato.ordering.data.GenericPopupConfig
import com.library.zomato.ordering.data.GenericPopupData
import com.library.zomato.ordering.data.GenericPopupItem
import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.menucart.rv.data.cart.CartBillItemPopupData
import com.library.zomato.ordering.menucart.views.CartFragment
import com.zomato.commons.logging.ZCrashLogger
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.button.ButtonAlignment
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.zdatakit.restaurantModals.TextAndColorObject

class CartBillItemClickListener(val cartFragment: CartFragment) :
        ClickableBillItemViewHolder.ClickableBillItemListener {
    override fun onBillItemClick(title: String, type: String, popupItems: ArrayList<OrderItem>) {
        cartFragment.cartViewModel?.let { cartViewModel ->
            when (type) {
                // Cancellation rows show their right-hand text in bold; the other popups use the
                // default.
                BillSummaryViewHolder.TYPE_CANCELLATION -> {
                    cartViewModel.billItemPopupEvent.postValue(
                        SingleEvent(
                            CartBillItemPopupData(
                                title,
                                popupItems,
                                showBoldRightText = true
                            )
                        )
                    )
                    CartTrackingHelper.trackCartEvent(
                        "O2CartChargesPopUpShown",
                        label = cartViewModel.cartRepo.resId.toString(),
                        value = AnalyticsJsonHelper.toJson(popupItems),
                        valueId = title,
                        map = cartViewModel.buildTrackingMap(cartViewModel.cartRepo)
                    )
                }
                // A blank title falls back to the taxes-and-charges string for the popup. The
                // tracking event still sends the original title, even if it is blank, as valueId.
                BillSummaryViewHolder.taxesAndChargesKey, BillSummaryViewHolder.TYPE_SUBTOTAL ->  {
                    cartViewModel.billItemPopupEvent.postValue(
                        SingleEvent(
                            CartBillItemPopupData(
                                title.ifBlank {
                                    ResourceUtils.getString(StringRes.order_taxes_and_charges)
                                },
                                popupItems
                            )
                        )
                    )
                    CartTrackingHelper.trackCartEvent(
                        "O2CartChargesPopUpShown",
                        label = cartViewModel.cartRepo.resId.toString(),
                        value = AnalyticsJsonHelper.toJson(popupItems),
                        valueId = title,
                        map = cartViewModel.buildTrackingMap(cartViewModel.cartRepo)
                    )
                }
                // Posts the first item's customPopupObj directly and sends no tracking event.
                BillSummaryViewHolder.voucherDiscountKey -> {
                    cartViewModel.customPopupEvent.postValue(
                        popupItems[0].customPopupObj
                    )
                }
                "generic_items" -> {
                    // An empty list returns from the whole method, so no popup and no tracking are
                    // posted.
                    val firstItem = popupItems.getOrNull(0) ?: return
                    // Entries with a null item are dropped; the remaining list drives both the
                    // popup rows and the tracking payload.
                    val firstItemsGenericPopupDataContainerList =
                        firstItem.genericPopupItems.map {
                            it.item
                        }.filterNotNull()

                    val genericPopupConfig: GenericPopupConfig = firstItem.genericPopupConfig
                    val genericItems = ArrayList(firstItemsGenericPopupDataContainerList)
                    // The title is kept only when showTitle is exactly 1; any other value leaves
                    // the popup without a title.
                    val titleData = ZTextData.create(25, null, title)
                            .takeIf { genericPopupConfig.showTitle == 1 }
                    val buttonData = ButtonData().apply {
                        text = genericPopupConfig.bottomButtonText
                        // Falls back to RIGHT when no known alignment is configured
                        buttonAlignment = ButtonAlignment.values()
                                .takeIf { genericPopupConfig.buttonAlignment?.alignment != null }
                                ?.firstOrNull { it.alignment == genericPopupConfig.buttonAlignment?.alignment }
                                ?: ButtonAlignment.RIGHT
                        // Type, size and colour of the bottom button are fixed; only its text and
                        // alignment come from the config.
                        this.type = "text"
                        size = "medium"
                        color = ColorData("red", "500")
                    }
                    // Each entry becomes one row: subtitle, name and cost each paired with its
                    // colour, then bottom and top separators.
                    val genericPopupItems = genericItems.map {
                        GenericPopupItem(
                                it.subtitle,
                                TextAndColorObject(it.item_name, it.itemNameColor),
                                TextAndColorObject(it.display_cost, it.displayCostColor),
                                it.getBottomSeparator(),
                                it.getTopSeparator()
                        )
                    }
                    val genericPopupData = GenericPopupData(titleData, buttonData, genericPopupItems)

                    // An empty row list posts null instead of an empty popup.
                    cartViewModel.genericPopupEvent.postValue(
                        if (genericPopupData.items.isNullOrEmpty()) null else genericPopupData
                    )
                    // Tracking runs after the popup has already been posted. Any exception from
                    // serialising or sending is logged and dropped, so it does not escape the
                    // click handler.
                    if(firstItemsGenericPopupDataContainerList.isNotEmpty()) {
                        try {
                            CartTrackingHelper.trackCartEvent(
                                "O2CartChargesPopUpShown",
                                label = cartViewModel.cartRepo.resId.toString(),
                                value = AnalyticsJsonHelper.toJson(firstItemsGenericPopupDataContainerList),
                                valueId = firstItem.popupTrackingType,
                                map = cartViewModel.buildTrackingMap(cartViewModel.cartRepo)
                            )
                        } catch (e: Exception) {
                            ZCrashLogger.e(e)
                        }
                    }
                }
            }
        }
    }

}
