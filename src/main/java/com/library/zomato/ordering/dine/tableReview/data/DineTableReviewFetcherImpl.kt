/*
 * Implements PageDataFetcher: getPageData builds a form body from the query map through ZUtil,
 * suspends on DineApi.postTableView, and returns that call's result as DineTableReviewPageData
 * unchanged.
 */
package com.library.zomato.ordering.dine.tableReview.data

import app.dine.common.DineApi
import app.dine.tablereview.mvp.PageDataFetcher
import com.library.zomato.ordering.utils.ZUtil
import okhttp3.FormBody

class DineTableReviewFetcherImpl constructor(val service: DineApi) : PageDataFetcher {

    suspend override fun getPageData(queryParams: Map<String, String>): DineTableReviewPageData {
        val formBody: FormBody = ZUtil.getFormBuilderFromHashMap(queryParams).build()
        return service.postTableView(formBody)
    }
}
