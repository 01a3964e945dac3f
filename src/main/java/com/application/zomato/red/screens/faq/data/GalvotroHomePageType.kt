/*
 * Chooses which FAQ repository the fragment uses, and each constant stores its own name.
 */
package com.application.zomato.red.screens.faq.data

enum class GalvotroHomePageType(val type: String) {
    TYPE_GALVOTRO("TYPE_GALVOTRO"),
    TYPE_GOLD("TYPE_GOLD")
}
