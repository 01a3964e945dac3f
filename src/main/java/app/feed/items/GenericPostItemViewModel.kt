package app.feed.items

import android.text.TextUtils
import app.data2.AppUtils
import app.restaurant.feed.FeedCardItem
import app.restaurant.feed.cards.CardActions
import app.core.restaurant.ui.feed.contracts.TitleActions
import app.resources3.ResourceUtils
import d.b.b.b.identifiers.ItemModel
import app.ui.spannable.parseMarkup
import androidx.databinding.Observable as k
import com.application.zomato.R
import com.zomato.restaurantkit.newRestaurant.models.GenericPostData

class GenericPostItemViewModel(val listener: GenericPostListener?) : FeedCardItem<GenericPostData>(null), k, ItemModel {

    var genericPostData: GenericPostData? = null
    override fun getTitle(): String? = this.genericPostData?.genericPost?.title
    fun hasTitle(): Boolean = !TextUtils.isEmpty(this.genericPostData?.genericPost?.title)
    override fun getCardData() = this.genericPostData

    /** A generic post carries no card type of its own (no reader of it in the tree); empty, as the other feed cards give without data. */
    override fun getCardType(): String = ""
    fun getTagBgColorValue(): Int {
        // An unparseable or missing tag background falls back to the pink separator color.
        return AppUtils.parseColorOrDefault(this.genericPostData?.genericPost?.tagBgColor, ResourceUtils.getColor(R.color.color_pink_separator))
    }
    fun getSpanSize() = 8
    fun getTagTitle(): String? = this.genericPostData?.genericPost?.tagTitle
    /**
     * An unparseable text color falls back to -1, which as an ARGB int is opaque white.
     */
    fun getTagTextColorValue() = AppUtils.parseColorOrDefault(this.genericPostData?.genericPost?.tagTextColor, -1)
    override fun getTimingText() = this.genericPostData?.genericPost?.friendlyTimingStr
    override fun getTopMargin(): Int = 0
    fun getBottomMargin(): Int = 0
    fun isShowDivider(): Boolean = true

    var description: CharSequence? = null
    override fun setItem(item: GenericPostData?) {
        // A null item clears the data, leaving description as the parsed empty string.
        genericPostData = item
        description = (genericPostData?.genericPost?.description ?: "").parseMarkup()
        // Notifying after both fields are set lets bound views see the new data and description
        // together.
        notifyChange()
    }

    interface GenericPostListener : CardActions, TitleActions
}
