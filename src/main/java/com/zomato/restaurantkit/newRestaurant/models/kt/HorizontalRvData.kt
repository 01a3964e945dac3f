/*
 * A generic section of horizontal list items that also counts as restaurant page data. The list,
 * which may be null, and the type both pass straight to ListSection.
 */
package com.zomato.restaurantkit.newRestaurant.models.kt

import app.recyclerview.section.model.ListSection
import com.zomato.restaurantkit.newRestaurant.models.CustomRestaurantData
import com.zomato.ui.android.mvvm.data.HorizontalRvListItemData

open class HorizontalRvData<ITEM : HorizontalRvListItemData>(list: List<ITEM>?, type: Int) : ListSection<ITEM>(list, type), CustomRestaurantData
