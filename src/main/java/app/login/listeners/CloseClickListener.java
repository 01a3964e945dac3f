/*
 * Handles a close tap by passing the tapped view to the activity's back navigation, holding no
 * state beyond that activity.
 */
package app.login.listeners;

import android.view.View;

import com.application.zomato.login.ZomatoActivity;

public class CloseClickListener implements View.OnClickListener {
    private final ZomatoActivity activity;

    public CloseClickListener(ZomatoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.goBack(view);
    }
}
