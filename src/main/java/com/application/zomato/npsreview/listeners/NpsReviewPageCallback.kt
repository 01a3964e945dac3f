package com.application.zomato.npsreview.listeners

import app.nps.review.NpsReviewListener
import app.nps.review.NpsReviewPageItem
import com.application.zomato.npsreview.view.NpsReviewPageItemsFragment

/**
 * Passes a survey page's events from its fragment to the screen (the fragment's activity as an
 * NpsReviewListener); does nothing once the fragment has left its activity.
 */
class NpsReviewPageCallback(private val fragment: NpsReviewPageItemsFragment) {

    private val listener: NpsReviewListener?
        get() = fragment.activity as? NpsReviewListener

    fun render(pageItems: List<NpsReviewPageItem>, footerButtonEnabled: Boolean) {
        listener?.onAnswerChanged()
        listener?.setPageItems(pageItems, footerButtonEnabled)
    }

    fun onNext() {
        listener?.onNextTapped(NpsReviewPageItemsFragment.getSelectedTagsByType(fragment))
    }
}
