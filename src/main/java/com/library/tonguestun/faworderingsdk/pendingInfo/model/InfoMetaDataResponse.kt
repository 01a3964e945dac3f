package com.library.tonguestun.faworderingsdk.pendingInfo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.tonguestun.faworderingsdk.garvonor.persistence.EvdaTorData
import java.io.Serializable

/**
 * What the server says of a user's pending step (stored as JSON under
 * "fw_user_current_state_meta_data"): the info screen's icon type, title and description, its
 * benefit rows and buttons, and, for the personal info step, the form to fill in.
 */
class InfoMetaDataResponse(
    @Expose @SerializedName("info_icon_type")
    val infoIconType: String? = null,

    @Expose @SerializedName("title")
    val title: String? = null,

    @Expose @SerializedName("description")
    val description: String? = null,

    @Expose @SerializedName("benefits")
    val benefits: List<Benefit>? = null,

    @Expose @SerializedName("action")
    val action: List<Action>? = null,

    @Expose @SerializedName("form")
    val form: EvdaTorData? = null
) : Serializable {

    /** A benefit row: icon, title and description. */
    class Benefit(
        @Expose @SerializedName("icon")
        val icon: String? = null,
        @Expose @SerializedName("title")
        val title: String? = null,
        @Expose @SerializedName("description")
        val description: String? = null
    ) : Serializable

    /** A button: its type (solid when absent), text and what a tap does. */
    class Action(
        @Expose @SerializedName("button_type")
        val buttonType: String? = null,
        @Expose @SerializedName("button_text")
        val buttonText: String? = null,
        @Expose @SerializedName("button_action")
        val buttonAction: ButtonActionData? = null
    ) : Serializable
}
