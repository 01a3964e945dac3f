/*
 * Holds the JSON-described settings of a single text input: title, placeholder, current value
 * under the "value" key, an optional length limit and format, and an inactive flag. The
 * focus-at-start and allow-exceeding-limit flags carry no JSON key. When parsed through
 * FormFieldDeserializer, its id is set from the wrapping field's id if present, and spacing comes
 * from the holder interface.
 */
package com.zomato.ui.lib.data.textfield

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

data class TextFieldData(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,

    @Expose
    @SerializedName("is_inactive")
    val isInactive: Boolean? = null,

    @Expose
    @SerializedName("placeholder")
    val placeholder: TextData? = null,

    @Expose
    @SerializedName("value")
    var text: TextData? = null,

    @Expose
    @SerializedName("max_text_length")
    val maxTextLength: Int? = null,

    @Expose
    @SerializedName("id")
    override var id: String? = null,

    @Expose
    @SerializedName("format")
    val format: String? = null,

    var shouldBeFocusedAtStart: Boolean = false,

    var shouldExceedCharLimitAllowed: Boolean = true,
    override val spacingConfiguration: SpacingConfiguration? = null
) : UniversalRvData,
    FormFieldData,
    SpacingConfigurationHolder
