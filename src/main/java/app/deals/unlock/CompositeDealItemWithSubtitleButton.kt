/*
 * Gson model for a deal item that matches CompositeDealItem field for field except its second
 * button, which comes from the buttonSubtitle1 key and is held as subtitleButton.
 */
package app.deals.unlock

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.deals.type1.CompositeTextLabel

/**
 * All properties default to null, so callers must null-check each one.
 */
class CompositeDealItemWithSubtitleButton(
    @SerializedName("type")
    @Expose
    override var type: String? = null,
    @SerializedName("composite_pre_title")
    @Expose
    var preTitle: CompositeTextLabel? = null,
    @SerializedName("composite_title")
    @Expose
    var title: CompositeTextLabel? = null,
    @SerializedName("composite_subtitle")
    @Expose
    var subtitle: CompositeTextLabel? = null,
    @SerializedName("buttonSubtitle1")
    @Expose
    var subtitleButton: ButtonData? = null,
    @SerializedName("button")
    @Expose
    var button: ButtonData? = null,
    @SerializedName("footer_composite_text")
    @Expose
    var footerText: CompositeTextLabel? = null
) : DealsItem
