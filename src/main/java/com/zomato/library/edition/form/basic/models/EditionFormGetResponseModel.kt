package com.zomato.library.edition.form.basic.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.library.edition.form.base.interfaces.APIResponseInterface
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.TextData

/**
 * Open so other response models can extend it. Every field defaults to null and stays null when
 * the key is missing from the JSON, so callers must null-check header, footer, submit and
 * form_template before use.
 */
open class EditionFormGetResponseModel : APIResponseInterface {

    /**
     *
     * Status of the form GET API call
     *
     */
    @SerializedName("status")
    @Expose
    var status : String?= null

    /**
     *
     * Form Message or Error message
     *
     */
    @SerializedName("message")
    @Expose
    var message : String?= null

    /**
     *
     * Text Data for Header Layout
     *
     */
    @SerializedName("header")
    @Expose
    var headerText : TextData?= null

    /**
     *
     * Text Data for Footer Layout
     *
     */
    @SerializedName("footer")
    @Expose
    var footerText : TextData?= null

    /**
     *
     * Button Data for Submit Button
     *
     */
    @SerializedName("submit")
    @Expose
    var submitButton : ButtonData? = null

    /**
     *
     * FormTemplate Data model of the form
     *
     */
    @SerializedName("form_template")
    @Expose
    var formTemplate : FormTemplate? = null
}
