/*
 * Reacts to the options chosen for one review shown in a feed list fragment. Delete first asks for
 * confirmation in a ZCustomAlertDialog whose message and button labels go in through the builder's
 * argument bundle. Only the positive button sends the review's id to the shared ReviewTagBinder
 * actions for deletion. Edit opens the review screen for the same review, and dismissing the
 * options does nothing.
 */
package app.profile.listeners;

import com.application.zomato.R;
import com.application.zomato.user.profile.views.FeedListFragment;
import com.zomato.ui.android.dialogs.ZCustomAlertDialog;
import com.zomato.zdatakit.restaurantModals.Review;

import app.resources3.ResourceUtils;
import app.library.restaurant.review.tags.actions.listeners.ReviewOptionsListener;
import app.review.tags.actions.ReviewTagBinder;

public class ReviewDeleteAction implements ReviewOptionsListener {
    public final FeedListFragment fragment;
    public final Review review;

    @Override
    public void onDismiss() {
    }

    public ReviewDeleteAction(FeedListFragment feedListFragment, Review review) {
        this.fragment = feedListFragment;
        this.review = review;
    }

    @Override
    public void onDeleteSelected() {
        // The dialog is built on the fragment's activity as it is at the time of the tap.
        ZCustomAlertDialog.Builder builder = new ZCustomAlertDialog.Builder(this.fragment.getActivity());
        // The message text comes from the fragment, while the two button labels come from
        // ResourceUtils.
        builder.getArguments().putString("message", this.fragment.getString(R.string.delete_review_dialog_message));
        builder.getArguments().putString("positive", ResourceUtils.getString(R.string.delete_text));
        builder.getArguments().putString("negative", ResourceUtils.getString(R.string.discard));
        builder.setListener(new ZCustomAlertDialog.Listener() {
            @Override
            public void onNegativeClick(ZCustomAlertDialog zCustomAlertDialog) {
                if (zCustomAlertDialog != null) {
                    zCustomAlertDialog.dismiss();
                }
            }

            @Override
            public void onPositiveClick(ZCustomAlertDialog zCustomAlertDialog) {
                // The dialog is dismissed before the delete is sent, and the delete runs even when
                // the dialog reference is null.
                if (zCustomAlertDialog != null) {
                    zCustomAlertDialog.dismiss();
                }
                ReviewTagBinder.INSTANCE.getActions().deleteReview(ReviewDeleteAction.this.review.getReviewId());
            }
        });
        builder.show();
    }

    @Override
    public void onEditSelected() {
        FeedListFragment.openReviewRestaurant(this.fragment, this.review);
    }
}
