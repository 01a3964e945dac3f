package com.library.zomato.ordering.data;

import java.io.Serializable;

/**
 * The "restaurant_call_object" of an order tab (ZTab). Nothing in the app reads its contents yet,
 * so it holds no fields: Gson skips the object's keys.
 */
public class RestaurantCallObject implements Serializable {
}
