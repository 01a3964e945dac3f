/*
 * Holds one detailed review tag layout item for an adapter row, along with a tag click listener;
 * setItem stores the item and then calls notifyChange so bound views can refresh.
 */
package app.review.snippet.model

import app.review.tags.model.ReviewTagPillViewModel
import app.ui.adapter.AdapterItemViewModel
import com.zomato.library.garsario.reviews.display.data.DetailedReviewTagLayoutData

class ReviewTagLayoutViewModel(val interaction: ReviewTagPillViewModel.TagClickListener) :
    AdapterItemViewModel<DetailedReviewTagLayoutData>() {

    var layoutData: DetailedReviewTagLayoutData? = null

    override fun setItem(item: DetailedReviewTagLayoutData?) {
        layoutData = item
        notifyChange()
    }

    companion object {

    }
}
