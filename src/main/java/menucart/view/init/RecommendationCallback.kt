/*
 * Receives either the loaded menu info with an optional order, or the failure's throwable.
 */
package menucart.view.init

import com.library.zomato.ordering.data.ZMenuInfo
import menucart.view.model.OrderWithComment

interface RecommendationCallback {
    fun onSuccess(menuInfo: ZMenuInfo, orderWithComment: OrderWithComment?)
    fun onFailure(t: Throwable)
}
