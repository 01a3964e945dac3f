/*
 * Tags the page a flow started from. Several values differ from their names; for example,
 * CART_SOURCE_TAG sends quick_order_page.
 */
package com.library.tonguestun.faworderingsdk.baseclasses

enum class PageSourceTag(val value: String) {
    HOME_SOURCE_TAG("home_page"),
    ORDER_STATUS_PAGE("order_status_page"),
    VERIFY_SOURCE_TAG("user_info_verification"),
    CART_SOURCE_TAG("quick_order_page"),
    MENU_CART_SOURCE_TAG("menu_page"),
    FAW_PROFILE_SOURCE_TAG("faw_profile_page")
}
