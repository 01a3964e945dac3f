/*
 * Holds the validation texts parsed from a category's category_validity_msgs object; each of the
 * six strings is nullable, so a message the server leaves out stays null.
 */
package app.infinity.cart.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Referenced from InfinityCategoryModel.categoryValidityMessages.
 */
data class CategoryValidityMessages(
    @SerializedName("requirement_msg")
    @Expose
    val requirementMessage: String?,
    @SerializedName("no_item_selected_msg")
    @Expose
    val noItemSelectedMessage: String?,
    @SerializedName("not_enough_item_selected_msg")
    @Expose
    val notEnoughItemSelectedMessage: String?,
    @SerializedName("need_one_more_item_selected_msg")
    @Expose
    val needOneMoreItemSelectedMessage: String?,
    @SerializedName("single_select_msg")
    @Expose
    val singleSelectMessage: String?,
    @SerializedName("max_limit_msg")
    @Expose
    val maxLimitMessage: String?
)
