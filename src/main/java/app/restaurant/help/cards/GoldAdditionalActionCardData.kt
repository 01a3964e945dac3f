/*
 * Extends BaseAdditionalActionCardData with one RedData value that Gson reads from the JSON key
 * "red_data", giving a card subtype parsed through its own TypeToken.
 */
package app.restaurant.help.cards

import com.application.zomato.newRestaurant.models.models_v14.actionCardsData.BaseAdditionalActionCardData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.restaurantkit.newRestaurant.data.RedData

data class GoldAdditionalActionCardData(@SerializedName("red_data") @Expose val redData: RedData) : BaseAdditionalActionCardData() {
    /**
     * Replaces the generated toString and prints redData through its own toString.
     */
    override fun toString(): String {
        val sb = StringBuilder("GoldAdditionalActionCardData(redData=")
        sb.append(redData)
        sb.append(")")
        return sb.toString()
    }
}
