/*
 * The three outcomes a first-time visit prompt can end with: yes, no, or dismissed.
 */
package com.application.zomato.lorneVio.cartPage.data.models

enum class LorneVioFirstTimeVisitAction{
    YES,
    NO,
    DISMISSED
}
