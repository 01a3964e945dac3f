/*
 * Carries a review event's observable source and whether the event marks the start or the finish.
 */
package com.zomato.ui.android.observables.response;

import com.zomato.ui.android.snippets.network.observable.ObservableSourceType;
import com.zomato.zdatakit.restaurantModals.Review;

public class ReviewResponse {

    public ObservableSourceType sourceType;
    public Type type;

    public enum Type {
        STARTED,
        FINISHED
    }

    public ReviewResponse(Review review, ObservableSourceType sourceType, Type type) {
        this.sourceType = sourceType;
        this.type = type;
    }



}
