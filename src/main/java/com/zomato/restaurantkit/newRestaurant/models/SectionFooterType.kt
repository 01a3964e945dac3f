package com.zomato.restaurantkit.newRestaurant.models

/**
 * What the footer button of a restaurant page section does.
 */
enum class SectionFooterType {
    TYPE_ADD_REVIEW
}
