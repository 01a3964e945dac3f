/*
 * Passes the review's user to UserSnippetData, or null when the review itself is null.
 */
package com.application.zomato.review.display.data

import com.zomato.ui.android.nitro.snippets.user.data.UserSnippetData
import com.zomato.zdatakit.restaurantModals.Review

data class ReviewUserSnippetData(val review: Review?) : UserSnippetData(review?.user)
