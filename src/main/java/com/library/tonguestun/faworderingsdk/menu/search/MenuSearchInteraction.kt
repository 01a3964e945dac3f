package com.library.tonguestun.faworderingsdk.menu.search

import com.library.tonguestun.faworderingsdk.recyclerview.RecyclerViewItemTypes

/** The canteen menu behind the search page: the menu rows that match a typed query (null or empty: none). */
interface MenuSearchInteraction {
    fun getSearchResults(query: String): List<RecyclerViewItemTypes>?
}
