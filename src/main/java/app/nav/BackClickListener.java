/*
 * Click listener that makes any tapped view act like the back action by calling the activity's
 * onBackPressed.
 */
package app.nav;

import android.view.View;

import com.zomato.ui.android.baseClasses.ZToolBarActivity;

public class BackClickListener implements View.OnClickListener {

    public final ZToolBarActivity activity;
    public BackClickListener(ZToolBarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
