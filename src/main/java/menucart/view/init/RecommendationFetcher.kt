/*
 * Declares one menu fetch built from the init model, string location parameters and an optional
 * gold state. It has two separate result types: this package's callback for the menu, and the
 * network layer's ApiCallback for the recommended items response.
 */
package menucart.view.init

import app.network.call.ApiCallback
import com.library.zomato.ordering.data.RecommendedItemsResponse
import com.library.zomato.ordering.menucart.gold.data.GoldState
import com.library.zomato.ordering.menucart.models.MenuCartInitModel

/**
 * Results come back through callback; recommendationCallback receives the recommended items.
 */
interface RecommendationFetcher {
    fun fetchMenu(
        model: MenuCartInitModel,
        locationParams: Map<String, String>,
        goldState: GoldState?,
        callback: RecommendationCallback,
        recommendationCallback: ApiCallback<RecommendedItemsResponse>
    )
}
