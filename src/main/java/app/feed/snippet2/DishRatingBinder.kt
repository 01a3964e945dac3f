/*
 * Renders the dish rating feed card: the card layout is inflated into a plain holder, and each
 * bind looks up the dish name text view and the star rating view inside it, then fills them from
 * the item's dish name and rating; the rating is only set if the stars view is found.
 */
package app.feed.snippet2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.feed.snippet.EmptyViewHolder
import app.ui.text.ViewUtils2 as ViewUtils
import app.view.ids.LayoutIds
import app.view.ids.ViewIds
import com.library.zomato.ordering.feed.snippet.model.FeedSnippetTypeDishRatingData
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.snippets.ZMenuRating

class DishRatingBinder : TrackableViewRenderer<FeedSnippetTypeDishRatingData, RecyclerView.ViewHolder>(
    FeedSnippetTypeDishRatingData::class.java
) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.item_feed_card_dish_rating, parent, false)
        return EmptyViewHolder(view)
    }

    override fun bindView(item: FeedSnippetTypeDishRatingData, holder: RecyclerView.ViewHolder?) {
        super.bindView(item, holder)

        // Any holder not of the type created above is left untouched, so a mismatched holder ends
        // the bind here.
        val viewHolder = holder as? EmptyViewHolder ?: return
        val itemView = viewHolder.itemView

        val dishName = itemView.findViewById<ZTextView>(ViewIds.itemFeedCardDishRatingText)
        val dishRatingStars = itemView.findViewById<ZMenuRating>(ViewIds.itemFeedCardDishRatingStars)

        ViewUtils.setTextData(dishName, item.dishName)
        dishRatingStars?.setRating(item.rating)
    }

}
