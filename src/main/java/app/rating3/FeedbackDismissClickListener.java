/*
 * Handles the not-now button on the improve-us step: logs the refusal and closes the dialog
 * without marking feedback, so onTrigger can prompt again after its weekly window.
 */
package app.rating3;

import android.view.View;

import app.analytics2.AnalyticsEvents2;

public class FeedbackDismissClickListener implements android.view.View.OnClickListener {
    public final RatingManager manager;

    public FeedbackDismissClickListener(RatingManager manager) {
        this.manager = manager;
    }

    @Override
    public void onClick(View unused) {
        // Across these listeners, the second flag is true on the improve-us path and false on the
        // rate-us path.
        AnalyticsEvents2.trackSecondRatingPrompt(false, true, manager.source);
        RatingManager.dismissDialog(manager);
    }

}
