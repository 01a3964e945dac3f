/*
 * Provides a base layout for a review's text snippet. It fills the rating area and passes the
 * review to an optional translation view. Subclasses assign the public view fields, and each
 * method null-checks them, so a view left unset is skipped. setReview stores the original review
 * and hands it to the translation view, while getReview prefers the translated one.
 * updateRatingDisplay chooses between a rating snippet, an urbanspoon tag, or neither.
 */
package com.zomato.library.garsario.reviews.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import app.resources3.ResourceUtils
import app.binding.reviews.AppResourceIds
import app.binding.reviews.ColorRes
import app.review.translation.ReviewTranslationView2
import com.zomato.ui.android.snippets.ReviewTranslationView
import com.zomato.ui.lib.atom.ZTag
import com.zomato.ui.lib.snippets.RatingSnippetItem
import com.zomato.zdatakit.restaurantModals.Review

abstract class BaseReviewTextSnippet :
    LinearLayout, ReviewTranslationView2 {
    @JvmField var ratingSnippet: RatingSnippetItem? = null
    @JvmField var ratingTag: ZTag? = null
    @JvmField var divider: View? = null
    @JvmField var translationView: ReviewTranslationView? = null
    private var reviewField: Review? = null

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * Status 1 gives a lime positive tag and 2 a red negative one; any other value leaves the
     * tag's text and color as they were.
     */
    private fun setupUrbanSpoonRating(status: Int) {
        if (status == 1) {
            ratingTag?.setText(AppResourceIds.positive_small)
            ratingTag?.setTagColor(ResourceUtils.getColorById(ColorRes.sushi_lime_700))
        } else if (status == 2) {
            ratingTag?.setText(AppResourceIds.negative_small)
            ratingTag?.setTagColor(ResourceUtils.getColorById(ColorRes.sushi_red_600))
        }
    }

    override fun setTranslateButtonVisible(visible: Boolean) {
        translationView?.setVisibility(if (visible) View.VISIBLE else View.GONE)
    }

    fun updateRatingDisplay(review: Review?) {
        if (review == null) {
            divider?.setVisibility(View.GONE)
            return
        }
        // Any non-zero status turns the tag on, though only 1 and 2 set its text.
        val showUrbanSpoonRating = (review.urbanspoonStatus != 0)
        // A positive rating or snippet data wins over the urbanspoon tag, which is then hidden;
        // for example, rating 0 with no snippet data and status 2 falls through to the red
        // negative tag.
        if (review.rating > 0 || review.ratingSnippetItemData != null) {
            var isRatingSnippetSet = false
            val ratingSnippetItem = review.ratingSnippetItemData
            if (ratingSnippetItem != null) {
                ratingSnippet?.visibility = View.VISIBLE
                if (ratingSnippet != null) {
                    ratingSnippet!!.setRatingSnippetItem(ratingSnippetItem)
                    isRatingSnippetSet = true
                }
            }
            // The snippet is hidden when there is no snippet data or no snippet view, even if the
            // rating is positive.
            if (!isRatingSnippetSet) {
                ratingSnippet?.visibility = View.GONE
            }
            divider?.setVisibility(View.VISIBLE)
            ratingTag?.visibility = View.GONE
        } else if (showUrbanSpoonRating) {
            setupUrbanSpoonRating(review.urbanspoonStatus)
            ratingTag?.visibility = View.VISIBLE
            divider?.setVisibility(View.VISIBLE)
        } else {
            divider?.setVisibility(View.GONE)
        }
    }

    fun getOriginalReview(): Review? {
        return reviewField
    }

    fun getReview(): Review? {
        // If the translation view returns null or is absent, the stored original review is
        // returned.
        val translatedReview = if (translationView != null) translationView!!
            .getReview() else null
        return translatedReview ?: reviewField
    }

    fun setReview(review: Review?) {
        reviewField = review
        if (translationView != null) {
            translationView!!.setReview(review)
        }
    }

    fun setCanShowTranslationOptions(canShowTranslationOptions: Boolean) {
        if (translationView != null) {
            translationView!!.setCanShowTranslationOptions(canShowTranslationOptions)
        }
    }

    override fun showMessage(messageRes: Int) {
        Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show()
    }

    companion object {
    }
}
