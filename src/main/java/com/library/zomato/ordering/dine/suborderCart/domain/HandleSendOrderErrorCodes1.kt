/*
 * Callback that asks the view to open the table review, built from the repository's deeplink
 * postback parameters turned into a query map.
 */
package com.library.zomato.ordering.dine.suborderCart.domain

import app.network.util.NetworkUtils
import com.library.zomato.ordering.dine.tableReview.view.DineTableReviewInitModel
import kotlin.jvm.internal.Lambda

class HandleSendOrderErrorCodes1(private val viewModel: DineSuborderCartViewModelImpl) :
    Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // postValue hands the value to the main thread, so this may be invoked from any thread.
        viewModel.tableReviewInit.postValue(
            DineTableReviewInitModel(
                NetworkUtils.getQueryMap(viewModel.repository.deeplinkPostbackParams)
            )
        )
    }
}
