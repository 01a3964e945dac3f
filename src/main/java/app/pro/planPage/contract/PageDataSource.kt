/*
 * Suspending contract that turns request parameters into plan-page data.
 */
package app.pro.planPage.contract

import com.application.zomato.pro.planPage.data.ProHomePageData

interface PageDataSource {
    suspend fun fetchPageData(params: Map<String, String>): ProHomePageData
}
