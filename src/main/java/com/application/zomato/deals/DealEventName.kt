/*
 * Names of the deal actions that can be tracked. DealsTrackingHelper sends each constant's
 * snake_case string as the event name to y.E1, or passes the constant itself to y.D1.
 */
package com.application.zomato.deals

enum class DealEventName(val value: String) {
    RES_DEAL_CARD(value = "res_deal_card"),
    GET_THE_DEAL(value = "get_the_deal"),
    MORE_DETAILS(value = "more_details"),
    CHANGED_PAYMENT(value = "changed_payment"),
    PAY(value = "pay"),
    UNLOCK_DEAL(value = "unlock_deal"),
    TERMS_CONDITIONS(value = "terms_conditions"),
    PAYMENT_DETAILS(value = "payment_details"),
    CANCEL_PURCHASE(value = "cancel_purchase"),
    CHAT(value = "chat"),
    INVOICE_ON_EMAIL(value = "invoice_on_email")
}
