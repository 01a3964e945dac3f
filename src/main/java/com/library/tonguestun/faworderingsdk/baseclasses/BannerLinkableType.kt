/*
 * Maps each banner link kind to its string value, such as zpromo.
 */
package com.library.tonguestun.faworderingsdk.baseclasses

enum class BannerLinkableType(val value: String) {
    TYPE_Z_PROMO("zpromo"),
    TYPE_DEEPLINK("DeepLink"),
    TYPE_FOOD_COUNTER("FoodCounter")
}
