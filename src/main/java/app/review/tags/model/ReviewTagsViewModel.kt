/*
 * View model whose only state is an optional ReviewTagsView listener.
 */
package app.review.tags.model

import app.review.tags.view.ReviewTagsView
import com.zomato.ui.lib.utils.rv.ViewModel

class ReviewTagsViewModel(
    @JvmField val listener: ReviewTagsView?
) : ViewModel() {

}
