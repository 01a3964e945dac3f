/*
 * Defines the contract for filter list rows: each row gives its content text, an id and an integer
 * view type. The constants 1 to 7 are outer row types and 50 to 53 are inner item types;
 * FilterInnerItemData maps its category strings onto the inner ones.
 */
package com.library.zomato.ordering.nitro.tabbed.filter.recyclerview.data

import app.recyclerview.list.ListAdapterBase

interface FilterData : ListAdapterBase.AdapterItem {
    override fun getContent(): String

    override fun getId(): String

    override fun getType(): Int

    companion object {
        val FILTER_ITEM_TYPE_HEADER = 1
        val FILTER_ITEM_TYPE_SORT = 2
        val FILTER_ITEM_TYPE_CUISINE = 3
        val FILTER_ITEM_TYPE_QUICK_FILTERS = 4
        val FILTER_ITEM_TYPE_CFT_FILTERS = 5
        val FILTER_ITEM_TYPE_DUMMY_SPACE_FILTERS = 6
        val FILTER_ITEM_TYPE_COLLAPSED = 7
        val CUISINE_INNER_ITEM_TYPE_SORT = 50
        val CUISINE_INNER_ITEM_TYPE_CUISINE = 51
        val CUISINE_INNER_ITEM_TYPE_CFT = 52
        val FILTER_INNER_ITEM_TYPE_QUICK_FILTERS = 53
    }

}
