/*
 * Returns a restaurant rating snippet to its unrated state when the reset button is tapped. It
 * hides the feedback tag list, sets the star bar to zero, and hides the rating title, the reset
 * button itself and subtitle2. It then reports the reset click action to the holder's interaction,
 * followed by an empty tag selection.
 */
package app.crystal.snippets

import android.view.View
import com.library.zomato.ordering.crystalrevolution.data.snippets.resrating.RestaurantRatingSnippetData
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.ratingBar.ZStarRatingBar
import app.view.ids.ViewIds
import java.util.ArrayList

class RatingResetClickListener(private val resetAction: ButtonData,
                               private val rootView : View,
                               private val ratingHolder: RatingSnippetHolder,
                               private val ratingData: RestaurantRatingSnippetData): View.OnClickListener {

    override fun onClick(v: View) {
        RatingSnippetHolder.updateTagsVisibility(ratingHolder, rootView.findViewById<ZTouchInterceptRecyclerView>(ViewIds.resFeedbackFlexLayout), false, ratingData)
        rootView.findViewById<ZStarRatingBar>(ViewIds.resRatingBar)?.rating = 0
        rootView.findViewById<ZTextView>(ViewIds.rating_title).visibility = View.GONE
        rootView.findViewById<ZButton>(ViewIds.reset_button).visibility = View.GONE
        RatingSnippetHolder.bindSubtitle2(ratingHolder, ratingData,rootView,false)
        ratingHolder.interaction.onTagActionClicked(resetAction.clickAction, ratingData)
        // resId 0, null review text and an empty id list report that no tags are selected.
        ratingHolder.interaction.onRatingTagsSelected(0, null, ArrayList())
    }
}
