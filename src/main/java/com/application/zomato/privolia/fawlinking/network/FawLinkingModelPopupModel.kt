/*
 * Gson model for the whole linking popup: header, content block, notice text and the buttons
 * listed under model_action. Every field can be null.
 */
package com.application.zomato.privolia.fawlinking.network

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

class FawLinkingModelPopupModel : Serializable {

    @SerializedName("model_action")
    @Expose
    val actions: List<ButtonData>? = null

    @SerializedName("model_content")
    @Expose
    val modelContent: FawLinkingModelPopupContentContainer? = null

    @SerializedName("model_notice")
    @Expose
    val notice: TextData? = null

    @SerializedName("model_header")
    @Expose
    val modelTitle: TextData? = null
}
