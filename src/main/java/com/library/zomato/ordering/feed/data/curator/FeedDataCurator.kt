/*
 * Declares how feed snippet responses become recycler-view items, including a comment item built
 * from review, post and user name, with a factory that always returns FeedDataCuratorImpl.
 */
package com.library.zomato.ordering.feed.data.curator

import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

interface FeedDataCurator {

    fun curateCommentData(reviewId: String, postId: String, userName: String): UniversalRvData

    fun curateData(
        data: List<SnippetResponseData>?,
        showEndNote: Boolean = false,
        enableComments: Boolean = false
    ): List<UniversalRvData>

    companion object {
        const val FEED_WELCOME_BANNER_ID = "feed_welcome_banner"

        // The type value is passed to FeedDataCuratorImpl unchanged.
        fun create(type: Int): FeedDataCurator {
            return FeedDataCuratorImpl(type)
        }
    }
}
