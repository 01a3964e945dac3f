/*
 * Holds a restaurant rating snippet whose feedback tags appear in a wrapping flex layout list, fed
 * by one tag adapter that is given this holder as its listener. When onSelectionChanged runs, the
 * holder gathers the selected tags from the adapter's items and forwards their titles and ids to
 * its interaction. Companion helpers show or hide the tag list and subtitle2, and the reset
 * listener uses them.
 */
package app.crystal.snippets

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.crystal.rider.RatingTagAdapter
import app.crystal.rider.RatingInteraction as TagSelectionListener
import app.view.ids.ViewIds
import androidx.transition.TransitionManager as q
import com.library.zomato.ordering.crystalrevolution.data.snippets.RatingTagData
import com.library.zomato.ordering.crystalrevolution.data.snippets.resrating.RestaurantRatingSnippetData
import com.library.zomato.ordering.crystalrevolution.util.FlexBoxManager
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class RatingSnippetHolder(view: View, val interaction: RatingInteraction) : RecyclerView.ViewHolder(view), TagSelectionListener {

    val adapter: UniversalAdapter

    init {
        // The tag adapter is given this holder as the selection listener it can call back.
        adapter = UniversalAdapter(listOf(RatingTagAdapter(this)))
        val flexBoxManager = FlexBoxManager(view.context).apply {
            setFlexDirection(1)
            setFlexWrap(1)
        }
        view.findViewById<ZTouchInterceptRecyclerView>(ViewIds.resFeedbackFlexLayout)?.apply {
            layoutManager = flexBoxManager
        }
        view.findViewById<ZTouchInterceptRecyclerView>(ViewIds.resFeedbackFlexLayout)?.adapter = adapter
    }

    /**
     * Nothing in this class assigns resId, so it stays 0 unless a caller sets it. It is sent
     * unchanged with every tag selection.
     */
    var resId: Int = 0

    /**
     * Example: selected tags "Fast" (id 3) and "Polite" (id 7) give the review text "Fast, Polite,
     * " and ids [3, 7]. With nothing selected, the text is null and the list is empty. A selected
     * tag with a null id adds its title but no id.
     */
    override fun onSelectionChanged() {
        val reviewTextToSubmit = StringBuilder()
        val tagList = arrayListOf<Int>()
        adapter.items.forEach {
            val tag = it as? RatingTagData
            if (tag != null && tag.isSelected == true) {
                reviewTextToSubmit.append(tag.title)
                reviewTextToSubmit.append(", ")
                tag.id?.toInt()?.let { tagId -> tagList.add(tagId) }
            }
        }
        interaction.onRatingTagsSelected(resId, reviewTextToSubmit.takeIf { it.isNotEmpty() }?.toString(), tagList)
    }

    fun setSubtitle2Visibility(ratingSnippetData: RestaurantRatingSnippetData, rootView: View, tagsVisible: Boolean) {
        if (ratingSnippetData.subtitle2 != null && tagsVisible) {
            rootView.findViewById<ZTextView>(ViewIds.subtitle2).visibility = View.VISIBLE
        } else {
            rootView.findViewById<ZTextView>(ViewIds.subtitle2).visibility = View.GONE
        }
    }

    companion object {
        fun bindSubtitle2(ratingHolder: RatingSnippetHolder, ratingData: RestaurantRatingSnippetData, rootView: View, tagsVisible: Boolean) {
            ratingHolder.setSubtitle2Visibility(ratingData, rootView, tagsVisible)
        }

        fun updateTagsVisibility(ratingHolder: RatingSnippetHolder, feedbackTagsList: ViewGroup, tagsVisible: Boolean, ratingData: RestaurantRatingSnippetData) {
            // The delayed transition is started before the visibility change so that showing or
            // hiding the list is animated.
            q.beginDelayedTransition(feedbackTagsList, null)
            // The list is shown only when tags are requested and the rating's tag map is non-null.
            if (!tagsVisible || ratingData.rating?.tagMap == null) {
                feedbackTagsList.visibility = View.GONE
            } else{
                feedbackTagsList.visibility = View.VISIBLE
            }
        }
    }

    interface RatingInteraction {
        fun onTagActionClicked(action: ActionItemData?, data: UniversalRvData)
        fun onTagActionChanged(action: ActionItemData?, data: UniversalRvData)
        fun onRatingTagsSelected(resId: Int, reviewText: String?, ids: List<Int>)
    }
}
