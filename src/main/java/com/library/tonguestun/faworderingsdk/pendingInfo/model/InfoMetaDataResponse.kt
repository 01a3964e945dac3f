package com.library.tonguestun.faworderingsdk.pendingInfo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.tonguestun.faworderingsdk.garvonor.persistence.EvdaTorData
import java.io.Serializable

/**
 * What an information page of the canteen flow shows (a pending verification, the personal-info
 * capture): an icon type, title and description, the benefits listed below them, the action
 * buttons, and the form to fill when the page asks for details.
 */
class InfoMetaDataResponse : Serializable {

    @SerializedName("info_icon_type")
    @Expose
    val infoIconType: String? = null

    @SerializedName("title")
    @Expose
    val title: String? = null

    @SerializedName("description")
    @Expose
    val description: String? = null

    @SerializedName("benefits")
    @Expose
    val benefits: List<Benefit>? = null

    @SerializedName("actions")
    @Expose
    val action: List<ActionButton>? = null

    @SerializedName("form")
    @Expose
    val form: EvdaTorData? = null

    /** One benefit row: an image, a title and a description. */
    class Benefit : Serializable {
        @SerializedName("icon")
        @Expose
        val icon: String? = null

        @SerializedName("title")
        @Expose
        val title: String? = null

        @SerializedName("description")
        @Expose
        val description: String? = null
    }

    /** One action button: its style ("solid" when absent), text and what it does. */
    class ActionButton : Serializable {
        @SerializedName("button_type")
        @Expose
        val buttonType: String? = null

        @SerializedName("button_text")
        @Expose
        val buttonText: String? = null

        @SerializedName("button_action")
        @Expose
        val buttonAction: ButtonActionData? = null
    }
}
