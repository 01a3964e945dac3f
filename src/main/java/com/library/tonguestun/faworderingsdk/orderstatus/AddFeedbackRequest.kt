package com.library.tonguestun.faworderingsdk.orderstatus

import app.orderstatus.OrderStatusViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun OrderStatusViewModel.addFeedbackRequest(feedback: String) {
    // The repository is checked before switching to the IO dispatcher
    val maskRepository = repository!!
    // postValue is used because the result arrives from the IO context; it is delivered on the
    // main thread later.
    counterMaskSource.postValue(withContext(Dispatchers.IO) {
        maskRepository.addMaskFeedbackRequest(
                feedback
        )
    })
}
