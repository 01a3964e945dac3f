/*
 * Handles a review tag tap. It first reports the tag id, snippet type and trending flag to the
 * view model's listener. It then passes post-keyed tags on, searches through a deeplink action, or
 * expands all tags.
 */
package app.restaurant.header

import app.review.tags.model.ReviewTagPillViewModel.TagClickListener
import com.zomato.zdatakit.restaurantModals.ReviewTag

class ReviewTagClickHandler(val viewModel: ReviewTagsPillViewModel) : TagClickListener {
    override fun onTagClicked(tag: ReviewTag) {
        val listener = viewModel.listener
        if (listener != null) {
            listener.onReviewTagAction(tag.tagId?.toString(), viewModel.item?.snippetType, viewModel.item?.isTrendingTag)
        }
        // Tags with a postKey skip the click action entirely.
        if (tag.postKey != null) {
            viewModel.listener?.onTagTapped(tag)
            return
        }
        // A tag with no click action or no action type stops here after the report.
        val clickAction = tag.clickAction ?: return
        val type = clickAction.type ?: return

        when (type) {
            "deeplink" -> {
                val deeplink = tag.clickAction?.deeplink
                viewModel.listener?.onTagSearch(deeplink?.url)
            }
            "show_all_tags" -> {
                // show_all_tags expands the item in place and rebinds. Other action types are
                // ignored.
                viewModel.item?.isExpanded = true
                viewModel.notifyChange()
            }
        }
    }
}
