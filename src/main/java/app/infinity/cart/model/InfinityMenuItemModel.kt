/*
 * One item of a category, keeping a numeric price for arithmetic and server-formatted price
 * strings for display.
 */
package app.infinity.cart.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class InfinityMenuItemModel(
    @SerializedName("id")
    @Expose
    val menuItemId: String?,
    @SerializedName("name")
    @Expose
    @JvmField val menuItemTitle: String?,
    @SerializedName("entity_type")
    @Expose
    val entityType: String?,
    @SerializedName("description")
    @Expose
    @JvmField val menuItemSubTitle: String?,
    @SerializedName("price")
    @Expose
    val menuItemPrice: Double?,
    @SerializedName("formatted_price")
    @Expose
    @JvmField val displayPrice: String?,
    @SerializedName("formatted_show_price")
    @Expose
    @JvmField val strikePrice: String?
)
