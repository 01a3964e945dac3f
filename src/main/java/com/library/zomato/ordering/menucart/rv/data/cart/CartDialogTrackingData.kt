/*
 * Carries an event name with sixteen string parameters, plus pickup and cart-validity flags, for
 * tracking a cart dialog.
 */
package com.library.zomato.ordering.menucart.rv.data.cart

/**
 * var1 and var2 must be passed but may be null. var3 to var16 default to empty strings, isPickup
 * to false and isCartDataValid to null.
 */
open class CartDialogTrackingData(
    val eName: String,
    val var1: String?,
    val var2: String?,
    val var3: String? = "",
    val var4: String? = "",
    val var5: String? = "",
    val var6: String? = "",
    val var7: String? = "",
    val var8: String? = "",
    val var9: String? = "",
    val var10: String? = "",
    val var11: String? = "",
    val var12: String? = "",
    val var13: String? = "",
    val var14: String? = "",
    val var15: String? = "",
    val var16: String? = "",
    val isPickup: Boolean? = false,
    val isCartDataValid: Boolean? = null
)
