/*
 * Gson reads any field of this interface type through CancelMembershipItemDeserializer, because it
 * cannot construct an interface.
 */
package cancelmembership.refund.data

import com.application.zomato.red.screens.cancelmembership.data.CancelMembershipItemDeserializer
import com.google.gson.annotations.JsonAdapter

@JsonAdapter(CancelMembershipItemDeserializer::class)
interface CancelMembershipItem {
    val type: String?
}
