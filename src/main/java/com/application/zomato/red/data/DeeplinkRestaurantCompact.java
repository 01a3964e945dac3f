package com.application.zomato.red.data;

import com.zomato.zdatakit.restaurantModals.RestaurantCompact;

/**
 * A restaurant tile of the gold plan page's restaurants section ("restaurants"): the restaurant
 * summary that the tile shows and hands to the page's listener when tapped.
 */
public class DeeplinkRestaurantCompact extends RestaurantCompact {
}
