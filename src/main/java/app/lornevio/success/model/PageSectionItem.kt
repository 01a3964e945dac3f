/*
 * Gson passes every PageSectionItem found in the JSON to LorneVioSuccessItemDeserializer; each
 * item exposes its type string.
 */
package app.lornevio.success.model

import com.application.zomato.lorneVio.success.models.LorneVioSuccessItemDeserializer
import com.google.gson.annotations.JsonAdapter

@JsonAdapter(LorneVioSuccessItemDeserializer::class)
interface PageSectionItem {
    val type: String?
}
