/*
 * Lets one tab-data object serve as restaurant section item and universal list item, adding no
 * members.
 */
package com.application.zomato.newRestaurant.tabs

import app.pagedata.TabData
import com.zomato.library.garsario.reviews.display.model.RestaurantSectionItem
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class RestaurantTabData : TabData(), RestaurantSectionItem, UniversalRvData
