/*
 * Gson model for a deal item showing an image and a title, with a click action.
 */
package app.deals.unlock

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData

/**
 * All properties default to null, so any of them may be absent in a parsed item.
 */
class ImageTitleItem(
    @SerializedName("type")
    @Expose
    override var type: String? = null,
    @SerializedName("image")
    @Expose
    var image: ImageData? = null,
    @SerializedName("title")
    @Expose
    var title: TextData? = null,
    @SerializedName("click_action")
    @Expose
    var clickAction: ActionItemData? = null
) : DealsItem
