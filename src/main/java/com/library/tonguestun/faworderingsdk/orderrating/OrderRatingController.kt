package com.library.tonguestun.faworderingsdk.orderrating

import com.library.tonguestun.faworderingsdk.orderrating.models.FwOrderRatingResultModel

/**
 * What the order-rating screens (the mini sheet on the canteen home, the full-page dialog) hand a
 * rating to. Its hosts name the one step "a rating of this dialog type came in" differently: the mini
 * sheet calls openRatingDialog, the full dialog submitRating, the home overrides onOrderRated (and
 * calls it on the rating helper), the helper overrides submitRating, the order status page
 * onRatingSubmitted. Each name hands on to the next, so a call under any name reaches the host's
 * own override. The same holds for the sheet's dismissal (dismissRatingSheet -> onRatingDismissed).
 */
interface OrderRatingController {

    fun openRatingDialog(type: OrderRatingDialogType, result: FwOrderRatingResultModel) {
        onOrderRated(type, result)
    }

    fun onOrderRated(ratingDialogType: OrderRatingDialogType, result: FwOrderRatingResultModel) {
        submitRating(ratingDialogType, result)
    }

    fun submitRating(ratingDialogType: OrderRatingDialogType, orderRatingResultModel: FwOrderRatingResultModel) {
        onRatingSubmitted(ratingDialogType, orderRatingResultModel)
    }

    fun onRatingSubmitted(type: OrderRatingDialogType, result: FwOrderRatingResultModel) {}

    /** Looks for an order that still waits for a rating. */
    fun checkPendingRating() {}

    fun dismissRatingSheet() {
        onRatingDismissed()
    }

    fun onRatingDismissed() {}
}
