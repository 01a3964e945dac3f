/*
 * Gson model of a popup with a header text and a content container, read from model_header and
 * model_content; a missing key leaves its field null.
 */
package com.library.tonguestun.faworderingsdk.menu.api.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

data class CounterTemperatureInfoPopup(
    @SerializedName("model_header") @Expose val modelHeader: TextData? = null,
    @SerializedName("model_content") @Expose val modelContent: ModelPopupContentContainer? = null
) : Serializable {
}
