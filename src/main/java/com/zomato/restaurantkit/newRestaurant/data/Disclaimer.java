package com.zomato.restaurantkit.newRestaurant.data;

import java.io.Serializable;

/**
 * One entry of a restaurant's "disclaimer_data" list. The restaurant only keeps and hands on the list;
 * no caller reads an entry's fields, so none are mapped.
 */
public class Disclaimer implements Serializable {
}
