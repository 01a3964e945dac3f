/*
 * Gson model for a pager snippet that holds its typed items together with a banner id, a
 * close-button flag and an auto-scroll flag.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager.base

import com.zomato.ui.lib.organisms.BaseSnippetData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class BaseViewPagerSnippetData<T : BaseViewPagerItemData> : BaseSnippetData() {
    @SerializedName("banner_id")
    @field:Expose
    var bannerId: String? = null

    @SerializedName("should_show_cross")
    @field:Expose
    var shouldShowCross: Boolean? = null

    /**
     * Defaults to an empty list, and ZBaseViewPager.setData ignores data whose items list is
     * empty.
     */
    @SerializedName("items")
    @field:Expose
    val items: List<T> = ArrayList()

    /**
     * ZBaseViewPager auto-scrolls only while this is exactly true, and sets it to false on the
     * first touch.
     */
    @SerializedName("should_auto_scroll")
    @field:Expose
    var shouldAutoScroll: Boolean? = false
}
