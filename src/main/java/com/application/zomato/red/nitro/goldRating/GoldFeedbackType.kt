/*
 * Names the two feedback flows, and each one has its own preset in GoldFeedbackConfig's companion.
 */
package com.application.zomato.red.nitro.goldRating

enum class GoldFeedbackType {
    VISIT_RATING,
    GDP_CART_FEEDBACK
}
