/*
 * Holds a Gson-mapped credits option with a title, a selection state and a popup object.
 */
package com.library.zomato.ordering.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.text.TextData

class CreditsData {
    @SerializedName("title")
    @Expose
    var title: TextData? = null

    /**
     * Selection arrives as an integer rather than a boolean, and stays null when the key is
     * absent.
     */
    @SerializedName("is_selected")
    @Expose
    var isSelected: Int? = null

    @SerializedName("apply_popup_obj")
    @Expose
    var applyPopupObj: PopupObject? = null
}
