package app.restaurant.menu.state;

import com.zomato.restaurantkit.newRestaurant.data.RestaurantMenuType;

import java.util.List;

/**
 * Shared state holder for menu type data.
 */
public class MenuTypeHolder {
    /**
     * Static and mutable, shared across all users of this class; holds null until something
     * assigns it.
     */
    public static List<RestaurantMenuType> menuTypes;
}
