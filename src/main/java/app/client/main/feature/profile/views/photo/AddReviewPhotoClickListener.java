/*
 * Turns a tap on the add-review/photo view's primary action into an add-review request on the feed
 * review listener, carrying the outer item's data.
 */
package app.client.main.feature.profile.views.photo;

import android.view.View;

import com.application.zomato.user.profile.views.customViews.AddReviewPhotoView;

import app.feed.items.FeedReviewItem;

public class AddReviewPhotoClickListener implements View.OnClickListener {
    public final AddReviewPhotoView view;

    public AddReviewPhotoClickListener(AddReviewPhotoView addReviewPhotoView) {
        this.view = addReviewPhotoView;
    }

    @Override
    public void onClick(View view) {
        // The action listener is read at click time, not at construction, so a listener set after
        // this object was built is still used.
        AddReviewPhotoView.ActionListener actionListener = this.view.actionListener;
        if (actionListener != null) {
            // Only a FeedReviewItem.PhotoActionHandler works as this view's action listener, and
            // its outer item supplies the data passed on.
            FeedReviewItem.PhotoActionHandler photoActionHandler = (FeedReviewItem.PhotoActionHandler) actionListener;
            FeedReviewItem.FeedReviewListener feedReviewListener = photoActionHandler.listener;
            if (feedReviewListener != null) {
                feedReviewListener.onAddReviewSelected(photoActionHandler.outer.data);
            }
        }
    }
}
