/*
 * This is a Gson model of one selectable form option, whose title comes through TitleProvider. The
 * nullable flags stay null when their keys are absent, while disabled defaults to false.
 */
package app.ui.models.form

import app.ui.models.contract.TitleProvider
import com.zomato.ui.lib.data.text.TextData
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c

open class SelectableFormField: TitleProvider {
    /**
     * Either the id or the identifier JSON key fills this value.
     */
    @c(value = "id", alternate = ["identifier"])
    @a
    var id: String? = null

    @c("default_selected")
    @a
    var defaultSelected: Boolean? = null

    @c("subtitle")
    @a
    var subtitleData: TextData? = null

    @c("title")
    @a
    override var titleData: TextData? = null

    @c("is_optional")
    @a
    var isOptional: Boolean? = null

    @c("disabled")
    @a
    var disabled: Boolean = false

    @c("error_text")
    @a
    var errorTextData: TextData? = null

}
