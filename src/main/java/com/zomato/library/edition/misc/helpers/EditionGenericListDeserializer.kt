/*
 * Turns a server list item, a JSON object with a "type" string, into a TypeData pair of that
 * string and a typed payload. The type string picks one of the wrapper classes declared here, and
 * the same object is then parsed into that class. Each wrapper has one field whose serialized key
 * equals its type string, so the payload sits beside "type" under a key of the same name. Types
 * with no mapping keep their type string but carry null data.
 */
package com.zomato.library.edition.misc.helpers

import app.callback3.AnalyticsJsonHelper
import app.edition.presenter.EditionTitleData
import com.zomato.library.edition.dashboard.EditionDashboardCategoryModel
import com.zomato.library.edition.dashboard.EditionSwitcherModel
import com.zomato.library.edition.misc.models.EditionBulletTextModel
import com.zomato.library.edition.misc.models.EditionImageTextVerticalModel
import com.zomato.library.edition.misc.models.EditionImageTextVerticalType2Model
import com.zomato.library.edition.misc.models.EditionTextSnippetBoxModel
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.organisms.snippets.textsnippet.type5.TextSnippetType5Data
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import com.google.gson.JsonDeserializationContext as n
import com.google.gson.JsonDeserializer as o
import com.google.gson.JsonElement as p
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.JsonAdapter as b
import com.google.gson.annotations.SerializedName as c
import java.io.Serializable
import java.lang.reflect.Type

class EditionGenericListDeserializer {

    /**
     * Payload of EditionDashboardTransactionData. It implements UniversalRvData rather than
     * APIData, so it is not itself a TypeData payload.
     */
    data class EditionTransactionModel(@a @c("image") val imageData: ImageData?,
                                       @a @c("title") val titleData: TextData?,
                                       @a @c("subtitle") val subTitleData: TextData?,
                                       @a @c("description") val descriptionData: TextData?)
        : UniversalRvData

    data class EditionCategoryData(@a @c("edition_category") val categoryList: SnippetItemListResponse<EditionDashboardCategoryModel>)
        : TypeData.APIData

    data class EditionDashboardTransactionData(@a @c("edition_transaction_snippet") val transactionData: EditionTransactionModel?)
        : TypeData.APIData

    data class EditionMonthSwitcherData(@a @c("month_switcher") val monthSwitcherModel: EditionSwitcherModel?)
        : TypeData.APIData

    data class EditionImageTextVerticalData(@a @c("edition_image_text_vertical") val imageTextVerticalData: EditionImageTextVerticalModel?) :
        TypeData.APIData

    data class EditionImageTextVerticalType2Data(@a @c("edition_image_text_vertical_type_2") val imageTextVerticalData: EditionImageTextVerticalType2Model?) :
        TypeData.APIData

    data class EditionBulletPointData(@a @c("edition_image_text_bullet") val bulletData: EditionBulletTextModel?) :
        TypeData.APIData

    data class EditionBoxedTextData(@a @c("edition_box_text") val boxedData: EditionTextSnippetBoxModel?) :
        TypeData.APIData

    /**
     * Unlike the other wrappers, this is an open class with a mutable property, filled through its
     * no-argument constructor.
     */
    open class TextSnippetData : TypeData.APIData {
        @a
        @c("text_snippet_type_1")
        var titleData: EditionTitleData? = null
    }

    data class TextSnippetType5Model(@a @c("text_snippet_type_5") val textSnippetType5Data: TextSnippetType5Data?) :
        TypeData.APIData

    data class ImageTextType12Data(
        @a @c("image_text_snippet_type_12") val imageTextData: ImageTextSnippetDataType12?
    ) : TypeData.APIData

    /**
     * With this annotation, Gson parses every TypeData, whether a field or a list element, through
     * TypeDataAdapter instead of by reflection.
     */
    @b(TypeData.TypeDataAdapter::class)
    data class TypeData(val type: String?, val data: APIData?) {
        /**
         * Every wrapper in the type switch below implements this, which lets the parsed result be
         * cast to APIData.
         */
        interface APIData : Serializable
        class TypeDataAdapter : o<TypeData> {
            override fun deserialize(json: p, type: Type, context: n): TypeData {
                // asJsonObject throws if the element is not a JSON object, so each item must be an
                // object.
                val jsonObject = json.asJsonObject

                // When "type" is absent, the fallback matches no branch of the switch, so the item
                // ends up with null data.
                val typeString = jsonObject["type"]?.asString ?:""

                // The "type" field selects the payload class; unknown types yield no data
                val apiDataClass: Class<*>? = when (typeString) {
                    "edition_category" -> EditionCategoryData::class.java
                    "edition_transaction_snippet" -> EditionDashboardTransactionData::class.java
                    "month_switcher" -> EditionMonthSwitcherData::class.java
                    "edition_image_text_vertical" -> EditionImageTextVerticalData::class.java
                    "edition_image_text_vertical_type_2" -> EditionImageTextVerticalType2Data::class.java
                    "edition_image_text_bullet" -> EditionBulletPointData::class.java
                    "edition_box_text" -> EditionBoxedTextData::class.java
                    "text_snippet_type_1" -> TextSnippetData::class.java
                    "text_snippet_type_5" -> TextSnippetType5Model::class.java
                    "image_text_snippet_type_12" -> ImageTextType12Data::class.java
                    else -> null
                }

                // This is a var because it is assigned inside the let lambda below.
                var apiData : APIData? = null
                apiDataClass?.let {
                    // The whole object, including "type", is turned back into text and parsed into
                    // the chosen class. For example,
                    // {"type":"month_switcher","month_switcher":{...}} becomes
                    // EditionMonthSwitcherData, whose monthSwitcherModel is read from the inner
                    // object. Other keys are ignored by the wrapper.
                    apiData = AnalyticsJsonHelper.fromJson(jsonObject.toString(), it) as APIData?
                }

                // The type string is returned even when no class matched and data is null.
                return TypeData(typeString, apiData)
            }
        }
    }
}
