/*
 * A plan-page section that Gson fills from JSON. Title, subtitle and footer_text are styled
 * TextData, heading, subheading and image are plain strings, and cta is ButtonData.
 */
package com.application.zomato.red.data

import com.application.zomato.red.planpage.model.data.Sections
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.TextData

class ProductShowcaseSection : Sections() {
    @SerializedName("title")
    @Expose
    var title: TextData? = null

    @SerializedName("subtitle")
    @Expose
    var subtitle: TextData? = null

    /**
     * Unlike title and subtitle, heading and subheading are plain strings, so they carry no
     * styling from the payload.
     */
    @SerializedName("heading")
    @Expose
    var heading: String? = null

    @SerializedName("subheading")
    @Expose
    var subheading: String? = null

    @SerializedName("cta")
    @Expose
    var cta: ButtonData? = null

    @SerializedName("image")
    @Expose
    var image: String? = null

    @SerializedName("footer_text")
    @Expose
    var footerText: TextData? = null
}
