/*
 * Turns one JSON element of the cancel membership page list into its section class by reading the
 * element's "type" string, then builds that class with the shared GsonProvider.gson instance. An
 * element with an unknown or missing type becomes null, so a list parsed this way can contain null
 * entries.
 */
package com.application.zomato.red.screens.cancelmembership.data

import cancelmembership.refund.data.CancelMembershipItem
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.shared.commons.json.GsonProvider

import java.lang.reflect.Type

class CancelMembershipItemDeserializer : JsonDeserializer<Any?> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Any? {
        // The "type" field decides which section class the element is parsed into
        val typeKey = json.asJsonObject?.get("type")?.asString
        // For example, "type": "RED_MEMBERSHIP_SAVINGS_SECTION" selects
        // RedMembershipSavingsSection. A new section kind needs both a constant in
        // RefundMembershipResponse and a branch here.
        val clazz: Class<out CancelMembershipItem>? = when (typeKey) {
            RefundMembershipResponse.RED_USER_BANNER_SECTION -> CancelMembershipBannerSection::class.java
            RefundMembershipResponse.RED_MEMBERSHIP_REFUND_INFO_SECTION -> CancelMembershipRefundInfoSection::class.java
            RefundMembershipResponse.RED_MEMBERSHIP_SAVINGS_SECTION -> RedMembershipSavingsSection::class.java
            RefundMembershipResponse.RED_MEMBERSHIP_CANCELLATION_PAGE_HEADER -> CancelMembershipPageHeaderSection::class.java
            RefundMembershipResponse.RED_MEMBERSHIP_IMPROVE_EXPERIENCE_SECTION -> RedMembershipImproveExperienceSection::class.java
            else -> null
        }
        // The passed context is not used; parsing runs on GsonProvider.gson with the concrete
        // class picked above.
        return if (clazz != null) {
            GsonProvider.gson.fromJson(json, clazz)
        } else {
            null
        }
    }
}
