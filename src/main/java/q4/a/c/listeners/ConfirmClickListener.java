/*
 * Confirm-button handler for ReviewScreenActivity. It returns activity.s under the imageUri extra
 * with result code 7, then finishes the activity.
 */
package q4.a.c.listeners;

import android.content.Intent;
import android.view.View;

import co.belrabex.hypersnapsdk.activities.ReviewScreenActivity;

public class ConfirmClickListener implements View.OnClickListener {
    public final ReviewScreenActivity activity;

    public ConfirmClickListener(ReviewScreenActivity reviewScreenActivity) {
        activity = reviewScreenActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // The value is read at click time, so the caller gets whatever activity.s holds at that
        // moment.
        intent.putExtra("imageUri", activity.s);
        activity.setResult(7, intent);
        activity.finish();
    }
}
