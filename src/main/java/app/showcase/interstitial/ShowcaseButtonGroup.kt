/*
 * Gson model for the showcase's buttons and their layout orientation; both fields stay null when
 * absent from the JSON.
 */
package app.showcase.interstitial

import com.zomato.ui.lib.data.button.ButtonData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ShowcaseButtonGroup {

    @SerializedName("orientation")
    @Expose
    var orientation: String? = null

    @SerializedName("items")
    @Expose
    var items: ArrayList<ButtonData>? = null

}
