package app.restaurant.collection;

import com.zomato.restaurantkit.newRestaurant.models.CollectionData;

/**
 * Told when a collection card of the restaurant page is chosen; the data may be null.
 */
public interface CollectionListener {
    void onCollectionSelected(CollectionData data);
}
