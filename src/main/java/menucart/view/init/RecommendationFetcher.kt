package menucart.view.init

import app.network.call.ApiCallback
import com.library.zomato.ordering.data.RecommendedItemsResponse
import com.library.zomato.ordering.menucart.gold.data.GoldState
import com.library.zomato.ordering.menucart.models.MenuCartInitModel

/**
 * Results come back through callback; recommendationCallback is optional and may be null.
 */
interface RecommendationFetcher {
    fun fetchRecommendations(
        initModel: MenuCartInitModel,
        accessTokenMap: Map<String, String>?,
        goldState: GoldState?,
        callback: RecommendationCallback,
        recommendationCallback: ApiCallback<RecommendedItemsResponse>?
    )
}
