/*
 * Holds one entry of a deals-history section as Gson reads it. Each property is bound to the JSON
 * key named in its @SerializedName, and every property is nullable with a null default, so a key
 * missing from the response leaves that property null.
 */
package app.deals.history.data

import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.deals.type1.CompositeTextLabel

/**
 * Implementing DealsHistoryItemBase lets this entry sit in DealsHistorySection.sectionItems beside
 * DealsHistoryRestaurant, while its restaurant field nests a whole DealsHistoryRestaurant. rating
 * is read as an Int.
 */
class DealsHistoryItem(
    @com.google.gson.annotations.Expose @com.google.gson.annotations.SerializedName("type") var type: String? = null,
    @com.google.gson.annotations.Expose @com.google.gson.annotations.SerializedName("restaurant") var restaurant: DealsHistoryRestaurant? = null,
    @com.google.gson.annotations.Expose @com.google.gson.annotations.SerializedName("title") var title: TextData? = null,
    @com.google.gson.annotations.Expose @com.google.gson.annotations.SerializedName("tag") var tag: TagData? = null,
    @com.google.gson.annotations.Expose @com.google.gson.annotations.SerializedName("subtitle1") var subtitle1: TextData? = null,
    @com.google.gson.annotations.Expose @com.google.gson.annotations.SerializedName("subtitle2") var subtitle2: TextData? = null,
    @com.google.gson.annotations.Expose @com.google.gson.annotations.SerializedName("composite_subtitle1") var compositeSubtitle1: CompositeTextLabel? = null,
    @com.google.gson.annotations.Expose @com.google.gson.annotations.SerializedName("button") var button: ButtonData? = null,
    @com.google.gson.annotations.Expose @com.google.gson.annotations.SerializedName("rating") var rating: Int? = null,
    @com.google.gson.annotations.Expose @com.google.gson.annotations.SerializedName("click_action") var clickAction: ActionItemData? = null
) : DealsHistoryItemBase
