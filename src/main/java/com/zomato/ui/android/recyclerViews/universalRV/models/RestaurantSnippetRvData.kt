/*
 * Puts the UniversalRvData marker on RestaurantSnippetData without adding any members.
 */
package com.zomato.ui.android.recyclerViews.universalRV.models

import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import app.feed.RestaurantSnippetData

open class RestaurantSnippetRvData : RestaurantSnippetData(), UniversalRvData
