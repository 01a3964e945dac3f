package app.nps.review

import androidx.databinding.BaseObservable
import app.nps.model.NpsRatingRequestModel
import app.nps.model.NpsRatingResponseModel
import app.nps.presenter.NpsPresenter
import app.ratingscale.ui.RatingScaleInteraction
import com.application.zomato.npsreview.listeners.NpsReviewPageCallback
import com.application.zomato.npsreview.model.NPSPageModel

/**
 * One survey page: the footer button's state (field 231, read by NpsReviewPageItemsFragmentBinding)
 * and its tap, the answered items, and the ratings, which are sent as soon as they are picked.
 */
class NpsReviewPageViewModel(val surveyId: String, val pageNumber: Int, footerEnabled: Boolean,
                             val pageRenderer: NpsReviewPageCallback) : BaseObservable(), RatingScaleInteraction,
    NpsPresenter.NpsPresenterListener {

    inner class ButtonClickEvent {
        fun dispatch(arg: Any?) = pageRenderer.onNext()
    }

    @JvmField var buttonEnabled = footerEnabled
    @JvmField val buttonClickEvent = ButtonClickEvent()
    var tagItems: List<NpsReviewPageItem> = ArrayList()
    private val ratingItems = LinkedHashMap<Int, NpsReviewPageItem>()
    private val presenter by lazy { NpsPresenter(this) }

    val footerEnabled: Boolean
        get() = buttonEnabled

    fun setFooterEnabled(enabled: Boolean) {
        buttonEnabled = enabled
        notifyPropertyChanged(231)
    }

    override fun onRatingSelected(questionId: Int, selectedId: Int) {
        ratingItems[questionId] = NpsReviewPageItem(1, -1, selectedId)
        presenter.api.postRating(NpsRatingRequestModel(selectedId, surveyId, questionId), null)?.enqueue(presenter.ratingCallback)
        setFooterEnabled(true)
        pageRenderer.render(tagItems + ratingItems.values, footerEnabled)
    }

    // Only the rating request is sent from a page: a failed one leaves the pick on screen, and
    // the survey's pages are loaded by the screen's NpsReviewViewModel.
    override fun onSurveyLoaded(page: NPSPageModel) {}

    override fun onError(errorCode: Int) {}

    override fun onRatingSubmitted(response: NpsRatingResponseModel) {}
}
