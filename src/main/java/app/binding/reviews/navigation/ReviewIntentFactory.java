package app.binding.reviews.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.zomato.library.garsario.model.Draft;
import com.zomato.zdatakit.restaurantModals.ReviewTag;

import app.review.network.ReviewService;

/**
 * What the review screens need from the app that hosts them: the review page's intent and screen, the
 * review service, the saved drafts and whether ordering is on (the app's ReviewNavigator supplies them).
 */
public interface ReviewIntentFactory {

    /** The intent that shows the reviews of a restaurant, optionally opened at a tag. */
    Intent buildReviewIntent(Context context, int resId, String resName, ReviewTag reviewTag);

    ReviewService getReviewService();

    /** The saved draft of the current user for the restaurant and review type, or null. */
    Draft getDraft(int resId, String type);

    Boolean isOrderingEnabled();

    void openReviewPage(Activity context);
}
