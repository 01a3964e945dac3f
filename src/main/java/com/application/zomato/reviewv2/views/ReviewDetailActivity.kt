/*
 * Shows a single review on the shared feed post screen. createIntent stores the id under
 * "post_id", and createRepo builds a ReviewDetailRepo for it. An observer on ReviewEventBus, added
 * in onCreate and removed in onDestroy, closes the screen when a matching event arrives.
 */
package com.application.zomato.reviewv2.views

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.resources3.ResourceUtils
import app.network.request.SimpleSourceRequest
import app.data.events.ReviewEventBus
import com.application.zomato.R
import com.application.zomato.reviewv2.repo.ReviewDetailRepo
import com.library.zomato.ordering.feed.data.network.FeedApiService
import com.library.zomato.ordering.feed.data.repo.FeedPostRepo
import com.library.zomato.ordering.feed.ui.activity.FeedPostActivity
import com.zomato.ui.android.snippets.network.observable.ObservableSourceType
import java.util.Observer

class ReviewDetailActivity : FeedPostActivity() {

    override fun createRepo(): FeedPostRepo = ReviewDetailRepo(FeedApiService.create(), postId ?: "")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarTitle(ResourceUtils.getString(R.string.review))
        // The observer property is set at construction, so it is already set here even though it
        // is declared below.
        ReviewEventBus.getInstance().addObserver(observer)
    }

    // Finishes this screen when a matching review-details event for the shown post arrives
    private val observer = Observer { _, data ->
        if (data is SimpleSourceRequest
            && data.sourceType == ObservableSourceType.REVIEW_DETAILS
            && data.hasMore
            && intent.getStringExtra("post_id") == data.count.toString()
            && isFinishing.not()
            && isDestroyed.not()
        ) {
            // The post_id extra is compared with count as text, so a post_id of "42" matches a
            // count of 42. The finishing and destroyed checks keep finish from running on a screen
            // that is already closing.
            finish()
        }
    }

    override fun onDestroy() {
        // Removing the observer before super.onDestroy stops the bus from calling back into a
        // destroyed activity.
        ReviewEventBus.getInstance().deleteObserver(observer)
        super.onDestroy()
    }

    companion object {

        fun createIntent(activity: Activity, postId: String): Intent {
            return Intent(activity, ReviewDetailActivity::class.java).apply {
                putExtra("post_id", postId)
            }
        }
    }
}
