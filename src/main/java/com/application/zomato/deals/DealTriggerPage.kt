/*
 * Screens where a deal action can happen. Tracking sends the value string as the page name, so
 * Cart gives "deal_cart".
 */
package com.application.zomato.deals

enum class DealTriggerPage(val value: String) {
    Restaurant("restaurant_page"),
    Cart("deal_cart"),
    ListToday("deal_list_today"),
    ListTomorrow("deal_list_tomorrow"),
    Details("deal_details_page"),
    Unlock("deal_unlock_page"),
    Redeemed("deal_redeemed_page"),
    History("deal_history_page"),
    PaymentDetails("payment_details_page"),
}
