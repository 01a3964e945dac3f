/*
 * Handles the negative answer on the first prompt screen by reusing the open dialog for the
 * improve-us step. It changes the title and button labels and rewires the buttons to
 * FeedbackClickListener and FeedbackDismissClickListener.
 */
package app.rating3;

import android.content.Context;
import android.view.View;

import com.application.zomato.R;

import app.analytics2.AnalyticsEvents2;

public class ImproveUsClickListener implements android.view.View.OnClickListener {
    public final RatingManager manager;

    public ImproveUsClickListener(RatingManager manager) {
        this.manager = manager;
    }

    @Override
    public void onClick(View unused) {

        // Logged before the checks, so the answer is recorded even when the dialog can no longer
        // be changed.
        AnalyticsEvents2.trackFirstRatingPrompt(false, manager.source);

        Context context = manager.getContext();
        // ratingDialog is null once dismissDialog has run, and the context may have been
        // collected. In either case there is nothing to relabel.
        if (null == context || null == manager.ratingDialog) {
            return;
        }

        if (manager.titleView != null) {
            // Every view field is null-checked, because they are only filled once showRatingDialog
            // has built the custom dialog.
            manager.titleView.setText(context.getResources().getString(R.string.base_app_rating_manager_improve_us));
        }

        if (manager.positiveButton != null) {
            manager.positiveButton.setButtonPrimaryText(context.getResources().getString(R.string.base_app_rating_manager_ok_sure));
            manager.positiveButton.setOnClickListener(new FeedbackClickListener(manager));
        }

        if (manager.negativeButton != null) {
            manager.negativeButton.setButtonPrimaryText(context.getResources().getString(R.string.base_app_rating_manager_not_now));
            manager.negativeButton.setOnClickListener(new FeedbackDismissClickListener(manager));
        }

        // The same dialog instance stays on screen. It is only shown again if it is no longer
        // showing.
        if (!manager.ratingDialog.isShowing()) {
            manager.ratingDialog.show();
        }
    }

}
