/*
 * Fills the review-intent and review-library interfaces by delegating to app-wide code: login
 * checks and the login screen through AppUtils, drafts from the draft database, the ordering flag
 * from OrderSDK, and analytics events. It holds no state beyond the application reference.
 */
package app.data2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.application.zomato.app.ZomatoApp;
import com.application.zomato.db.DraftDBWrapper;
import com.application.zomato.review.display.view.ReviewDisplayActivity;
import com.library.zomato.ordering.common.OrderSDK;
import com.zomato.library.garsario.model.Draft;
import com.zomato.library.garsario.reviews.display.network.ReviewServiceImpl;
import com.zomato.zdatakit.restaurantModals.ReviewTag;

import app.binding.reviews.navigation.ReviewIntentFactory;
import app.analytics.event.AnalyticsEvent;
import app.garsario.GarsaRioCommunicator;
import app.review.network.ReviewService;
import app.bootstrap.AppPrefs;

public class ReviewNavigator implements ReviewIntentFactory, GarsaRioCommunicator {

    public final ZomatoApp app;

    public ReviewNavigator(ZomatoApp app) {

        this.app = app;
    }

    @Override
    public Intent buildReviewIntent(Context context, int resId, String resName, ReviewTag reviewTag) {
        // The trailing null is the fifth argument of createIntent.
        return ReviewDisplayActivity.createIntent(context, resId, resName, reviewTag, null);
    }

    @Override
    public ReviewService getReviewService() {
        return ReviewServiceImpl.Companion.getINSTANCE();
    }

    @Override
    public Draft getDraft(int resId, String type) {
        // Opens a new draft database wrapper on each call and looks up drafts for the current uid
        // from AppPrefs.
        DraftDBWrapper draftDB = new DraftDBWrapper(ZomatoApp.instance);
        return draftDB.getDraft(resId, AppPrefs.getUid2(), type);
    }

    @Override
    public Boolean isOrderingEnabled() {
        return OrderSDK.getInstance().enabled;
    }

    @Override
    public void openReviewPage(Activity context) {
        // Both screen-opening methods pass false, so the login screen starts without expecting a
        // result; they differ only in the source string.
        AppUtils.openZomatoActivity(false, context, "ReviewPage");
    }

    @Override
    public boolean isLoggedIn() {
        return AppUtils.isLoggedIn();
    }

    @Override
    public void openLoginPage(Activity activity, String source) {
        AppUtils.openZomatoActivity(false, activity, source);
    }

    /** Sends the media-selected event of the write-review page: restaurant, media count and entry identifier. */
    @Override
    public void trackReviewPageMediaSelect(int resId, int count, String identifier) {
        // The event fields hold the values as strings, e.g. resId 42 and count 3 become "42" and
        // "3".
        AnalyticsEvent.Builder builder = AnalyticsEvent.builder();
        builder.eventName = "ReviewPageMediaSelected";
        builder.variable1 = String.valueOf(resId);
        builder.variable2 = String.valueOf(count);
        builder.variable3 = identifier;
        builder.send();
    }
}
