package com.zomato.restaurantkit.newRestaurant.data;

import java.io.Serializable;

/**
 * A restaurant's "function_booking_object" (booking the place for a function). The restaurant starts
 * with an empty one and hands it on; no caller reads its fields, so none are mapped.
 */
public class FunctionBookingObject implements Serializable {
}
