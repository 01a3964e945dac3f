/*
 * Recycler row item wrapping the MenuItemData list shown as one rail.
 */
package com.library.zomato.ordering.menucart.rv.data

import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class HeroRailRVData(val heroRailItems: List<MenuItemData>) : UniversalRvData
