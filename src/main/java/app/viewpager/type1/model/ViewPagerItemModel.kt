/*
 * Gson model for one view-pager item. Each field is bound to a snake_case JSON key, such as
 * rating_snippets to ratingSnippets. @Expose keeps every field included when Gson excludes
 * unexposed fields. A key missing from the JSON leaves its field null.
 */
package app.viewpager.type1.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.snippets.RatingSnippetItemData

class ViewPagerItemModel(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("subtitle1")
    val subtitle1: TextData? = null,
    @Expose
    @SerializedName("image")
    val image: ImageData? = null,
    @Expose
    @SerializedName("rating")
    val rating: TagData? = null,
    @Expose
    @SerializedName("rating_snippets")
    val ratingSnippets: List<RatingSnippetItemData>? = null,
    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData? = null,
)
