/*
 * Lists the kinds of tab, each with a string id, and is Serializable so a value can be put into a
 * Bundle or Intent.
 */
package com.application.zomato.tabbed.data

import java.io.Serializable

enum class TabEnum(val id: String) : Serializable {
    TAB_TYPE_HOME("TAB_TYPE_HOME"),
    TAB_TYPE_GOOUT("TAB_TYPE_GOOUT"),
    TAB_TYPE_DINEOUT("TAB_TYPE_DINEOUT"),
    TAB_TYPE_EXPLORE("TAB_TYPE_EXPLORE"),
    TAB_TYPE_MEMBERSHIP("TAB_TYPE_MEMBERSHIP"),
    TAB_TYPE_SEARCH("TAB_TYPE_SEARCH"),
    TAB_TYPE_PROFILE("TAB_TYPE_PROFILE"),
    TAB_TYPE_TAKEAWAY("TAB_TYPE_TAKEAWAY"),
    TAB_TYPE_ORDER_FAVORITE("TAB_TYPE_ORDER_FAVORITE"),
    TAB_TYPE_ORDER_HISTORY("TAB_TYPE_ORDER_HISTORY"),
    TAB_TYPE_ORDER_ACCOUNT("TAB_TYPE_ORDER_ACCOUNT"),
    TAB_TYPE_VIDEOS("TAB_TYPE_VIDEOS"),
    TAB_TYPE_NIGHTLIFE("TAB_TYPE_NIGHTLIFE"),
    TAB_TYPE_DAILY_MENU("TAB_TYPE_DAILY_MENU"),
    TAB_TYPE_GOLD_DELIVERY("TAB_TYPE_GOLD_DELIVERY"),
    TAB_TYPE_GOLD_DINEOUT("TAB_TYPE_GOLD_DINEOUT"),
    TAB_TYPE_GALVOTRO("TAB_TYPE_GALVOTRO"),
    TAB_TYPE_INVALID("TAB_TYPE_INVALID"),
    /**
     * Here and on TAB_TYPE_REVIEW and TAB_TYPE_PHOTOS the id differs from the constant's name
     * (TAB_TYPE_IMAGE_MENU carries "TAB_TYPE_RES_IMAGE_MENU"), so looking up by id and by name()
     * give different results for these three.
     */
    TAB_TYPE_IMAGE_MENU("TAB_TYPE_RES_IMAGE_MENU"),
    TAB_TYPE_RES_TEXT_MENU("TAB_TYPE_RES_TEXT_MENU"),
    TAB_TYPE_REVIEW("TAB_TYPE_RES_REVIEW"),
    TAB_TYPE_PHOTOS("TAB_TYPE_RES_PHOTOS"),
    TAB_TYPE_RES_HOME("TAB_TYPE_RES_HOME"),
    TAB_TYPE_PLUG_IN("TAB_TYPE_PLUG_IN")
}
