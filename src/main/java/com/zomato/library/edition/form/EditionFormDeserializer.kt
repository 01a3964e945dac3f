/*
 * Turns one JSON form item into a TypeData that pairs its "type" string with a typed payload. Gson
 * reaches TypeDataAdapter through the JsonAdapter annotation on TypeData. The adapter reads
 * "type", picks one of the FormAPIData classes, and then parses the same whole object into that
 * class. Each payload class reads its content from a key inside that object, which usually has the
 * same name as the type.
 */
package com.zomato.library.edition.form

import app.ui.models.form.SelectableFormField
import app.ui.models.field.InputFieldData
import app.callback3.AnalyticsJsonHelper
import com.zomato.library.edition.form.models.EditionCreditLimitData
import com.zomato.library.edition.kycwebview.EditionRadioButtonData
import com.zomato.library.edition.misc.models.EditionSelectorData
import com.zomato.ui.lib.data.cell.CellData
import com.zomato.ui.lib.organisms.snippets.models.LayoutData
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.utils.rv.data.TextSnippetType1Data
import com.google.gson.JsonDeserializationContext as n
import com.google.gson.JsonDeserializer as o
import com.google.gson.JsonElement as p
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.JsonAdapter as b
import com.google.gson.annotations.SerializedName as c
import java.io.Serializable
import java.lang.reflect.Type

class EditionFormDeserializer {

    /**
     * Gson routes every TypeData parse through TypeDataAdapter instead of reading the constructor
     * fields by reflection.
     */
    @b(TypeData.TypeDataAdapter::class)
    public data class TypeData(
        val formType: String?,
        val data: FormAPIData?
    ) {

        // Picks the concrete form data class from the "type" key and parses the whole object into it
        class TypeDataAdapter : o<TypeData> {
            override fun deserialize(
                json: p,
                type: Type?,
                context: n
            ): TypeData {
                val jsonObject = json.asJsonObject
                // An absent "type" key becomes an empty string, which matches no branch below, so
                // data ends up null.
                val type = jsonObject["type"]?.asString?: ""
                // Several type strings share one class: all three radio variants map to
                // RadioButtonType1Data, and both cell variants map to CellSnippetType1Data. Any
                // other string yields null.
                val cls: Class<out FormAPIData?>? = when (type) {
                    "radio_button_snippet_type_1" -> RadioButtonType1Data::class.java
                    "z_radio_button_snippet_type_2" -> RadioButtonType1Data::class.java
                    "z_cell_snippet_type_2", "cell_snippet_type_1" -> CellSnippetType1Data::class.java
                    "z_edition_radio_button_snippet_type_2" -> RadioButtonType1Data::class.java
                    "check_box_snippet_type_1" -> CheckBoxSnippetType1Data::class.java
                    "text_snippet_type_1" -> EditionTextSnippetType1Data::class.java
                    "edition_credit_snippet" -> EditionCreditLimitSnippetData::class.java
                    "input_text_type_1" -> InputTextType1Data::class.java
                    "edition_selector_snippet" -> SelectorSnippetData::class.java
                    else -> null
                }
                var data: FormAPIData? = null
                if (cls != null) {
                    // The whole object, including "type", is handed over again. For example,
                    // {"type":"text_snippet_type_1","text_snippet_type_1":{...}} fills
                    // EditionTextSnippetType1Data.textSnippetData from the nested value.
                    data = AnalyticsJsonHelper.fromJson(jsonObject.toString(), cls)
                }
                // formType keeps the raw string even when no class matched and data is null.
                return TypeData(type, data)
            }
        }

        /**
         * Marker type for every payload the adapter can produce; extending Serializable lets
         * payloads travel wherever Serializable is required.
         */
        public interface FormAPIData : Serializable
    }

    public data class EditionCreditLimitSnippetData(
        @c("edition_credit_snippet")
        @a
        val creditLimitData: EditionCreditLimitData?
    ) : TypeData.FormAPIData

    public data class CheckBoxSnippetType1Data(
        @c("check_box_snippet_type_1")
        @a
        val checkBoxData: SelectableFormField?
    ) : TypeData.FormAPIData

    public data class EditionTextSnippetType1Data(
        @c("text_snippet_type_1")
        @a
        val textSnippetData: TextSnippetType1Data?
    ) : TypeData.FormAPIData

    public class RadioButtonType1Data : TypeData.FormAPIData {
        /**
         * The alternate names let this one class read whichever of the three radio keys the
         * adapter matched on.
         */
        @c("radio_button_snippet_type_1",
            alternate = ["z_radio_button_snippet_type_2", "z_edition_radio_button_snippet_type_2"])
        @a
        var radioButtonDataList: SnippetItemListResponse<EditionRadioButtonData>? = null

        /**
         * This is read from a sibling key in the same object as the radio list.
         */
        @c("layout_config")
        @a
        var layoutConfigData: LayoutData? = null
    }

    public data class InputTextType1Data(
        @c("input_text_type_1")
        @a
        val inputTextData: InputFieldData?
    ) : TypeData.FormAPIData

    /**
     * The alternate name covers "z_cell_snippet_type_2", which the adapter also maps here.
     */
    public data class CellSnippetType1Data(
        @c("cell_snippet_type_1", alternate = ["z_cell_snippet_type_2"])
        @a
        val cellList: SnippetItemListResponse<CellData>?
    ) : TypeData.FormAPIData

    public data class SelectorSnippetData(
        @c("edition_selector_snippet")
        @a
        val selectorData: EditionSelectorData?
    ) : TypeData.FormAPIData

}
