/*
 * Gson model with only a nullable venue name, used by EventTicketData.
 */
package app.tickets.cart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Venue {

    /**
     * name :
     */
    @field:SerializedName("name")
    @field:Expose
    var name: String? = null

}
