/*
 * Extends the menu row model with a calorie-tag flag, title and subtitle for items that have
 * media. Its constructor hands every shared argument to the MenuItemData constructor with
 * minimumLines pinned to 0. Only after that does it store the calorie values, so every base field
 * is derived before these are set.
 */
package com.library.zomato.ordering.menucart.rv.data

import com.library.zomato.ordering.data.MenuItemColorConfig
import com.library.zomato.ordering.data.PreviousRatingData
import com.library.zomato.ordering.data.ZMenuItem
import com.zomato.ui.lib.data.TagData

class MenuItemDataWithImage : MenuItemData {

    /**
     * These default to off and empty. The property initialisers run first, then the constructor
     * body overwrites them with the values passed in by getMenuItemData.
     */
    var showCalorieTag: Boolean = false
    var calorieTagTitle: String = ""
    var calorieTagSubtitle: String = ""

    constructor(
        menuItem: ZMenuItem, currency: String, toUseCurrencySymbol: Boolean, quantity: Int,
        showImage: Boolean, fromSearchPage: Boolean, hideDiscount: Boolean, hideSavings: Boolean,
        isGoldUser: Boolean, rank: Int, menuName: String, categoryName: String?, categoryId: String?,
        previousRatingData: PreviousRatingData? = null, isRecommendedItem: Boolean,
        showDetailsPage: Boolean = true,
        showCalorieTag: Boolean = false,
        calorieTagTitle: String = "",
        calorieTagSubtitle: String = "",
        disablePopupMessage: String? = null,
        textTags: List<TagData>? = null,
        menuItemColorConfig: MenuItemColorConfig? = null
    ) : super(
        menuItem, currency, toUseCurrencySymbol, quantity, showImage,
        fromSearchPage, hideDiscount, hideSavings, isGoldUser, rank, menuName, categoryName,
        categoryId, previousRatingData, isRecommendedItem,
        minimumLines = 0,
        showDetailsPage = showDetailsPage,
        disablePopupMessage = disablePopupMessage,
        textTags = textTags,
        menuItemColorConfig = menuItemColorConfig
    ) {
        this.showCalorieTag = showCalorieTag
        this.calorieTagTitle = calorieTagTitle
        this.calorieTagSubtitle = calorieTagSubtitle
    }
}
