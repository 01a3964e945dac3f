package com.zomato.restaurantkit.newRestaurant.models;

/**
 * Kind of a restaurant list row: a similar-restaurant suggestion (tracked on impression) or a
 * wishlist entry.
 */
public enum RestaurantItemType {
    TYPE_SIMILAR,
    TYPE_WISHLIST
}
