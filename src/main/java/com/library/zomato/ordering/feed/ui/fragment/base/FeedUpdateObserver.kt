/*
 * Applies feed events to the fragment's adapter, with the index fixed at construction choosing the
 * handling: INDEX_ACTION updates matching items in place, INDEX_DELETE removes one row.
 */
package com.library.zomato.ordering.feed.ui.fragment.base

import androidx.lifecycle.Observer
import com.library.zomato.ordering.feed.model.action.payload.DeleteCommentPayload
import com.library.zomato.ordering.feed.snippet.model.FeedSnippetType11Data
import shared.ext.kit.utils.views.recycler.ViewUtils2
import app.feed.action.payload.FeedActionPayload

class FeedUpdateObserver(private val index: Int, private val fragment: BaseFeedFragment<*>) : Observer<Any> {

    companion object {
        const val INDEX_ACTION = 0
        const val INDEX_DELETE = 1
    }

    override fun onChanged(event: Any) {
        when(index) {
            // Which items match is left to the view model's shouldUpdateItem, passed as a function
            // reference.
            INDEX_ACTION -> ViewUtils2.updateItems(fragment.adapter, event, fragment.viewModel::shouldUpdateItem)
            INDEX_DELETE -> fragment.adapter.apply {
                // A FeedActionPayload removes the last row; any other event removes the first
                // FeedSnippetType11Data whose commentId equals the DeleteCommentPayload's, and
                // indexOfFirst gives -1 when nothing matches.
                removeAt(
                    if (event is FeedActionPayload)
                        itemCount - 1
                    else items.indexOfFirst {
                        event is DeleteCommentPayload && it is FeedSnippetType11Data && it.commentId == event.commentId
                    }
                )
            }
        }
    }
}
