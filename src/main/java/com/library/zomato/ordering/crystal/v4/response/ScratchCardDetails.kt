/*
 * Gson reads scratch-card payloads from JSON, and the result can sit in a recycler list as a
 * UniversalRvData row. The card has a blocking flag and an amount. Its list of ScratchCardState
 * objects gives the texts, button and background image for each named state.
 */
package com.library.zomato.ordering.crystal.v4.response

import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ScratchCardDetails : CrystalOperations(), UniversalRvData {
    @SerializedName("is_blocking")
    @Expose
    var isBlocking: Boolean? = null

    /**
     * Gson builds this class with its no-argument constructor, so amount stays 0 when the key is
     * missing; an explicit JSON null still sets it to null.
     */
    @SerializedName("amount")
    @Expose
    var amount: Int? = 0

    @SerializedName("states")
    @Expose
    var states: List<ScratchCardState>? = null

    /**
     * The state string is the only field that tells entries apart; every visual field is nullable,
     * so a state may omit any of them.
     */
    class ScratchCardState : Serializable {
        @SerializedName("state")
        @Expose
        var state: String? = null

        @SerializedName("title")
        @Expose
        var title: TextData? = null

        @SerializedName("subtitle1")
        @Expose
        var subtitle1: TextData? = null

        @SerializedName("subtitle2")
        @Expose
        var subtitle2: TextData? = null

        @SerializedName("top_title")
        @Expose
        var top_title: TextData? = null

        @SerializedName("share_title")
        @Expose
        var share_title: TextData? = null

        @SerializedName("share_button")
        @Expose
        var shareButton: ButtonData? = null

        @SerializedName("bg_image")
        @Expose
        var bg_image: ImageData? = null
    }
}
