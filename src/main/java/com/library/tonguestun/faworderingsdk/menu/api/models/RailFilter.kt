/*
 * Mutable Gson model for one rail filter, holding title text, background colour and a key string;
 * each stays null when its JSON key is absent.
 */
package com.library.tonguestun.faworderingsdk.menu.api.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

class RailFilter : Serializable {
    @SerializedName("title") @Expose var text: TextData? = null
    @SerializedName("bg_color") @Expose var bgColor: ColorData? = null
    @SerializedName("key") @Expose var key: String? = null
}
