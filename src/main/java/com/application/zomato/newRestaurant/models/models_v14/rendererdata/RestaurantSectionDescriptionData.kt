/*
 * Plain list item carrying a section title and body text, both non-null strings.
 */
package com.application.zomato.newRestaurant.models.models_v14.rendererdata

import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class RestaurantSectionDescriptionData(
        val title: String,
        val text: String)
: UniversalRvData
