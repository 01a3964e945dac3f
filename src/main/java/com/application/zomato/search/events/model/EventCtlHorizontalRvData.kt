/*
 * Wraps a list of horizontal items as one row with zero top and bottom spacing.
 */
package com.application.zomato.search.events.model

import app.recyclerview.core.DataIdentifiable
import app.recyclerview.list.LoginCall
import com.zomato.restaurantkit.newRestaurant.models.kt.HorizontalRvData
import com.zomato.ui.android.mvvm.data.HorizontalRvListItemData

class EventCtlHorizontalRvData(list: List<HorizontalRvListItemData>, type: Int) :
    HorizontalRvData<HorizontalRvListItemData>(list, type), DataIdentifiable, LoginCall {

    companion object {
        const val CTL_ID = "CTL_RV"
    }

    override fun getLeftSpacing(): Int = -2147483647

    override fun getRightSpacing(): Int = -2147483647

    override fun getTopSpacing(): Int = 0

    override fun getBottomSpacing(): Int = 0

    /**
     * Content and data id are both the constant CTL_RV, so every instance has the same id whatever
     * list it holds.
     */
    override fun getContent(): String = CTL_ID

    override fun getDataId(): String = CTL_ID

}
