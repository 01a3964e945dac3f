/*
 * Lets a HorizontalRvData list act as a typed adapter item. Its id is the object's hash code as a
 * string, and its content is always an empty string.
 */
package com.application.zomato.nitro.home.listfragment.rv.data

import app.recyclerview.core.TypedItem
import app.recyclerview.list.ListAdapterBase.AdapterItem
import com.zomato.restaurantkit.newRestaurant.models.kt.HorizontalRvData
import com.zomato.ui.android.mvvm.data.HorizontalRvListItemData

class HomeHorizontalRvData<ITEM : HorizontalRvListItemData>(list: List<ITEM>?, viewType: Int) :
    HorizontalRvData<ITEM>(list, viewType), TypedItem, AdapterItem {
    override fun getId(): String = hashCode().toString()
    override fun getContent(): String = ""
}
