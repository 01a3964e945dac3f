/*
 * Adds nothing to RestaurantCompact beyond declaring itself Serializable under this package.
 */
package com.zomato.android.book.models;

import com.zomato.zdatakit.restaurantModals.RestaurantCompact;

import java.io.Serializable;

public class Restaurant extends RestaurantCompact implements Serializable{

}
