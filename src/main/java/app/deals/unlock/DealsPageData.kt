/*
 * Gson model of the whole deals page: header sections, optional info and tabs.
 */
package app.deals.unlock

import app.deals.cart.data.CartHeader
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.ordering.restaurant.data.RestaurantSectionModel

/**
 * The JSON key header fills sections; loading carries no annotations and is set to true by
 * DealsUnlockViewModel.resetToLoading.
 */
class DealsPageData(
    @SerializedName("header")
    @Expose
    var sections: MutableList<RestaurantSectionModel>? = null,
    @SerializedName("optional_info")
    @Expose
    var optionalInfo: CartHeader? = null,
    @SerializedName("tabs")
    @Expose
    var tabs: MutableList<DealsTab>? = null,
    var loading: Boolean = false,
    // Accepted by the constructor but not stored.
    extraFlag: Boolean = false
)
