/*
 * A section item with a title, a subtitle and a nested object that holds the button read from
 * "action_button".
 */
package com.zomato.ui.lib.data.video.timeDependant

import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.TextData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class StickyCtaData(): VideoTimeDependantSectionItem() {

    @SerializedName("title")
    @Expose
    var title: TextData? = null

    @SerializedName("subtitle")
    @Expose
    var subtitle: TextData? = null

    @SerializedName("data")
    @Expose
    var data: StickyCtaInnerData? = null

    /**
     * Follows the JSON nesting, where the button sits at data.action_button, and is Serializable
     * so the outer item can be serialized as well.
     */
    class StickyCtaInnerData: Serializable {
        @SerializedName("action_button")
        @Expose
        var button: ButtonData? = null
    }

}
