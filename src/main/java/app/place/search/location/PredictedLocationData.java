/*
 * Wraps one predicted location as a list item whose type, 101, selects the predicted-location row
 * in LocationSearchAdapter.
 */
package app.place.search.location;

import com.library.zomato.ordering.location.model.ZomatoLocation;

import app.recyclerview.core.TypedItem;

public class PredictedLocationData implements TypedItem {
    public ZomatoLocation location;

    public PredictedLocationData(ZomatoLocation location) {
        this.location = location;
    }

    @Override
    public int getType() {
        return 101;
    }
}
