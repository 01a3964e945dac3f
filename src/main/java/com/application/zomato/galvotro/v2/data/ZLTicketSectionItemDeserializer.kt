/*
 * Gson deserializer that picks a concrete ticket section class from the object's "type" string,
 * then parses the nested object stored under the key with that same name.
 */
package com.application.zomato.galvotro.v2.data

import app.callback3.AnalyticsJsonHelper.JsonUtils
import app.galvotro.schedule.common.ticket.section.TicketSectionItem
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

class ZLTicketSectionItemDeserializer() : JsonDeserializer<Any> {

    /**
     * For example, {"type":"TICKET_CODE","TICKET_CODE":{...}} is parsed as ZLFullTicketCodeData;
     * an unknown or missing type gives null, and json.asJsonObject throws if json is not an
     * object.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): Any? {
        // The "type" value names the key that holds the item's payload
        val item: TicketSectionItem? = when (json.asJsonObject?.get("type")?.asString) {
            "TICKET_CARD" -> JsonUtils.fromJson(json.asJsonObject!!.get("TICKET_CARD") as? JsonObject, ZLFullTicketCardData::class.java)
            "TICKET_CODE" -> JsonUtils.fromJson(json.asJsonObject!!.get("TICKET_CODE") as? JsonObject, ZLFullTicketCodeData::class.java)
            "TICKET_HEADER" -> JsonUtils.fromJson(json.asJsonObject!!.get("TICKET_HEADER") as? JsonObject, ZLTicketInfoHeader::class.java)
            else -> null
        }
        return item
    }
}
