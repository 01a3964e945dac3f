/*
 * Gson model of an icon, text and color triple, used here for waiting time and licence lines; a
 * missing key leaves its field null.
 */
package com.library.tonguestun.faworderingsdk.menu.api.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class IconTextData(
    @SerializedName("icon") @Expose val icon: String? = null,
    @SerializedName("text") @Expose val text: String? = null,
    @SerializedName("color") @Expose val color: String? = null
) : Serializable {
}
