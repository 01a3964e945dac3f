package com.application.zomato.lorneVio.cartPage.data.models

import com.shared.commons.json.GsonProvider
import app.lornevio.success.model.PaySuccessItem
import cart.pay.data.model.PromoCodeItemData
import cart.pay.data.model.SecondaryTitleSectionData
import cart.pay.data.model.SectionItem
import cart.pay.data.model.TitleSectionData
import cart.pay.data.model.LorneVioHeaderItem
import cart.pay.data.model.LorneVioKeyValueItem
import cart.pay.data.model.LorneVioPaymentItem
import cart.pay.data.model.LorneVioTipItem
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Picks a concrete SectionItem class from the element's "type" string. It then parses the element
 * with the shared GsonProvider.gson instead of the passed context.
 */
class LorneVioSectionItemDeserializer : JsonDeserializer<Any> {

    /**
     * A type string not listed here, or a missing "type" key, gives null, so a list built from
     * this will hold null for that element. Several bill types share LorneVioPaymentItem.
     * asJsonObject throws if the element is not a JSON object.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Any? {
        // The "type" field decides which section model the element is parsed into
        val objectClass: Class<*>? = when (json.asJsonObject?.get("type")?.asString) {
            "BILL_ITEM_TYPE_DISCOUNT" -> LorneVioPaymentItem::class.java
            "BILL_ITEM_TYPE_PROMO" -> PromoCodeItemData::class.java
            "BILL_ITEM_TYPE_TIP" -> LorneVioTipItem::class.java
            "BILL_ITEM_TYPE_SAVINGS_CART" -> LorneVioSavings::class.java
            "BILL_ITEM_TYPE_ZCREDITS" -> SecondaryTitleSectionData::class.java
            "BILL_ITEM_TYPE_GRAND_TOTAL" -> LorneVioPaymentItem::class.java
            "BILL_ITEM_TYPE_INITIAL_AMOUNT" -> LorneVioPaymentItem::class.java
            "BILL_ITEM_TYPE_FINAL_AMOUNT" -> LorneVioPaymentItem::class.java
            "ZOMATO_PAY_ACTION_BUTTONS" -> PaySuccessItem::class.java
            "ZOMATO_PAY_PAGE_HEADER" -> LorneVioPageHeaderData::class.java
            "ZOMATO_PAY_SEPARATOR" -> LorneVioSeparator::class.java
            "ZOMATO_PAY_DETAILS_CARD" -> LorneVioHeaderItem::class.java
            "ZOMATO_PAY_DISCLAIMER" -> LorneVioDisclaimer::class.java
            "ZOMATO_PAY_RES_HEADER" -> TitleSectionData::class.java
            "ZOMATO_PAY_ITEM_GRAND_TOTAL" -> LorneVioKeyValueItem::class.java
            else -> null
        }
        // The cast to SectionItem means each mapped class must implement SectionItem, or parsing
        // fails at runtime.
        return objectClass?.let { GsonProvider.gson.fromJson(json, it) as SectionItem? }
    }
}
