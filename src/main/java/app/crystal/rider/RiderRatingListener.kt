/*
 * Handles the delivery rating widget's callbacks for the rider rating snippet. Selecting a rating
 * stores it in the snippet data, creating a RatingData if there is none. It also shows the
 * feedback tags and their title, records the rating on the renderer, reports it, and refills the
 * renderer's shared adapter with the tag items for that rating. Reset undoes this: it collapses
 * the tags, clears the widget and the stored value, and reports 0.
 */
package app.crystal.rider

import android.view.View
import androidx.transition.TransitionManager
import app.common.base.utils.view.ext.ViewUtils2
import com.library.zomato.ordering.crystalrevolution.data.snippets.riderrating.RiderRatingSnippetData
import com.library.zomato.ordering.crystalrevolution.data.snippets.RatingData
import com.zomato.ui.android.rating.RunnrDeliveryRating
import kotlinx.android.synthetic.main.layout_crystal_rider_rating.view.*

class RiderRatingListener(private val itemView: View, private val renderer: RiderRatingRenderer, private val data: RiderRatingSnippetData) : RunnrDeliveryRating.DeliveryRatingListener {

    override fun onRatingSelected(rating: Int) {
        data.rating?.let { it.value = rating } ?: run { data.rating = RatingData(rating) }
        itemView.riderFeedbackFlexLayout?.visibility = View.VISIBLE
        itemView.feedbackTitle?.visibility = View.VISIBLE

        // This must be set before any tag is toggled, because the renderer's onSelectionChanged
        // reports selectedRating together with the chosen tags.
        renderer.selectedRating = rating
        // A fresh rating is reported with no tag text and an empty id list, since no tags have
        // been picked for it yet.
        renderer.interaction.onSelection(rating, null, arrayListOf())

        with(renderer.adapter) {
            itemView.riderFeedbackFlexLayout?.visibility = View.VISIBLE
            setItems(ViewUtils2.createRatingItems(rating, data.rating))
        }
    }

    override fun onResetClicked() {
        // animate the feedback tags collapsing
        TransitionManager.beginDelayedTransition(itemView.riderFeedbackFlexLayout, null)
        itemView.riderFeedbackFlexLayout?.visibility = View.GONE
        itemView.feedbackTitle?.visibility = View.GONE
        itemView.rating?.currentRating = 0f
        // The value is set to null rather than 0, and the renderer's bindView shows null as zero
        // stars.
        data.rating?.value = null
        renderer.selectedRating = 0
        renderer.interaction.onSelection(0, null, arrayListOf())
    }
}
