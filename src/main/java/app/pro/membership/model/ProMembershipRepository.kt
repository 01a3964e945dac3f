/*
 * Suspending data access that loads page data from query parameters, fetches an optional
 * activation response by page id, and creates a purchase order.
 */
package app.pro.membership.model

import app.banner.GoldActivationData
import app.banner.GoldActivationResponse
import com.application.zomato.pro.planPage.data.ProHomePageData
import com.application.zomato.red.data.PurchaseOrder

interface ProMembershipRepository {
    suspend fun getPageData(params: Map<String, String>): ProHomePageData
    suspend fun fetchPageAction(pageId: String): GoldActivationResponse?
    suspend fun createOrder(activationData: GoldActivationData): PurchaseOrder
}
