/*
 * Click callback that also accepts a Review through onReviewClick.
 */
package app.callbacks3;

import com.zomato.zdatakit.restaurantModals.Review;

public interface ReviewClickListener extends ClickListener {
    void onReviewClick(Review review);
}
