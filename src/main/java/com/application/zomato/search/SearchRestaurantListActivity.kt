/*
 * Acts as a pass-through screen: it shows an empty View, opens the dineout deeplink held by
 * SearchDeeplinkCache and finishes at once.
 */
package com.application.zomato.search

import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import app.map.SearchDeeplinkCache
import app.utils.ActivityUtils
import com.zomato.ui.android.baseClasses.BaseAppCompactActivity

class SearchRestaurantListActivity : BaseAppCompactActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(View(this))
        val deeplink = SearchDeeplinkCache.getDineoutDeeplink()
        ActivityUtils.openDeeplink(this@SearchRestaurantListActivity, deeplink, null)
        finish()
    }
}
