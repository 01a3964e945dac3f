/*
 * Gson-mapped event ticket flag and two deep link strings.
 */
package com.zomato.zdatakit.restaurantModals

import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c
import java.io.Serializable

class EventData : Serializable {
    @c("show_event_ticket")
    @a
    var showeventTicket = 0

    @c("event_ticket_deeplink")
    @a
    var eventTicketDeeplink: String? = null

    @c("event_experience_deeplink")
    @a
    var eventExperienceDeeplink: String? = null

    /**
     * Only the exact value 1 enables tickets. The default 0, which stays when the key is absent,
     * and any other number such as 2 give false.
     */
    fun isEventTicketEnabled(): Boolean {
        return showeventTicket == 1
    }
}
