package com.application.zomato.infinity.confirmation.models

import app.callback3.AnalyticsJsonHelper
import app.infinity.confirmation.models.AddFriend
import app.infinity.confirmation.models.BookingDateTimeInfo
import app.infinity.confirmation.models.BookingDetails
import app.infinity.confirmation.models.GoldSection
import app.infinity.confirmation.models.ImageHeader
import app.infinity.confirmation.models.MultiLineSection
import app.infinity.confirmation.models.QRCodeSection
import app.infinity.confirmation.models.RatingSection
import app.infinity.confirmation.models.RestaurantInfo
import app.infinity.confirmation.models.StateSection
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable
import java.lang.reflect.Type

/**
 * Sections of the booking confirmation page. Each section of the response comes as
 * {"type": ..., "data": {...}}; TypeData reads the data as the payload class of its type, so the
 * confirmation screen can tell the sections apart by class. The sheets opened from the page
 * (payment, cancellation, rules) get their payloads as Serializable arguments.
 */
class InfinityConfirmationModel {

    @JsonAdapter(TypeData.TypeDataAdapter::class)
    data class TypeData(
        val sectionType: String,
        val data: TypeDataPayload? = null
    ) {
        /** Marker of the section payload classes. */
        interface TypeDataPayload

        class TypeDataAdapter : JsonDeserializer<TypeData> {
            override fun deserialize(
                json: JsonElement,
                typeOfT: Type,
                context: JsonDeserializationContext
            ): TypeData {
                val jo = json.asJsonObject
                // A missing type matches no case and gives a section without payload.
                val type = jo["type"]?.asString.orEmpty()
                val cls: Class<out TypeDataPayload>? = when (type) {
                    "RES_INFO" -> RestaurantInfo::class.java
                    "BOOKING_DATE_TIME" -> BookingDateTimeInfo::class.java
                    "QR_CODE" -> QRCodeSection::class.java
                    "RATING" -> RatingSection::class.java
                    "CANCELLATION_INFO" -> CancellationSectionDetails::class.java
                    "BOOKING_DETAILS" -> BookingDetails::class.java
                    "GOLD" -> GoldSection::class.java
                    "PAYMENT_DETAILS" -> PaymentDetails::class.java
                    "CANCELLATION_DETAILS" -> CancellationDetails::class.java
                    "ACTION_ITEM" -> ActionItemDetails::class.java
                    "MULTI_LINE" -> MultiLineSection::class.java
                    "STATE" -> StateSection::class.java
                    "IMAGE_HEADER" -> ImageHeader::class.java
                    "ADD_FRIEND" -> AddFriend::class.java
                    else -> null
                }
                val payload: TypeDataPayload? = cls?.let { c ->
                    (jo["data"] as? JsonObject)?.let { AnalyticsJsonHelper.fromJson(it.toString(), c) }
                }
                return TypeData(type, payload)
            }
        }
    }

    /** A button of a sheet: its label and the address its tap posts to. */
    data class ActionData(
        @SerializedName("text") @Expose val text: String?,
        @SerializedName("action_url") @Expose val actionURL: String?
    ) : Serializable

    /** One line of a multi-line block; paddings are in dp and 0 when absent; a separator in its colour follows when asked. */
    data class MultiLineModel(
        @SerializedName("label") @Expose val label: TextData?,
        @SerializedName("top_padding") @Expose val topPadding: Int = 0,
        @SerializedName("bottom_padding") @Expose val bottomPadding: Int = 0,
        @SerializedName("show_separator") @Expose val showSeparator: Boolean? = null,
        @SerializedName("separator_color") @Expose val separatorColor: ColorData? = null
    ) : Serializable

    /** The booking rules: the link text shown on the page and the lines of the rules sheet. */
    data class RulesDetailsModel(
        @SerializedName("action_button") @Expose val actionData: ActionData?,
        @SerializedName("rules") @Expose val ruleList: ArrayList<MultiLineModel>?
    ) : Serializable

    /** One key/value row of the payment sheet; a separator follows it when shouldShowSeparator is 1. */
    data class PaymentItem(
        @SerializedName("key") @Expose val key: TextData?,
        @SerializedName("value") @Expose val value: TextData?,
        @SerializedName("show_separator") @Expose val shouldShowSeparator: Int?
    ) : Serializable

    data class PaymentDetails(
        @SerializedName("title") @Expose val title: TextData?,
        @SerializedName("icon_url") @Expose val iconURL: String?,
        @SerializedName("action_button") @Expose val actionData: ActionData?,
        @SerializedName("payment_details") @Expose val listPaymentDetails: List<PaymentItem>?
    ) : TypeData.TypeDataPayload, Serializable

    /** One cancellation reason: the code sent back when it is picked, and its text. */
    data class CancellationReason(
        @SerializedName("code") @Expose val code: Int?,
        @SerializedName("title") @Expose val title: String?
    ) : Serializable

    data class CancellationDetails(
        @SerializedName("title") @Expose val title: TextData?,
        @SerializedName("icon_url") @Expose val iconURL: String?,
        @SerializedName("confirmation_message") @Expose val confirmationMessage: TextData?,
        @SerializedName("action_button") @Expose val actionData: ActionData?,
        @SerializedName("reasons") @Expose val listPaymentDetails: List<CancellationReason>?
    ) : TypeData.TypeDataPayload, Serializable

    data class ActionItemDetails(
        @SerializedName("title") @Expose val title: TextData?,
        @SerializedName("icon_url") @Expose val iconURL: String?,
        @SerializedName("icon") @Expose val icon: IconData?,
        @SerializedName("deeplink") @Expose val deeplink: String?
    ) : TypeData.TypeDataPayload, Serializable

    /** One row of the cancellation policy; bottomPadding is in dp and 0 when absent. */
    data class CancellationSectionItem(
        @SerializedName("title") @Expose val title: TextData?,
        @SerializedName("subtitle") @Expose val subtitle: TextData?,
        @SerializedName("bottom_padding") @Expose val bottomPadding: Int = 0
    ) : Serializable

    data class CancellationSectionDetails(
        @SerializedName("title") @Expose val title: TextData?,
        @SerializedName("objects") @Expose val listCancellationDetails: List<CancellationSectionItem>?
    ) : TypeData.TypeDataPayload
}
