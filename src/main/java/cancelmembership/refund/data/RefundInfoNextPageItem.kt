/*
 * Gson builds every field of this interface type through RefundInfoNextPageItemDeserializer,
 * because an interface has no constructor.
 */
package cancelmembership.refund.data

import com.application.zomato.red.screens.cancelmembership.data.RefundInfoNextPageItemDeserializer
import com.google.gson.annotations.JsonAdapter

@JsonAdapter(RefundInfoNextPageItemDeserializer::class)
interface RefundInfoNextPageItem {
    val type: String?
}
