/*
 * Names the screens that can open a location search. Each one carries a fixed string in source,
 * and that string, not the constant's name, is the value other code reads.
 */
package com.library.zomato.ordering.location.search

/**
 * The strings follow no single case or naming pattern, so each must be kept exactly as written.
 * Renaming a constant leaves its string unchanged. The starter config's source may also be null,
 * meaning no screen is named.
 */
enum class LocationSearchSource(val source: String) {
    APP_HOME("Home"),
    APP_LAUNCH("App_Launch"),
    EDIT_PROFILE("Consumer_Edit_Profile"),
    ADDRESS_BOOK("Location_Address_Book"),
    ORDER_CART("Delivery_Cart"),
    ORDER_CART_CHECKOUT("Delivery_Cart_Checkout"),
    ORDER_MENU("Delivery_Menu"),
    QUICK_MEALS_MENU("Quick_Meals_Menu"),
    QUICK_MEALS_CART("Quick_Meals_Cart"),
    NO_LOCATION("Location_Permission"),
    ORDER_HOME("Delivery_Home"),
    ORDER_SEARCH("Delivery_Search"),
    GROCERY_HOME("grocery_home"),
    TAKEAWAY_HOME("Pickup_Home"),
    TAKEAWAY_SEARCH("Pickup_Search"),
    FOR_YOU("Consumer_For_You"),
    NIGHTLIFE("Consumer_Night_Life"),
    COLLECTIONS("Consumer_Collections"),
    CONSUMER_SEARCH("Consumer_Search"),
    CONSUMER_GENERAL_SEARCH("Consumer_General_Search"),
    CONSUMER_SEARCH_RESULT("Consumer_Search_Results"),
    BRAND("Consumer_Brands"),
    CUISINES("Consumer_Cuisines"),
    EDITORIAL_VIDEOS("Consumer_Editorial_Videos"),
    TABLE_FINDER("Book_Table"),
    GOLD("Gold_Home"),
    GOLD_SEARCH("Gold_Search"),
    GOLD_DELIVERY("Gold_Delivery"),
    GOLD_DINEOUT("Gold_Dineout"),
    EVENTS("Consumer_Events"),
    ORDER_PROFILE("Order_Profile"),
    LOCATION_ERROR("Location_Error"),
    FOOD_AT_WORK("Food_At_Work"),
    EDITION_CARD("Edition_Card"),
    PAGE_INVALID("Invalid"),
    WATCH("Watch_Videos"),
    GALVOTRO("Galvotro"),
    ALCOBEV("Alocbev")
}
