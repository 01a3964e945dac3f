/*
 * Extends BaseAdditionalActionCardData with one nullable ZPayData that Gson reads from the JSON
 * key "zpay_data", parsed through its own TypeToken.
 */
package app.restaurant.help.cards

import com.application.zomato.newRestaurant.models.models_v14.actionCardsData.BaseAdditionalActionCardData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ZPayAdditionalActionCardData(@SerializedName("zpay_data") @Expose val zpayData: ZPayData?) :
    BaseAdditionalActionCardData() {
    /**
     * Replaces the generated toString; a null zpayData prints as "null".
     */
    override fun toString(): String {
        val sb = StringBuilder("ZPayAdditionalActionCardData(zpayData=")
        sb.append(zpayData)
        sb.append(")")
        return sb.toString()
    }
}
