/*
 * Gson model holding a nullable title and subtitle pair, each null when its key is absent.
 */
package app.tickets.cart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TicketInfo {

    /**
     * title :
     * subtitle :
     */
    @field:SerializedName("title")
    @field:Expose
    var title: String? = null

    @field:SerializedName("subtitle")
    @field:Expose
    var subtitle: String? = null

}
