/*
 * Binds the reset control of a dish rating row and handles resetting it. bindResetButton decides
 * whether the reset button shows and attaches a ResetClickListener that captures the current
 * snippet. When clicked, the listener clears the star bar and feedback list, zeroes the snippet's
 * rating in place and notifies the holder's DishRatingInteraction. The holder also acts as the
 * RatingInteraction for its tag adapter.
 */
package app.crystal.snippets

import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.crystal.rider.RatingInteraction
import app.crystal.rider.RatingTagAdapter
import com.library.zomato.ordering.crystalrevolution.data.snippets.RatingData
import com.library.zomato.ordering.crystalrevolution.data.snippets.dishrating.DishRatingSnippetData
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.lib.organisms.snippets.ratingBar.ZStarRatingBar
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter

class DishRatingViewHolder(itemView: View, val interaction: DishRatingInteraction) : RecyclerView.ViewHolder(itemView), RatingInteraction {
    /**
     * The tag adapter reports back to this holder, whose onSelectionChanged does nothing.
     */
    val adapter = UniversalAdapter(listOf(RatingTagAdapter(this)))

    fun bindResetButton(shouldReset: Boolean, itemView: View, snippet: DishRatingSnippetData) {
        val resetButton = itemView.findViewById<ZButton>(R.id.reset_button)
        // The button needs both the caller's flag and reset data on the snippet.
        if (shouldReset && snippet.resetButton != null) {
            resetButton.visibility = View.VISIBLE
            resetButton.setOnClickListener(
                ResetClickListener(shouldReset, this@DishRatingViewHolder, itemView, snippet))
        } else {
            resetButton.visibility = View.GONE
            // Clearing the listener stops a recycled row from resetting a snippet it no longer
            // shows.
            resetButton.setOnClickListener(null)
        }
    }

    interface DishRatingInteraction {
        fun onRatingReset(snippet: DishRatingSnippetData)
        fun onRatingUpdated(snippet: DishRatingSnippetData)
    }

    override fun onSelectionChanged() {
    }

    class ResetClickListener(val shouldReset: Boolean, val viewHolder: DishRatingViewHolder, val itemView: View, val snippet: DishRatingSnippetData) : View.OnClickListener {
        override fun onClick(clicked: View?) {
            // Starting the transition before the visibility changes below animates them.
            TransitionManager.beginDelayedTransition(itemView as? ViewGroup)
            val recyclerView = itemView.findViewById<ZTouchInterceptRecyclerView>(R.id.dishFeedbackFlexLayout)
            recyclerView?.visibility = View.GONE
            itemView.findViewById<ZStarRatingBar>(R.id.dishRatingBar).rating = 0
            // The rating is mutated on the snippet object itself, so the caller sees value 0
            // whether the rating existed or not.
            if (snippet.rating != null) {
                snippet.rating?.value = 0
            } else {
                snippet.rating = RatingData(0)
            }
            val resetButton = itemView.findViewById<ZButton>(R.id.reset_button)
            resetButton.visibility = View.GONE
            // The callback comes last, after the views and snippet are already in their reset
            // state.
            viewHolder.interaction.onRatingReset(snippet)
        }

    }
}
