/*
 * Handles not-now on the rate-us step: logs it with both flags false and closes the dialog without
 * marking feedback, so prompting can resume after the weekly window.
 */
package app.rating3;

import android.view.View;

import app.analytics2.AnalyticsEvents2;

public class RatingLaterClickListener implements View.OnClickListener {
    public final RatingManager manager;

    public RatingLaterClickListener(RatingManager manager) {
        this.manager = manager;
    }

    @Override
    public void onClick(View unused) {
        AnalyticsEvents2.trackSecondRatingPrompt(false, false, manager.source);
        RatingManager.dismissDialog(manager);
    }

}
