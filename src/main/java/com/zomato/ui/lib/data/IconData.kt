/*
 * Holds an icon read from JSON through Gson, with each constructor field mapped from a snake_case
 * key. The accessibility_text key fills the contentDescription that ContentDescribable requires.
 * The raw code stays nullable in _code and is read through code.
 */
package com.zomato.ui.lib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.BaseTrackingData
import d.k.d.j.e.k.r0
import app.ads.model.ContentDescribable
import java.io.Serializable

data class IconData(
        @Expose
        @SerializedName("code")
        var _code: String? = null,

        @Expose
        @SerializedName("size")
        val size: Int? = null,

        @Expose
        @SerializedName("color")
        var color: ColorData? = null,

        @Expose
        @SerializedName("click_action")
        val clickAction: ActionItemData? = null,

        @Expose
        @SerializedName("tag")
        val tagData: TagData? = null,

        @Expose
        @SerializedName("accessibility_text")
        override val contentDescription: String? = null) : BaseTrackingData(), Serializable, ContentDescribable {

    /**
     * Computed on every read by passing _code to r0.Y2, so any reassignment of the var _code shows
     * up here; the non-null type comes from that call's result.
     */
    val code: String
        get() {
            return r0.Y2(_code)
        }
}
