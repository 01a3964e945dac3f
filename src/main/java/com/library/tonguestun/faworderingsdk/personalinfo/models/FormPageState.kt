/*
 * A Gson-mapped, Serializable description of one form page: title and description text, the list
 * of form fields and a bottom button, each left null when its JSON key is missing.
 */
package com.library.tonguestun.faworderingsdk.personalinfo.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.tonguestun.faworderingsdk.garvonor.persistence.FormField
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

class FormPageState : Serializable{
    @SerializedName("title")
    @Expose
    var title : TextData? = null

    /**
     * The Kotlin name differs from its JSON key, description.
     */
    @SerializedName("description")
    @Expose
    var descriptionText : TextData? = null

    @SerializedName("form")
    @Expose
    var formFields : ArrayList<FormField>? = null

    @SerializedName("button")
    @Expose
    var bottomButton: ButtonData? = null
}
