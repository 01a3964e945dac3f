/*
 * Wraps the list of UserActionButton items that Gson reads from the JSON key "data"; the list
 * stays null when that key is absent or null.
 */
package app.restaurant.actions2

import com.application.zomato.newRestaurant.models.data.v14.UserActionButton
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserActionButtonDataWrapper(
    @SerializedName("data") @Expose val userActionsData: List<UserActionButton>? = null
) {
    /**
     * Replaces the generated data-class toString; a null list prints as "null".
     */
    override fun toString(): String {
        val sb = StringBuilder("UserActionButtonDataWrapper(userActionsData=")
        sb.append(userActionsData)
        sb.append(")")
        return sb.toString()
    }
}
