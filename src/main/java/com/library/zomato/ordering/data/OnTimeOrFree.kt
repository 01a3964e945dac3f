/*
 * Gson model for an on-time-or-free block, holding texts, an image, a button, a colour and a popup
 * read from JSON. Cost, item name and check-box state are vars, so they can be changed after
 * parsing. Note the JSON keys right_image and popup map to image and applyPopupObj.
 */
package com.library.zomato.ordering.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData

class OnTimeOrFree {
    /**
     * The class has a no-arg constructor, so keys missing from JSON keep these initial values.
     */
    @SerializedName("should_disable_tour")
    @Expose
    val shouldDisableTour: Boolean = false

    @SerializedName("type")
    @Expose
    val type: String? = null

    @SerializedName("right_image")
    @Expose
    val image: ImageData? = null

    @SerializedName("right_label")
    @Expose
    val rightLabel: TextData? = null

    @SerializedName("title")
    @Expose
    val title: TextData? = null

    @SerializedName("cost")
    @Expose
    var cost: Double? = null

    @SerializedName("item_name")
    @Expose
    var itemName: String? = null

    @SerializedName("subtitle")
    @Expose
    val subtitle: TextData? = null

    @SerializedName("popup")
    @Expose
    val applyPopupObj: PopupObject? = null

    @SerializedName("button")
    @Expose
    val button: ButtonData? = null

    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null

    /**
     * Nullable, so null means the JSON gave no selection state, which is distinct from an explicit
     * false.
     */
    @SerializedName("is_check_box_selected")
    @Expose
    var checkBoxSelected: Boolean? = null
}
