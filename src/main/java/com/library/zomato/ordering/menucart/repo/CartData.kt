/*
 * Holds one snapshot of cart state in read-only properties: the chosen address, cart items grouped
 * under string keys, bill and popup lines, promo, tip, gold, checkout and delivery-instruction
 * data, plus subtotal and currency formatting. The references cannot be reassigned, but the
 * HashMap, ArrayList and SparseBooleanArray they point to can still be changed in place.
 */
package com.library.zomato.ordering.menucart.repo

import android.util.SparseBooleanArray
import com.library.zomato.ordering.data.CalculateCartExtra
import com.library.zomato.ordering.data.InfoData
import com.library.zomato.ordering.data.OnTimeOrFree
import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.data.PromoCodeData
import com.library.zomato.ordering.data.PromoCodeOfferData
import com.library.zomato.ordering.data.SpecialInstructions
import com.library.zomato.ordering.data.kyc.CartItemBottomSectionData
import com.library.zomato.ordering.data.tips.RunnrTip
import com.library.zomato.ordering.menucart.CartButtonNetworkData
import com.library.zomato.ordering.menucart.gold.data.CartGoldPlanSection
import com.library.zomato.ordering.menucart.gold.data.OrderGoldData
import com.library.zomato.ordering.menucart.models.CartDeliveryInstructionData
import com.library.zomato.ordering.menucart.models.CartResInfoData
import com.library.zomato.ordering.menucart.models.CartUserInfoData
import com.library.zomato.ordering.order.address.v2.AddressResultModel

/**
 * This is not a data class, so instances compare by identity and have no generated copy or
 * readable toString. No constructor argument has a default, so every one must be passed when
 * building an instance. The nullable properties must be null-checked by readers. The subtotal,
 * currency, currencySuffix, promoVisibility, sections, extraHashMap and userHasAddresses are
 * always present. Despite its name, extraHashMap is a SparseBooleanArray that maps int keys to
 * booleans.
 */
class CartData(
        val address: AddressResultModel?,
        val cart: HashMap<String, ArrayList<OrderItem>>,
        val billItems: ArrayList<OrderItem>?,
        val cartInfoText: MutableList<InfoData>?,
        val popUpItems: ArrayList<OrderItem>?,
        val cancellationPopUpItems: ArrayList<OrderItem>?,
        val subtotalSummaryPopupItems: ArrayList<OrderItem>?,
        val promoCodeOfferSnippetData: PromoCodeOfferData?,
        val promoCodeLegacyData: PromoCodeData?,
        val promoVisibility: Boolean,
        val extras: List<CalculateCartExtra>?,
        val runnrTip: RunnrTip?,
        val specialInstructions: SpecialInstructions?,
        val specialInstruction: String?,
        val subtotal: Double,
        val currency: String,
        val currencySuffix: Boolean,
        val sections: List<String>,
        val billSummaryItem: OrderItem?,
        val extraHashMap: SparseBooleanArray,
        val goldData: OrderGoldData?,
        val goldPlanData: CartGoldPlanSection?,
        val cartResInfoData: CartResInfoData?,
        val onTimeOrFree: OnTimeOrFree?,
        val checkoutButtonData: CartButtonNetworkData?,
        val code: Int?,
        val userHasAddresses: Boolean,
        val cartUserInfoData : CartUserInfoData?,
        val deliveryInstruction: CartDeliveryInstructionData?,
        val cartItemBottomSectionInfo: List<CartItemBottomSectionData>?)
