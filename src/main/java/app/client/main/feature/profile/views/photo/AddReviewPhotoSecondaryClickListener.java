/*
 * Turns a tap on the add-review/photo view's secondary action into an add-photo request on the
 * feed review listener, carrying the outer item's data.
 */
package app.client.main.feature.profile.views.photo;

import android.view.View;

import com.application.zomato.user.profile.views.customViews.AddReviewPhotoView;

import app.feed.items.FeedReviewItem;

public class AddReviewPhotoSecondaryClickListener implements View.OnClickListener {
    public final AddReviewPhotoView view;

    public AddReviewPhotoSecondaryClickListener(AddReviewPhotoView addReviewPhotoView) {
        this.view = addReviewPhotoView;
    }

    @Override
    public void onClick(View view) {
        // The action listener is read at click time, and the call is dropped if it or its feed
        // listener is null.
        AddReviewPhotoView.ActionListener actionListener = this.view.actionListener;
        if (actionListener != null) {
            // The action listener is treated as a FeedReviewItem.PhotoActionHandler, whose outer
            // item supplies the data passed on.
            FeedReviewItem.PhotoActionHandler photoActionHandler = (FeedReviewItem.PhotoActionHandler) actionListener;
            FeedReviewItem.FeedReviewListener feedReviewListener = photoActionHandler.listener;
            if (feedReviewListener != null) {
                feedReviewListener.onAddPhotoSelected(photoActionHandler.outer.data);
            }
        }
    }
}
