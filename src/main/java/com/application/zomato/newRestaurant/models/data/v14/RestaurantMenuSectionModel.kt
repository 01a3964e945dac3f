/*
 * Extends RestaurantMenuType and implements RestaurantSectionItem without adding members, so a
 * menu entry can also be placed in section lists.
 */
package com.application.zomato.newRestaurant.models.data.v14

import com.zomato.library.garsario.reviews.display.model.RestaurantSectionItem
import com.zomato.restaurantkit.newRestaurant.data.RestaurantMenuType

class RestaurantMenuSectionModel : RestaurantMenuType(), RestaurantSectionItem
