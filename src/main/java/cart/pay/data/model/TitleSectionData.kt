/*
 * Gson model of a title section implementing SectionItem: an optional pre-title, title, subtitle,
 * image and click action, each null when its JSON key is missing. Like the other SectionItem
 * models, it reads its type from the JSON key type.
 */
package cart.pay.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData

class TitleSectionData(
    @Expose
    @SerializedName("type")
    override val type: String? = null,
    @Expose
    @SerializedName("pre_title")
    val preTitle: TextData? = null,
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("subtitle")
    val subtitle: TextData? = null,
    @Expose
    @SerializedName("image")
    val image: ImageData? = null,
    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData? = null
) : SectionItem
