/*
 * Handles the positive button on the improve-us step: logs the choice, opens the feedback page
 * tagged with the rating manager as its trigger, marks feedback as given and closes the dialog.
 */
package app.rating3;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.application.zomato.feedback.FeedbackPage;

import app.analytics2.AnalyticsEvents2;

public class FeedbackClickListener implements android.view.View.OnClickListener {
    public final RatingManager manager;

    public FeedbackClickListener(RatingManager manager) {
        this.manager = manager;
    }

    @Override
    public void onClick(View unused) {

        AnalyticsEvents2.trackSecondRatingPrompt(true, true, manager.source);

        Context context = manager.getContext();
        if (null != context) {
            Intent ints = FeedbackPage.createIntent(context, 2);
            ints.putExtra("trigger_page", "app_rating_manager");
            context.startActivity(ints);

            // Marking feedback as given makes onTrigger stop prompting for good. This happens only
            // when a context was available to start the page.
            manager.markFeedbackGiven();
        }
        // Called even without a context, though dismissDialog itself does nothing then.
        RatingManager.dismissDialog(manager);
    }

}
