/*
 * Declares what a restaurant reviews screen must offer to whatever drives it: progress, error,
 * no-network and empty-state toggles, single-review updates, dialogs, toasts, links, sharing,
 * tags, bottom sheets, scrolling and rating display. By extending five listener interfaces, it
 * makes one implementing object also receive user, review, header, collection and deeplink
 * callbacks.
 */
package app.restaurant.collection;

import android.view.View;

import com.zomato.ui.lib.data.action.ActionItemData;
import com.zomato.zdatakit.restaurantModals.BottomSheetType;
import com.zomato.zdatakit.restaurantModals.Review;
import com.zomato.zdatakit.restaurantModals.ReviewTag;
import com.zomato.zdatakit.userModals.UserCompact;

import app.callbacks3.ReviewListener;
import app.callbacks3.UserListener;
import app.action.listener.DeeplinkListener;
import app.client.android.ui.snippets.header.section.viewmodel.HeaderInteraction.HeaderInteractionListener;

public interface RestaurantReviewView extends UserListener, ReviewListener, HeaderInteractionListener, CollectionListener, DeeplinkListener {
    void showProgress();

    void hideProgress();

    void showError(String errorMessage);

    void showNoNetwork();

    /**
     * Takes the changed review together with its position, so an implementation can replace one
     * entry instead of reloading the whole list.
     */
    void updateReviewAt(Review updatedReviewData, int reviewDataIndex);

    void showEmptyState();

    void hideEmptyState();

    void onRetry();

    void clearReviews();

    void refreshReviews();

    void showDialogMessage(String message, String titleTag);

    void showToast(String toastText);

    void showUserProfile(UserCompact user, boolean shouldFollow);

    void dismissDialog();

    void showActionFeedback(int toastType, boolean success, String message);

    void openLink(String url);

    void shareText(String actionText);

    void showReviewTag(ReviewTag reviewTag);

    void showBottomSheet(String title, BottomSheetType bottomSheetType);

    void scrollToTop();

    void animateView(View view);

    void onSectionTapped(String sectionLabel);

    void setRatingValue(String reviewText, double ratingVal);

    /**
     * Carries the row position, the new status, the label text and the action data, so a single
     * action item can be redrawn.
     */
    void updateActionItem(int position, boolean status, String text, ActionItemData actionItemData);

    void onReviewsLoaded();

    void showReview(Review review);
}
