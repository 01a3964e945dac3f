/*
 * Carries the arguments the menu and cart screens open with, and moves them between Android
 * components through a Parcel. writeToParcel writes every constructor field in a fixed order, then
 * writes the extras map as a count followed by key and value strings. The Parcel constructor reads
 * the fields back in the same order, passes them to the primary constructor, and then rebuilds
 * extras. The five screen-flag properties are not written, so a recreated copy starts them from
 * their initializers. CREATOR exposes ParcelCreator, which the platform uses to rebuild instances.
 */
package com.library.zomato.ordering.menucart.models

import android.os.Parcel
import android.os.Parcelable
import com.library.zomato.ordering.data.Order

class MenuCartInitModel @JvmOverloads constructor(
    var resId: Int,
    val orderType: OrderType,
    val isFromCart: Boolean,
    val itemCount: Int? = null,
    val maxItems: Int? = null,
    val title: String? = null,
    var source: String = "res",
    val showTax: Boolean = true,
    val showDiscount: Boolean = false,
    var isCheckoutEnabled: Boolean = false,
    val hasAddress: Boolean = false,
    val isScheduled: Boolean = false,
    var order: Order? = null,
    val couponCode: String? = null,
    val instructions: String? = null,
    var isGift: Boolean = false,
    val tableId: String? = null,
    val sessionToken: String? = null,
    var isNewUser: Boolean = true,
    val flowType: DeliveryFlowType = DeliveryFlowType.DEFAULT,
    var guestCount: Int? = null,
    var sourceDetail: String? = null,
    var referrer: String? = null,
    var extras: Map<String, String>? = null,
    // What the menu page is opened with (MenuCartActivity.createIntent's bundle keys).
    val isPreAddress: Boolean = false,
    val vendorId: Int? = null,
    val eventId: Int? = null,
    val queryParams: String? = null,
    val isBottomSheetMode: Boolean = false,
    val isRestaurantContext: Boolean = false,
    val noAvailableOrder: Boolean = false,
    val isPickup: Boolean = false,
    val hasPickupFlag: Boolean = false,
    val contextualMenuItem: String? = null,
    val postbackParams: String? = null,
    val goToCart: Boolean = false,
    val scrollAndAnimateItemId: String? = null,
    val themeContext: String? = null,
    val queryParamsMap: Map<String, String>? = null,
    // Prices of a prebuilt (single-serve, healthy) order.
    val currency: String? = null,
    val isCurrencySuffix: Boolean = true,
    val isPrefix: Boolean = false,
    val countryId: Int? = null,
    val counterMap: Map<String, String>? = null
) : Parcelable {
    // Screen flags and cart postback that the menu and cart read; not written to the Parcel.
    var openCartOnLoad: Boolean = goToCart
    var repeatVisible: Boolean = false
    var overlayType: String? = null
    var cartPostbackParams: String? = postbackParams
    var isCartSaveDisabled: Boolean = false

    // Each read must match writeToParcel field by field. Adding, removing or reordering a field on
    // one side only shifts every later read onto the wrong bytes.
    constructor(parcel: Parcel) : this(
        resId = parcel.readInt(),
        orderType = OrderType.valueOf(parcel.readString() ?: OrderType.DELIVERY.name),
        isFromCart = parcel.readByte() != 0.toByte(),
        itemCount = parcel.readValue(Int::class.java.classLoader) as? Int,
        maxItems = parcel.readValue(Int::class.java.classLoader) as? Int,
        title = parcel.readString(),
        source = parcel.readString()!!,
        showTax = parcel.readByte() != 0.toByte(),
        showDiscount = parcel.readByte() != 0.toByte(),
        isCheckoutEnabled = parcel.readByte() != 0.toByte(),
        hasAddress = parcel.readByte() != 0.toByte(),
        isScheduled = parcel.readByte() != 0.toByte(),
        order = parcel.readSerializable() as Order?,
        couponCode = parcel.readString(),
        instructions = parcel.readString(),
        isGift = parcel.readByte() != 0.toByte(),
        tableId = parcel.readString(),
        sessionToken = parcel.readString(),
        isNewUser = parcel.readByte() != 0.toByte(),
        flowType = DeliveryFlowType.valueOf(parcel.readString() ?: DeliveryFlowType.DEFAULT.name),
        guestCount = parcel.readInt(),
        sourceDetail = parcel.readString(),
        referrer = parcel.readString(),
        isPreAddress = parcel.readByte() != 0.toByte(),
        vendorId = parcel.readValue(Int::class.java.classLoader) as? Int,
        eventId = parcel.readValue(Int::class.java.classLoader) as? Int,
        queryParams = parcel.readString(),
        isBottomSheetMode = parcel.readByte() != 0.toByte(),
        isRestaurantContext = parcel.readByte() != 0.toByte(),
        noAvailableOrder = parcel.readByte() != 0.toByte(),
        isPickup = parcel.readByte() != 0.toByte(),
        hasPickupFlag = parcel.readByte() != 0.toByte(),
        contextualMenuItem = parcel.readString(),
        postbackParams = parcel.readString(),
        goToCart = parcel.readByte() != 0.toByte(),
        scrollAndAnimateItemId = parcel.readString(),
        themeContext = parcel.readString(),
        queryParamsMap = parcel.readSerializable() as? HashMap<String, String>,
        currency = parcel.readString(),
        isCurrencySuffix = parcel.readByte() != 0.toByte(),
        isPrefix = parcel.readByte() != 0.toByte(),
        countryId = parcel.readValue(Int::class.java.classLoader) as? Int,
        counterMap = parcel.readSerializable() as? HashMap<String, String>
    ) {
        // extras is not a constructor argument, so it is read last, after every constructor field.
        // It is always non-null here: null extras on the writer side are written as 0 entries and
        // come back as an empty map.
        extras = HashMap<String, String>().apply {
            // The leading Int is the entry count, so a count of 2 reads key, value, key, value. A
            // pair whose value reads as null is not added.
            repeat(times = parcel.readInt()) {
                val key = parcel.readString()
                if (key != null) {
                    val value = parcel.readString()
                    if (value != null)
                        put(key, value)
                }
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(resId)
        parcel.writeString(orderType.name)
        parcel.writeByte(if (isFromCart) 1 else 0)
        parcel.writeValue(itemCount)
        parcel.writeValue(maxItems)
        parcel.writeString(title)
        parcel.writeString(source)
        parcel.writeByte(if (showTax) 1 else 0)
        parcel.writeByte(if (showDiscount) 1 else 0)
        parcel.writeByte(if (isCheckoutEnabled) 1 else 0)
        parcel.writeByte(if (hasAddress) 1 else 0)
        parcel.writeByte(if (isScheduled) 1 else 0)
        parcel.writeSerializable(order)
        parcel.writeString(couponCode)
        parcel.writeString(instructions)
        parcel.writeByte(if (isGift) 1 else 0)
        parcel.writeString(tableId)
        parcel.writeString(sessionToken)
        parcel.writeByte(if (isNewUser) 1 else 0)
        parcel.writeString(flowType.flow)
        parcel.writeInt(guestCount ?: 0)
        parcel.writeString(sourceDetail)
        parcel.writeString(referrer)
        parcel.writeByte(if (isPreAddress) 1 else 0)
        parcel.writeValue(vendorId)
        parcel.writeValue(eventId)
        parcel.writeString(queryParams)
        parcel.writeByte(if (isBottomSheetMode) 1 else 0)
        parcel.writeByte(if (isRestaurantContext) 1 else 0)
        parcel.writeByte(if (noAvailableOrder) 1 else 0)
        parcel.writeByte(if (isPickup) 1 else 0)
        parcel.writeByte(if (hasPickupFlag) 1 else 0)
        parcel.writeString(contextualMenuItem)
        parcel.writeString(postbackParams)
        parcel.writeByte(if (goToCart) 1 else 0)
        parcel.writeString(scrollAndAnimateItemId)
        parcel.writeString(themeContext)
        // HashMap(it) copies the map into a HashMap, which is Serializable whatever Map type the
        // caller passed.
        parcel.writeSerializable(queryParamsMap?.let { HashMap(it) })
        parcel.writeString(currency)
        parcel.writeByte(if (isCurrencySuffix) 1 else 0)
        parcel.writeByte(if (isPrefix) 1 else 0)
        parcel.writeValue(countryId)
        parcel.writeSerializable(counterMap?.let { HashMap(it) })
        // The property is copied to a local because a mutable property cannot be smart-cast after
        // the null check.
        val map = extras
        if (map == null) {
            parcel.writeInt(0)
        } else {
            // The count goes first, then alternating keys and values, matching the loop in the
            // Parcel constructor.
            parcel.writeInt(map.size)
            for ((key, value) in map) {
                parcel.writeString(key)
                parcel.writeString(value)
            }
        }
    }

    // 0 means the Parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<MenuCartInitModel> {
        override fun createFromParcel(parcel: Parcel): MenuCartInitModel {
            return MenuCartInitModel(parcel)
        }

        /**
         * The platform uses this for typed arrays; entries stay null until filled.
         */
        override fun newArray(size: Int): Array<MenuCartInitModel?> {
            return arrayOfNulls(size)
        }
    }
}
