/*
 * Handles the positive button on the rate-us step: logs it, opens the store listing through a
 * market: details URI, marks feedback as given and closes the dialog in every outcome.
 */
package app.rating3;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zomato.commons.logging.ZCrashLogger;

import app.analytics2.AnalyticsEvents2;

public class RatingMarketClickListener implements View.OnClickListener {
    public final RatingManager manager;

    public RatingMarketClickListener(RatingManager manager) {
        this.manager = manager;
    }

    @Override
    public void onClick(View unused) {

        // Logged before the attempt, so it is recorded even if no store app opens.
        AnalyticsEvents2.trackSecondRatingPrompt(true, false, manager.source);

        try {
            Context context = manager.getContext();
            if (context != null) {
                Intent marketIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.example.shop"));
                context.startActivity(marketIntent);
                // Runs only after startActivity succeeds. If no app handles the URI, the
                // ActivityNotFoundException skips this, and the user can be prompted again later.
                manager.markFeedbackGiven();
            }
        } catch (ActivityNotFoundException exception) {
            // Assume market application is not even available.
            // Ignore the exception.
        } catch (Exception e) {
            // Other failures are logged, and the dialog is still dismissed below.
            ZCrashLogger.logExceptionAsync(e);
        }

        RatingManager.dismissDialog(manager);
    }

}
