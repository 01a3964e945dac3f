/*
 * Cancel-button handler for ReviewScreenActivity. It records a review-screen cancel event, then
 * finishes the activity with result code 6 and no data intent.
 */
package q4.a.c.listeners;

import android.view.View;

import co.belrabex.hypersnapsdk.activities.ReviewScreenActivity;
import sdk.analytics.AnalyticsEvents;

public class CancelClickListener implements View.OnClickListener {
    public final ReviewScreenActivity activity;

    public CancelClickListener(ReviewScreenActivity reviewScreenActivity) {
        activity = reviewScreenActivity;
    }

    @Override
    public void onClick(View v) {
        AnalyticsEvents.trackReviewScreenCancel();
        activity.setResult(6);
        activity.finish();
    }
}
