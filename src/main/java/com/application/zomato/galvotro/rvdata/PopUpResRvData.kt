/*
 * Wraps a RestaurantHomeVHData so a restaurant row can sit in a universal RecyclerView list.
 */
package com.application.zomato.galvotro.rvdata

import com.library.zomato.ordering.nitro.home.recyclerview.viewholderdata.restaurant.RestaurantHomeVHData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class PopUpResRvData(val data: RestaurantHomeVHData) : UniversalRvData {
}
