/*
 * Describes one category of a menu: its display texts, icon, color and footer button, the items it
 * offers, the minimum and maximum item counts and optional flag that bound a selection, and the
 * validity messages for those bounds.
 */
package app.infinity.cart.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.TextData

/**
 * isOptional is an Int, not a Boolean, so callers compare it to a number; minItemCount and
 * maxItemCount are nullable, so a missing bound must be handled, and referenceCategories is a
 * plain list of strings from ref_categories.
 */
data class InfinityCategoryModel(
    @SerializedName("id")
    @Expose
    val categoryID: String?,
    @SerializedName("infinity_selection_type")
    @Expose
    val categoryType: String?,
    @SerializedName("name")
    @Expose
    val categoryTitle: TextData?,
    @SerializedName("description")
    @Expose
    val categorySubTitle: TextData?,
    @SerializedName("suffix_icon")
    @Expose
    val suffixIcon: IconData?,
    @SerializedName("bg_color")
    @Expose
    val backgroundColor: ColorData?,
    @SerializedName("min_item_count")
    @Expose
    val minItemCount: Int?,
    @SerializedName("max_item_count")
    @Expose
    val maxItemCount: Int?,
    @SerializedName("infinity_is_category_optional")
    @Expose
    val isOptional: Int?,
    @SerializedName("items")
    @Expose
    val menuItemList: List<InfinityMenuItemModel>?,
    @SerializedName("category_validity_msgs")
    @Expose
    val categoryValidityMessages: CategoryValidityMessages?,
    @SerializedName("footer")
    @Expose
    val footerText: ButtonData?,
    @SerializedName("ref_categories")
    @Expose
    val referenceCategories: List<String>?
)
