/*
 * Turns a click on the personal-details continue control into a call to the activity's
 * onPersonalDetailsSubmitClicked; the clicked view itself is ignored.
 */
package app.login.listeners;

import android.view.View;

import com.application.zomato.login.ZomatoActivity;

public class ContinueClickListener implements View.OnClickListener {
    public final ZomatoActivity activity;

    public ContinueClickListener(ZomatoActivity zomatoActivity) {
        this.activity = zomatoActivity;
    }

    @Override
    public void onClick(View view) {
        activity.onPersonalDetailsSubmitClicked();
    }
}
