package app.nps.review

import com.zomato.library.garsario.reviews.api.model.ReviewTagItemData

/**
 * What a survey page reports to its screen.
 */
interface NpsReviewListener {
    fun setPageItems(pageItems: List<NpsReviewPageItem>, footerButtonEnabled: Boolean)
    fun onNextTapped(answerMap: HashMap<String, ArrayList<ReviewTagItemData>>)
    fun onAnswerChanged()
}
