/*
 * Gson model of a restaurant shown in deals history, with a type, texts, an image and a click
 * action, all null when their keys are absent.
 */
package app.deals.history.data

import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData

/**
 * It implements DealsHistoryItemBase, so it can appear directly in a section's item list as well
 * as inside DealsHistoryItem.restaurant.
 */
class DealsHistoryRestaurant(
    @com.google.gson.annotations.Expose @com.google.gson.annotations.SerializedName("type") var type: String? = null,
    @com.google.gson.annotations.Expose @com.google.gson.annotations.SerializedName("title") var title: TextData? = null,
    @com.google.gson.annotations.Expose @com.google.gson.annotations.SerializedName("subtitle") var subtitle: TextData? = null,
    @com.google.gson.annotations.Expose @com.google.gson.annotations.SerializedName("image") var image: ImageData? = null,
    @com.google.gson.annotations.Expose @com.google.gson.annotations.SerializedName("click_action") var clickAction: ActionItemData? = null
) : DealsHistoryItemBase
