/*
 * Gson model for one selectable row of a contact section, with a title, subtitle and right button,
 * also usable as a recycler item through UniversalRvData.
 */
package com.library.zomato.ordering.obriRa.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * Item Contact Section response Object
 */
class ContactSectionItem : UniversalRvData {

    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("title")
    @Expose
    var titleData: TextData? = null

    @SerializedName("subtitle1")
    @Expose
    var subtitleData: TextData? = null

    @SerializedName("right_button")
    @Expose
    var rightButton: ButtonData? = null

    /**
     * Defaults to false when the JSON omits is_selected, because the Gson-built instance keeps
     * this initializer value.
     */
    @SerializedName("is_selected")
    @Expose
    var isSelected: Boolean = false

}
