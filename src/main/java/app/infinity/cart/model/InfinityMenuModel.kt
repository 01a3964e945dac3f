/*
 * A menu of the cart response, identified by id and type, whose categories list is named menu
 * here.
 */
package app.infinity.cart.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class InfinityMenuModel(
    @SerializedName("id")
    @Expose
    val menuID: String?,
    @SerializedName("menu_type")
    @Expose
    val menuType: String?,
    @SerializedName("categories")
    @Expose
    val menu: List<InfinityCategoryModel>?
)
