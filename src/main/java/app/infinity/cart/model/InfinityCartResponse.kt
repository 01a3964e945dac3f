/*
 * Top-level cart payload with the restaurant, its menus (each holding categories of items),
 * payment method details and user details, all nullable, so callers must handle any missing
 * section.
 */
package app.infinity.cart.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.library.payments.paymentdetails.PaymentMethodsDetails
import com.zomato.zdatakit.restaurantModals.RestaurantCompact

data class InfinityCartResponse(
    @SerializedName("restaurant")
    @Expose
    val restaurantModel: RestaurantCompact?,
    @SerializedName("menus")
    @Expose
    val menuModel: List<InfinityMenuModel>?,
    @SerializedName("payment_methods_details")
    @Expose
    val paymentMethodDetails: PaymentMethodsDetails?,
    @SerializedName("user_details")
    @Expose
    val userModel: InfinityUserModel?
)
