package app.nps.review

import androidx.databinding.BaseObservable
import app.nps.model.NpsRatingResponseModel
import app.nps.model.NpsRequestModel
import app.nps.model.NpsRequestModelObject
import app.nps.model.NpsTagsRequest
import app.nps.presenter.NpsPresenter
import com.application.zomato.R
import com.application.zomato.npsreview.model.NPSPageModel
import com.zomato.library.garsario.reviews.api.model.ReviewSectionItem
import com.zomato.library.garsario.reviews.api.model.ReviewTagItemData
import com.zomato.ui.lib.data.button.ButtonData

/**
 * The NPS survey screen's state: loads a page of the survey (the answers of the page before go
 * with the request), shows it through the view, and keeps the error state ActivityNpsReviewBinding
 * binds (title 770, shimmer 633, retry view 186, its type 406).
 */
class NpsReviewViewModel(private val view: NpsReviewView, surveyId: String?, pageNumber: Int) : BaseObservable(),
    NpsPresenter.NpsPresenterListener {

    interface NpsReviewView {
        fun showLoader()
        fun hideLoader()
        fun showPage(sections: List<ReviewSectionItem>, footerButton: ButtonData?, surveyId: String?, pageNumber: Int,
                     footerButtonEnabled: Boolean)
        fun setPageProgress(percentComplete: Float, totalPages: Int)
        fun onPageReady()
        fun closeScreen()
        fun showToast(messageRes: Int)
    }

    private val presenter = NpsPresenter(this)
    val surveyId: String = surveyId ?: "consumer"
    var pageNumber: Int = pageNumber
        private set
    var pageModel: NPSPageModel? = null
        private set
    var hasUnsavedChanges = false
    private var pendingResponses: ArrayList<NpsRequestModelObject>? = null
    private var pendingPage: Int = pageNumber

    @JvmField var title: String? = null
    @JvmField var visible = false
    @JvmField var refreshVisible = false
    @JvmField var contentType = 1 // NoContentView type 1: a failed request while online

    init {
        loadPage(pageNumber, null)
    }

    private fun loadPage(page: Int, responses: ArrayList<NpsRequestModelObject>?) {
        pendingResponses = responses
        pendingPage = page
        refreshVisible = false
        notifyPropertyChanged(186)
        view.showLoader()
        presenter.api.postSurvey(NpsRequestModel(page, surveyId, responses), null)?.enqueue(presenter.surveyCallback)
    }

    fun refresh() {
        loadPage(pendingPage, pendingResponses)
    }

    override fun onSurveyLoaded(page: NPSPageModel) {
        view.hideLoader()
        pageModel = page
        pageNumber = page.pageNumber
        hasUnsavedChanges = false
        title = page.pageTitle
        notifyPropertyChanged(770)
        view.showPage(ArrayList(page.items ?: emptyList()), page.footerButton, page.surveyId ?: surveyId, page.pageNumber, false)
        view.setPageProgress(page.pageNumber.toFloat(), page.totalPages)
        view.onPageReady()
    }

    override fun onError(errorCode: Int) {
        view.hideLoader()
        if (errorCode == 1001) {
            refreshVisible = true
            notifyPropertyChanged(186)
        } else {
            view.showToast(R.string.error_try_again)
        }
    }

    // Ratings are sent by the page's own NpsReviewPageViewModel; this presenter only loads pages.
    override fun onRatingSubmitted(response: NpsRatingResponseModel) {}

    /** Moves the progress bar within the page by the share of its items already answered. */
    fun setPageItems(pageItems: List<NpsReviewPageItem>, footerButtonEnabled: Boolean) {
        val totalPages = pageModel?.totalPages ?: return
        val answered = if (pageItems.isEmpty()) 0f else pageItems.count { it.isAnswered }.toFloat() / pageItems.size
        view.setPageProgress(pageNumber + answered, totalPages)
    }

    /** Sends the page's answers (question type -> selected tags) and asks for the next page; after the last page the screen closes. */
    fun onNextTapped(answerMap: HashMap<String, ArrayList<ReviewTagItemData>>) {
        val model = pageModel
        if (model != null && model.pageNumber >= model.totalPages) {
            view.closeScreen()
            return
        }
        val responses = ArrayList<NpsRequestModelObject>()
        for ((type, tags) in answerMap) {
            responses.add(NpsRequestModelObject("TAG_QUESTION", NpsTagsRequest(type.toIntOrNull() ?: 0, tags)))
        }
        loadPage(pageNumber + 1, responses)
    }
}
