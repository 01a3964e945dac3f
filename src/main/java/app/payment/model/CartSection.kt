package app.payment.model

import com.application.zomato.zomaland.v2.cart.models.SnippetDeserializer
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * One section of the event cart: its type ("offers", "tnc", "tickets", ...) and its payload, whose
 * class follows the type (PromoListSection, TicketSection, CartSectionItems); null for a type the
 * app does not know.
 */
@JsonAdapter(SnippetDeserializer::class)
class CartSection(
    @Expose
    @SerializedName("type") val type: String? = null,
    @Expose
    @SerializedName("data") val data: Any? = null
) {
    /** The payload under the name the newer cart screen reads. */
    val content: Any?
        get() = data
}
