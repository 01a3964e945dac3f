/*
 * Declares a ticket history lookup with query parameters built by the caller, answered through a
 * Callback.
 */
package galvotro.api

import app.callback3.Callback
import com.application.zomato.galvotro.data.tickets.TicketHistoryResponse

interface TicketHistoryApi {

    fun fetchTicketHistory(requestMap: Map<String, String>, callback: Callback<in TicketHistoryResponse?>)

}
