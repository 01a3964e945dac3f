/*
 * Contract for the table-review presenter: it exposes the page model as LiveData and the deeplink
 * query map, and handles action requests, built results, and action errors that come with a retry
 * callback.
 */
package app.dine.tablereview.mvp

import androidx.lifecycle.LiveData
import com.library.zomato.ordering.dine.tableReview.data.DineTableReviewPageModel
import com.library.zomato.ordering.dine.tableReview.domain.DineTableReviewActionRequest

interface TableReviewPresenter {
    val pageModel: LiveData<DineTableReviewPageModel>
    val deeplinkQueryMap: Map<String, String>

    fun handleActionError(
        vsOnError: ViewState,
        onRetry: () -> Unit
    )

    fun handleActionRequest(request: DineTableReviewActionRequest)

    fun handleActionResult(result: PageContent)
}
