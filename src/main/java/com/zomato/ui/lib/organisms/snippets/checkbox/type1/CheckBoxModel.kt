/*
 * Holds one checkbox form field read from JSON. Its isChecked stays mutable because the bound view
 * writes the user's choice back into this same instance, which is then reported by id.
 */
package com.zomato.ui.lib.organisms.snippets.checkbox.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.textfield.FormFieldData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class CheckBoxModel(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("subtitle")
    val subtitle: TextData? = null,
    @Expose
    @SerializedName("is_checked")
    var isChecked: Boolean? = null,
    @Expose
    @SerializedName("id")
    override var id: String? = null
) : FormFieldData, UniversalRvData
