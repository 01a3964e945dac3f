/*
 * Marks NetworkVideoData as a RestaurantSectionItem so videos can sit in restaurant sections,
 * adding no fields.
 */
package com.application.zomato.newRestaurant.models.data.v14

import com.zomato.library.garsario.reviews.display.model.RestaurantSectionItem
import com.zomato.ui.lib.data.video.NetworkVideoData

class RestaurantVideoData: NetworkVideoData(), RestaurantSectionItem
