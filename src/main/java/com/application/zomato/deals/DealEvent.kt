/*
 * Closed set of three serializable deal outcomes: purchased, cancelled and unlocked.
 */
package com.application.zomato.deals

import java.io.Serializable

sealed class DealEvent : Serializable {
    object DealPurchased : DealEvent()
    object DealCancelled : DealEvent()
    object DealUnlocked : DealEvent()
}
