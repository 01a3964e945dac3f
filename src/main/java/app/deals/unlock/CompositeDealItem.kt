/*
 * Gson model for a deal item built from composite text labels, with an optional footer and two
 * buttons; each field defaults to null, so keys absent from the JSON stay null.
 */
package app.deals.unlock

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.deals.type1.CompositeTextLabel

/**
 * The JSON key button2 fills secondaryButton, while button fills the primary button.
 */
class CompositeDealItem(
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
    @SerializedName("button2")
    @Expose
    var secondaryButton: ButtonData? = null,
    @SerializedName("button")
    @Expose
    var button: ButtonData? = null,
    @SerializedName("footer_composite_text")
    @Expose
    var footerText: CompositeTextLabel? = null
) : DealsItem
