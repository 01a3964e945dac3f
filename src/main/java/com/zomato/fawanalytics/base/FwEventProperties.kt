/*
 * Names the properties that the workplace-ordering SDK attaches to its analytics events. Each
 * constant maps to one key through propertyName, for example CART_AMOUNT to "cart_amount" and
 * E_2_ZWALLET_ACTIVE to "e_2_zwallet_active".
 */
package com.zomato.fawanalytics.base

/**
 * Properties attached to the workplace-ordering SDK's events (analytics.events.EventProperty
 * .createFromEnum); each is keyed by its own name in lower case.
 */
enum class FwEventProperties {
    ADDED_FROM,
    BANNER_ID,
    BANNER_SORT_ORDER,
    BANNER_TYPE,
    BENEFICIARY_NAME,
    CAFETERIA_ID,
    CART_AMOUNT,
    CATEGORY_NAME,
    CATEGORY_RANK,
    COMBO_DISPLAY_SEQUENCE,
    COMBO_ID,
    COMBO_NAME,
    COMMENT,
    COUNTER_ID,
    COUNTER_NAME,
    COUNT_OF_ACTIVE_BANNERS,
    CURRENT_PAGEID,
    EXISTING_USER,
    E_2_ZWALLET_ACTIVE,
    FEEDBACK,
    FILTERS,
    FW_USER_ID,
    IS_COLLAPSED,
    IS_PROMOTED_ITEM,
    IS_QUICK_ORDER_ENABLE,
    ITEM_ID,
    ITEM_NAME,
    ITEM_PRICE,
    ITEM_RANK,
    LEVEL_1_TAG,
    LEVEL_2_TAG,
    MENU_CATEGORY_NAME,
    MULTIPLE_COUNTER,
    NUMBER_OF_ACTIVE_COUNTERS,
    NUMBER_OF_ITEMS_CART,
    /**
     * This is a separate key from NUMBER_OF_ITEMS_CART, because each constant gives its own name.
     */
    NUMBER_OF_ITEMS_IN_CART,
    NUMBER_OF_ITEMS_IN_QUICK_ORDER,
    NUMBER_OF_LIVE_COUNTERS,
    ORDER_DISPLAY_STATUS,
    ORDER_ID,
    PAGEID,
    PAYMENT_METHOD,
    PAYMENT_METHOD_ID,
    PAYMENT_METHOD_TYPE,
    PROMOTED_ITEM_LIST,
    RATING,
    SDK_VERSION_NAME,
    SELECTED_CAFETERIA_NAME,
    SELECTED_LOCATION_LAT,
    SELECTED_LOCATION_LONG,
    SOURCE,
    STATE,
    TIMESTAMP;

    /**
     * Kotlin's lowercase() uses the invariant locale, so the keys do not change with the device
     * language.
     */
    val propertyName: String
        get() = name.lowercase()
}
