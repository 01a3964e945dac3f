/*
 * Receives poll results for the table review view model. A failure clears the view model's poller
 * and calls startPolling again, so polling resumes after an error. A success only casts the result
 * to DineTableReviewPageData.
 */
package app.dine.tablereview.mvp

import com.library.zomato.ordering.dine.tableReview.data.DineTableReviewPageData
import com.library.zomato.ordering.dine.tableReview.domain.DineTableReviewViewModelImpl
import com.zomato.commons.polling.LifecycleAwarePoller

class PollCallback(val viewModel: DineTableReviewViewModelImpl) : LifecycleAwarePoller.Callback<Any> {
    override fun onSuccess(result: Any?) {
        var pageData = result as DineTableReviewPageData?
    }

    override fun onFailure(error: Exception?) {
        //If request failed restart polling
        viewModel.poller = null
        viewModel.startPolling()
    }

}
