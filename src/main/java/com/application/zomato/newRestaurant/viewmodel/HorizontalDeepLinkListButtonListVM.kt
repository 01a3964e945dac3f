/*
 * Turns a HorizontalDeeplinkButtonListData item into one DeepLinkButtonVM per button, each with a
 * handler that points back to this view model.
 */
package com.application.zomato.newRestaurant.viewmodel

import app.restaurant.collection.RestaurantReviewView
import app.restaurant.header.DeepLinkButtonVM
import app.restaurant.header.HorizontalDeepLinkHandler
import app.ui.adapter.AdapterItemViewModel

class HorizontalDeepLinkListButtonListVM(val actionHandler: RestaurantReviewView) : AdapterItemViewModel<Any?>() {

    var listData: HorizontalDeeplinkButtonListData? = null

    /**
     * The same list is reused across setItem calls and cleared first, so buttons from a previous
     * item never build up.
     */
    val cuisineVMList: ArrayList<DeepLinkButtonVM> by lazy { ArrayList<DeepLinkButtonVM>() }

    override fun setItem(item: Any?) {
        // Casts to a nullable type: null passes and leaves the list empty, while any other type
        // throws ClassCastException.
        listData = item as HorizontalDeeplinkButtonListData?
        cuisineVMList.clear()

        listData?.list?.forEach {
            cuisineVMList.add(DeepLinkButtonVM(it, HorizontalDeepLinkHandler(it, this)))
        }
        // Called after the rebuild so that observers see the new button list.
        notifyChange()
    }

}
