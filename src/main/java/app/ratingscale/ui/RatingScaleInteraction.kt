package app.ratingscale.ui

/**
 * Told when a rating button of a rating-scale question is picked.
 */
interface RatingScaleInteraction {
    fun onRatingSelected(questionId: Int, selectedId: Int)
}
