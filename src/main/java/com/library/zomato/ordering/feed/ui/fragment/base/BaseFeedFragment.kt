/*
 * Feed fragment that keeps the base results subscription and also observes the view model's action
 * and delete event streams, each through a FeedUpdateObserver with its own index.
 */
package com.library.zomato.ordering.feed.ui.fragment.base

import com.library.zomato.ordering.feed.ui.viewmodel.base.BaseFeedViewModel

abstract class BaseFeedFragment<FeedVM : BaseFeedViewModel> : BaseApiFragment<FeedVM>() {

    override fun observeData() {
        super.observeData()
        viewModel.actionEventsView.observe(viewLifecycleOwner, FeedUpdateObserver(FeedUpdateObserver.INDEX_ACTION, this))
        viewModel.deleteEventsView.observe(viewLifecycleOwner, FeedUpdateObserver(FeedUpdateObserver.INDEX_DELETE, this))
    }
}
