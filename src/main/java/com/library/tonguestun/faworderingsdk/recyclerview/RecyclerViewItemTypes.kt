/*
 * Gives each recycler view item kind a fixed integer type id. Implementors such as FWZListItemData
 * return one of these ids from getType.
 */
package com.library.tonguestun.faworderingsdk.recyclerview

import app.recyclerview.core.TypedItem
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

interface RecyclerViewItemTypes : TypedItem, UniversalRvData {
    companion object {
        /**
         * The ids are neither sorted nor grouped in order, so check any new id against every
         * existing one. If two kinds shared an id, their type alone could not tell them apart.
         */
        const val TYPE_SIMPLE_TEXT = 43692
        const val TYPE_SEARCH_EDIT_TEXT = 43695
        const val TYPE_MENU_ITEM = 43706
        const val TYPE_SEPARATOR = 43707
        const val TYPE_MENU_HEADER = 43708

        const val TYPE_TWO_TEXT = 43725
        const val TYPE_TILES_ITEM = 43722

        const val TYPE_CART_TOTAL = 43710
        const val TYPE_ORDER_TOKEN = 43724

        const val TYPE_THANK_YOU = 43770
        const val TYPE_Z_UK_BUTTON = 43771
        const val TYPE_PROMO_ITEM = 43772
        const val TYPE_PROMO_CARD = 43773

        const val TYPE_LINK_TEXT = 43774

        const val TYPE_APP_RATING = 43759
        const val TYPE_SINGLE_TILE = 43757


        const val TYPE_ORDER_STATUS_ITEM = 43738
        const val TYPE_ORDER_ITEM_DETAIL = 43739
        const val TYPE_ORDER_TOTAL_WITH_PAYMENT_METHOD = 43742
        const val TYPE_ZLIST_ITEM = 43743
        const val TYPE_ORDER_STATUS_WITH_REPEAT_ORDER = 43741

        const val TYPE_ORDER_HOME_RES_TILE = 43690

        /**
         * TYPE_FAW_SPECIAL_INSTRUCTION is 43949, one below TYPE_VIEW at 43950, so this group is
         * not listed in numeric order either.
         */
        const val TYPE_VIEW = 43950
        const val TYPE_FAW_SPECIAL_INSTRUCTION = 43949
        const val TYPE_MENU_CATEGORY_DATA = 43951

        const val TYPE_OVERLAY = 43755

        const val TYPE_ZSWITCH = 43756
    }
}
