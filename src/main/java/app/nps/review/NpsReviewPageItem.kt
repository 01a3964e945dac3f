package app.nps.review

/**
 * One answerable item of an NPS page: how many answers it has, how many it wants (-1: any
 * number, 0: at least one) and the selected rating id (0 for tag questions).
 */
data class NpsReviewPageItem(val selectedCount: Int, val maxCount: Int, val selectedRating: Int) {

    val isAnswered: Boolean
        get() = maxCount == -1 || (maxCount == 0 && selectedCount > 0) || (maxCount > 0 && selectedCount >= maxCount)
}
