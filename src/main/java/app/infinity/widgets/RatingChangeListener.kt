/*
 * Writes the new rating into the item's rating data, posts the item to the interaction live data
 * and returns true for every rating.
 */
package app.infinity.widgets

import app.rating.interaction.InteractionModel
import com.application.zomato.infinity.misc.viewmodels.InfinityRatingVM
import com.zomato.sushilib.organisms.ratings.SushiRatingBar

class RatingChangeListener(private val ratingVM : InfinityRatingVM) : SushiRatingBar.OnRatingChangeListener {
    override fun onRatingChanged(rating: Int): Boolean {
        ratingVM.itemData?.ratingData?.rating = rating
        ratingVM.liveDataInteraction.value = InteractionModel(ratingVM.itemData)
        return true
    }
}
