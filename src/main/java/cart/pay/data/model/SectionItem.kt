/*
 * Shared interface of section models; Gson deserializes it through
 * LorneVioSectionItemDeserializer, set by @JsonAdapter.
 */
package cart.pay.data.model

import com.application.zomato.lorneVio.cartPage.data.models.LorneVioSectionItemDeserializer
import com.google.gson.annotations.JsonAdapter

@JsonAdapter(LorneVioSectionItemDeserializer::class)
interface SectionItem {
    val type: String?
}
