/*
 * Rebuilds the chip layout from the new list of review tag groups each time the observed data
 * changes. Each group gets a fresh ReviewTagSelectionItemView. Its selected tags come from the
 * current draft's reviewTags under the group's type, or an empty list. Afterwards, focus is
 * cleared, the keyboard is hidden and the fragment is told that the tags changed.
 */
package app.review.post

import androidx.lifecycle.Observer
import app.R
import com.zomato.library.garsario.model.Draft
import com.zomato.library.garsario.reviews.api.model.ReviewTagItemData
import com.zomato.library.garsario.reviews.writereview.WriteReviewFragment
import com.zomato.library.garsario.reviews.writereview.data.ReviewTagSelectionData
import com.zomato.library.garsario.reviews.writereview.view.ReviewTagSelectionItemView
import app.color.ActivityExitHelper as KeyboardUtils
import ui.extensions.setMarginsFromDimens
import java.util.ArrayList
import java.util.HashMap

class ReviewTagsObserver<T>(@JvmField val fragment: WriteReviewFragment) : Observer<T> {

    override fun onChanged(data: T) {
        // Unchecked cast: the observed value must be a list of ReviewTagSelectionData.
        val reviewTagList = data as List<ReviewTagSelectionData>
        fragment.binding?.chipLayout?.removeAllViews()
        // Without an activity, the old views are still removed and onTagsChanged still runs, so
        // the layout is left empty.
        fragment.activity?.let { activity ->
            var isFirstView = false

            for (tag in reviewTagList) {
                val tagView = ReviewTagSelectionItemView(activity, false, fragment)
                fragment.binding?.chipLayout?.addView(tagView)
                tagView.setMarginsFromDimens(bottom = R.dimen.sushi_spacing_between_large)
                // Requires both viewModel and its session; if either is null, this line throws.
                val selectedDraft: Draft = fragment.viewModel?.session!!.draft
                val reviewTags: HashMap<String, ArrayList<ReviewTagItemData>>? = selectedDraft.reviewTags
                val selectedTags = reviewTags?.get(tag.type) ?: ArrayList()
                tag.selectedTags = selectedTags
                tagView.setData(tag)
                // Only the first view gets setFocus(false); the flag starts false and flips on the
                // first iteration.
                if (!isFirstView) {
                    isFirstView = true
                    tagView.setFocus(false)
                }
            }
            fragment.binding?.contentLayout?.clearFocus()
            KeyboardUtils.hideKeyboard(activity)
        }
        fragment.onTagsChanged()
    }
}
