package com.zomato.restaurantkit.newRestaurant.models

import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * The last row of a restaurant page: the brand footer that FooterRenderer draws from its fixed
 * layout. It carries no data; RestaurantHeaderViewModel always adds one at the end of the list.
 */
class FooterData : UniversalRvData
