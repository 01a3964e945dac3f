/*
 * This is a Gson model of one form input field, read from JSON through SerializedName keys. Expose
 * marks every field for Gson's expose filtering.
 */
package app.ui.models.field

import com.zomato.ui.lib.data.text.TextData
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c

open class InputFieldData {

    /**
     * Either the id or the identifier JSON key fills this value.
     */
    @c(value = "id", alternate = ["identifier"])
    @a
    var id: String? = null

    /**
     * It defaults to false when the JSON omits it, unlike the nullable flags.
     */
    @c("is_inactive")
    @a
    var isInactive: Boolean = false

    @c("is_optional")
    @a
    var isOptional: Boolean? = null

    @c("input_type")
    @a
    var inputType: String? = null

    @c("placeholder")
    @a
    var placeholder: TextData? = null

    @c("error_text")
    @a
    var errorText: TextData? = null

    @c("help_text")
    @a
    var helpText: TextData? = null

    @c("value")
    @a
    var value: TextData? = null

    @c("title")
    @a
    var titleData: TextData? = null

    @c("validation_regex")
    @a
    var validationRegex: String? = null
}
