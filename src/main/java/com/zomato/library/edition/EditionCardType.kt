package com.zomato.library.edition

/**
 * The card a user is onboarded to. type is the value the onboarding deep link carries in its
 * "type" parameter and the one sent back with the onboarding requests; INVALID stands for any
 * other value and sends no request.
 */
enum class EditionCardType(val type: String) {
    CARD_BASIC("basic"),
    CARD_PREMIUM("premium"),
    INVALID("invalid")
}
