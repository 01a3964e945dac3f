/*
 * Binds a row showing delivery and dining ratings side by side, each with a rating snippet, vote
 * count, vote label, underline and tag. A tap anywhere on the row goes to the callbacks'
 * onRatingClicked. prepareRatingData adjusts snippet data according to its rating type.
 */
package app.restaurant.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.resources5.ViewIds
import app.restaurant.callbacks.RestaurantCallbacks
import com.application.zomato.newRestaurant.models.data.v14.RestaurantMultiRatingData
import com.zomato.ui.android.separatorNew.NitroZSeparator
import com.zomato.ui.lib.atom.ZTag
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.RatingData
import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.snippets.RatingSnippetItem
import com.zomato.ui.lib.snippets.RatingSnippetItemData

class RatingViewHolder(itemView: View, val interactionListener: RestaurantCallbacks) : RecyclerView.ViewHolder(itemView) {

    /**
     * A single no-argument callback contract for rating taps.
     */
    interface RatingClickListener {
        fun onRatingClicked()
    }

    val deliveryRatingSnippet: RatingSnippetItem = itemView.findViewById(ViewIds.dish_rating_count_delivery)
    val deliveryVotesView: ZTextView = itemView.findViewById(ViewIds.deliveryVotes)
    val deliveryVotesTextView: ZTextView = itemView.findViewById(ViewIds.deliveryVotesText)
    val deliveryUnderline: NitroZSeparator = itemView.findViewById(ViewIds.ratingHeaderV2DeliveryUnderline)
    val deliveryTag: ZTag = itemView.findViewById(ViewIds.deliveryTag)
    val diningRatingSnippet: RatingSnippetItem = itemView.findViewById(ViewIds.dish_rating_count_dining)
    val diningVotesView: ZTextView = itemView.findViewById(ViewIds.diningVotes)
    val diningVotesTextView: ZTextView = itemView.findViewById(ViewIds.diningVotesText)
    val diningUnderline: NitroZSeparator = itemView.findViewById(ViewIds.ratingHeaderV2DiningUnderline)
    val diningTag: ZTag = itemView.findViewById(ViewIds.diningTag)

    /**
     * Both start null, and nothing in this class assigns them.
     */
    var deliveryRatingData: RestaurantMultiRatingData? = null
    var diningRatingData: RestaurantMultiRatingData? = null

    init {
        itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                interactionListener.onRatingClicked()
            }
        })
    }

    /**
     * Mutates the given object in place and returns that same instance. A "tag" type holding
     * TagData gets tagSize "small", and a "stars" type holding RatingData gets shouldUnderline
     * true. Any other type, or data of the wrong class, passes through unchanged.
     */
    fun prepareRatingData(ratingSnippetItemData: RatingSnippetItemData): RatingSnippetItemData {
        if (ratingSnippetItemData.ratingType == "tag") {
            (ratingSnippetItemData.ratingData as? TagData)?.tagSize = "small"
        }
        if (ratingSnippetItemData.ratingType == "stars") {
            (ratingSnippetItemData.ratingData as? RatingData)?.shouldUnderline = true
        }
        return ratingSnippetItemData
    }

}
