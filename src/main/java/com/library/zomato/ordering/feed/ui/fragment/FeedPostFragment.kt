/*
 * Shows a post's details in a list, using a UniversalAdapter built from a fixed set of snippet
 * renderers that share one lazily created interactions object. When the views are ready, and on
 * refresh, it reads the post id from the arguments and asks the view model to fetch or refresh the
 * post. The view model's request type then decides which loading UI appears. Comment actions from
 * snippets either push an edit payload into matching adapter items or ask the view model to delete
 * a comment; any other action goes to the base class.
 */
package com.library.zomato.ordering.feed.ui.fragment

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import app.ext.core.common.utils.extensions.updateItemsWithPayload
import app.feed.retry.NoOpRetryListener
import app.feed.snippet2.FeedSnippetType4Binder
import app.feed.snippet2.FeedSnippetType9Binder
import app.feed.snippet2.HorizontalButtonsBinder
import app.feed.snippet2.HorizontalTagsBinder
import app.feed.snippet2.ImageCollageSnippetRenderer
import app.feed.snippet2.TruncatedTextSnippetRenderer
import app.feed.snippet2.Type11SnippetAdapter
import app.feed.snippet2.Type3SnippetAdapter
import app.home.adapter.SnippetFactory
import app.menu.adapters.FaqTagSection
import app.rv.anim.SpacingItemDecoration
import com.library.zomato.ordering.feed.model.action.payload.EditCommentPayload
import com.library.zomato.ordering.feed.snippet.model.FeedSnippetType11Data
import com.library.zomato.ordering.feed.ui.fragment.base.BaseFeedPostFragment
import com.library.zomato.ordering.feed.ui.interactions.FeedPostInteractions
import com.library.zomato.ordering.feed.ui.interactions.FeedPostInteractionsImpl
import com.library.zomato.ordering.feed.ui.utils.FeedSpacingConfigProvider
import com.library.zomato.ordering.feed.ui.viewmodel.FeedPostViewModel
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter

class FeedPostFragment : BaseFeedPostFragment<FeedPostViewModel>() {

    companion object {
        /**
         * Reading fragment.feedPostInteractions here forces its lazy creation, which calls
         * requireActivity, so the adapter must not be built before the fragment is attached.
         */
        private fun createAdapterItems(fragment: FeedPostFragment) =
            SnippetFactory.createAllSnippets(
                fragment.feedPostInteractions,
                listOf(
                    Type3SnippetAdapter(fragment.feedPostInteractions),
                    FeedSnippetType4Binder(fragment.feedPostInteractions),
                    Type11SnippetAdapter(fragment.feedPostInteractions),
                    TruncatedTextSnippetRenderer(fragment.feedPostInteractions),
                    ImageCollageSnippetRenderer(fragment.feedPostInteractions),
                    HorizontalButtonsBinder(fragment.feedPostInteractions),
                    FeedSnippetType9Binder(fragment.feedPostInteractions),
                    HorizontalTagsBinder(null),
                    FaqTagSection(NoOpRetryListener())
                )
            )
    }

    /**
     * Scoped to the activity, so other fragments in the same activity get this same instance and
     * its state.
     */
    override val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(FeedPostViewModel::class.java)
    }

    override val rvAdapter by lazy {
        UniversalAdapter(createAdapterItems(this))
    }

    val feedPostInteractions: FeedPostInteractions by lazy {
        FeedPostInteractionsImpl(requireActivity(), viewModel)
    }

    /**
     * The spacing config is built from rvAdapter, so creating the decoration also creates the
     * adapter.
     */
    override fun getItemDecoration(): SpacingItemDecoration =
        SpacingItemDecoration(FeedSpacingConfigProvider(rvAdapter))

    override fun showLoadingState() {
        // Branches on the enum ordinal, so reordering the request type's constants changes which
        // branch runs, and ordinals above 2 do nothing. Example: ordinal 2 stops the refresh
        // indicator and marks load-more as STARTED.
        when (viewModel.requestType.ordinal) {
            0 -> {
                stopRefreshing()
                cyraVio?.setOverlayType(2)
            }
            1 -> {
                cyraVio?.setOverlayType(0)
            }
            2 -> {
                stopRefreshing()
                rvAdapter.updateLoadMoreState(UniversalAdapter.LoadMoreRequestState.STARTED)
            }
            else -> Unit
        }
    }

    override fun onRetry() {
        // Retry only sets load-more back to FINISHED; no request is sent from here.
        rvAdapter.updateLoadMoreState(UniversalAdapter.LoadMoreRequestState.FINISHED)
    }

    override fun onRefresh() {
        // If there are no arguments or no "param_post_id" string, refresh does nothing.
        arguments?.getString("param_post_id")?.let {
            viewModel.refreshPostDetails(it)
        }
    }

    override fun onActionSelected(data: ActionItemData?, payload: Any?) {
        when (data?.actionType) {
            "edit_comment" -> {
                // Ends silently if the payload is missing or of another type, or if commentId is
                // null.
                val data = payload as? FeedSnippetType11Data ?: return
                val commentId = data.commentId ?: return
                // viewModel::shouldUpdateItem decides which adapter items receive the
                // EditCommentPayload.
                rvAdapter.updateItemsWithPayload(
                    EditCommentPayload(commentId),
                    viewModel::shouldUpdateItem
                )
            }
            "delete_comment" -> {
                val data = payload as? FeedSnippetType11Data
                val commentId = data?.commentId
                val reviewId = data?.reviewId

                // Both ids must be non-blank; a null or blank value in either one skips the
                // delete.
                if (commentId.isNullOrBlank() || reviewId.isNullOrBlank()) return

                viewModel.deleteComment(
                    commentId,
                    reviewId
                )
            }
            else -> super.onActionSelected(data, payload)
        }
    }

    override fun observeData() {
        super.observeData()
        // Observes with the fragment's view lifecycle as owner; the host is notified only if its
        // context implements Listener.
        viewModel.commentsEnabledData.observe(viewLifecycleOwner, Observer {
            (context as? Listener)?.onLoadingChanged(it)
        })
    }

    override fun onViewsReady() {
        // Uses the same argument lookup as onRefresh, but calls fetchPostDetails for the first
        // load.
        arguments?.getString("param_post_id")?.let {
            viewModel.fetchPostDetails(it)
        }
    }

    /**
     * The host context implements this to receive each commentsEnabledData value through
     * onLoadingChanged.
     */
    interface Listener {
        fun onLoadingChanged(isLoading: Boolean)
        fun onRetryRequested()
    }
}
