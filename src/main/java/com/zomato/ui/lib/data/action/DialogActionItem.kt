/*
 * Models one alert dialog button (type, deeplink, label, click action) and tells whether its type
 * means the default behaviour.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * DialogActionItem models the button attached to an alert dialog.
 */

data class DialogActionItem(
    @Expose
    @SerializedName("type")
    val type: String? = null,
    @Expose
    @SerializedName("deeplink")
    val deeplink: String? = null,
    @Expose
    @SerializedName("text")
    val text: String? = null,
    @Expose
    @SerializedName("click_action")
    val clickActionItemData: ActionItemData? = null,
) : Serializable {

    /**
     * A null, blank or case-insensitive "DEFAULT" type counts as default: null and "default" give
     * true, "CUSTOM" gives false.
     */
    fun isDefaultAction() = type?.let {
        it.isBlank() || it.equals("DEFAULT", true)
    } ?: true
}
