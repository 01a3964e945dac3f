/*
 * Cart section made of a type string and a list of bill rows, parsed as one kind of
 * CartSectionBase.
 */
package app.deals.cart.data

import com.application.zomato.deals.dealsCart.data.DealsCartBillItem
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CartSection(
    @SerializedName("type") @Expose val type: String? = null,
    @SerializedName("data") @Expose val data: List<DealsCartBillItem>? = null
) : CartSectionBase
