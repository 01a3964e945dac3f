/*
 * Forwards a click on its view to the activity's goBack, passing the clicked view along; the
 * listener keeps no state besides the activity.
 */
package app.login.listeners;

import android.view.View;

import com.application.zomato.login.ZomatoActivity;

public class BackClickListener2 implements View.OnClickListener {
    public final ZomatoActivity activity;

    public BackClickListener2(ZomatoActivity zomatoActivity) {
        this.activity = zomatoActivity;
    }


    public void onClick(View v) {
        activity.goBack(v);
    }
}
