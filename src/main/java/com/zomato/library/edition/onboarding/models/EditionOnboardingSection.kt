/*
 * Models one section of the edition onboarding response as a tagged union. TypeData holds the raw
 * "type" string and a payload, and each nested payload class reads its content from a JSON key
 * equal to its type string. Gson sends every TypeData through TypeDataAdapter, which picks the
 * payload class and parses the same JSON object into it, so each payload key sits beside "type".
 */
package com.zomato.library.edition.onboarding.models

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.zomato.library.edition.misc.models.EditionButtonData
import com.zomato.library.edition.misc.models.EditionImageTextSnippetType1Data
import com.zomato.library.edition.misc.models.EditionImageTextVerticalType2Model
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.imagetext.type31.ImageTextSnippetDataType31
import com.zomato.ui.lib.organisms.snippets.imagetext.type3.ImageTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.models.LayoutData
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import app.callback3.AnalyticsJsonHelper as JsonConverter
import edition.models.ButtonFAQModel as ButtonFaqModel
import edition.models.EditionBenefitEditionData as EditionBenefitData
import edition.models.EditionBenefitHorizontalList
import edition.models.EditionTitleHolder
import java.io.Serializable
import java.lang.reflect.Type

class EditionOnboardingSection {

    open class TextSnippetData: TypeData.EditionOnboardingAPIData {

        @field:SerializedName("text_snippet_type_1")
        @field:Expose
        var titleData: EditionTitleHolder? = null

    }

    class EditionImageTextType1Data: TypeData.EditionOnboardingAPIData {

        @field:SerializedName("edition_image_text_snippet_type_1")
        @field:Expose
        var imageTextData: EditionImageTextSnippetType1Data? = null

    }

    data class EditionBenefitEdition(

        @SerializedName("benefit_section")
        @Expose
        val benefitData: EditionBenefitData?

    ): TypeData.EditionOnboardingAPIData

    /**
     * Chosen by "image_text_snippet_type_3", and it holds the horizontal benefit list rather than
     * ImageTextType3Data.
     */
    data class EditionBenefitHorizontalData(

        @SerializedName("image_text_snippet_type_3")
        @Expose
        val benefitHorizontalData: EditionBenefitHorizontalList?

    ): TypeData.EditionOnboardingAPIData

    /**
     * The only payload with two keys; the item list and "layout_config" are both read from the
     * object that carries "type".
     */
    data class ImageTextType31Data(

        @SerializedName("image_text_snippet_type_31")
        @Expose
        val imageTextDataList: SnippetItemListResponse<ImageTextSnippetDataType31>?,

        @SerializedName("layout_config")
        @Expose
        val layoutConfig: LayoutData?

    ): TypeData.EditionOnboardingAPIData

    /**
     * The class name says type 3, but it is chosen by and read from "image_text_snippet_type_2".
     */
    data class ImageTextType3Data(

        @SerializedName("image_text_snippet_type_2")
        @Expose
        val imageTextData: ImageTextSnippetDataType3?

    ): TypeData.EditionOnboardingAPIData

    data class ImageTextType12Data(

        @SerializedName("image_text_snippet_type_12")
        @Expose
        val imageTextData: ImageTextSnippetDataType12?

    ): TypeData.EditionOnboardingAPIData

    data class ButtonSubmitData(

        @SerializedName("edition_button")
        @Expose
        val buttonData: EditionButtonData?

    ): TypeData.EditionOnboardingAPIData

    data class EditionImageTextVerticalType2DataOnboarding(

        @SerializedName("edition_image_text_vertical_type_2")
        @Expose
        val imageTextVerticalData: EditionImageTextVerticalType2Model?

    ): TypeData.EditionOnboardingAPIData

    data class ButtonFAQData(

        @SerializedName("faq_popup_button")
        @Expose
        val buttonFAQModel: ButtonFaqModel?

    ): TypeData.EditionOnboardingAPIData

    /**
     * sectionType keeps the raw type string, and data stays null when that string matches no
     * payload class.
     */
    @JsonAdapter(TypeData.TypeDataAdapter::class)
    data class TypeData(

        @JvmField
        val sectionType: String?,

        @JvmField
        val data: EditionOnboardingAPIData?

    ) : Serializable {
        companion object TypeDataCompanion

        /**
         * Marker for every payload class; extending Serializable lets TypeData be serialized as a
         * whole.
         */
        interface EditionOnboardingAPIData : Serializable

        // Picks the payload class from the "type" field and parses the whole object into it.
        class TypeDataAdapter: JsonDeserializer<TypeData> {

            override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): TypeData {

                // asJsonObject throws if the section is an array or a primitive rather than an
                // object.
                val typeDataBuilder = json.asJsonObject
                // A missing "type" key becomes the empty string, which falls to the else branch.
                val type = typeDataBuilder.get("type")?.asString ?: ""

                // Each type string must equal the @SerializedName key inside its class. For
                // example, {"type":"edition_button","edition_button":{...}} selects
                // ButtonSubmitData and fills buttonData from that object, while "foo" yields null.
                val targetClass = when (type) {
                    "image_text_snippet_type_12" -> ImageTextType12Data::class.java
                    "text_snippet_type_1" -> TextSnippetData::class.java
                    "image_text_snippet_type_31" -> ImageTextType31Data::class.java
                    "edition_image_text_snippet_type_1" -> EditionImageTextType1Data::class.java
                    "benefit_section" -> EditionBenefitEdition::class.java
                    "edition_button" -> ButtonSubmitData::class.java
                    "image_text_snippet_type_3" -> EditionBenefitHorizontalData::class.java
                    "image_text_snippet_type_2" -> ImageTextType3Data::class.java
                    "edition_image_text_vertical_type_2" -> EditionImageTextVerticalType2DataOnboarding::class.java
                    "faq_popup_button" -> ButtonFAQData::class.java
                    else -> null
                }

                // The whole object, "type" included, is turned back into a string and parsed into
                // the chosen class. A null class skips parsing.
                val data = targetClass?.let { JsonConverter.fromJson(typeDataBuilder.toString(), it) as EditionOnboardingAPIData? }
                // The type string is returned even when nothing matched, so an unknown section
                // keeps its name in sectionType.
                return TypeData(type, data)
            }
        }

    }
}
