/*
 * On each click, calls NotificationActivity.navigateBack with the held activity, the same action
 * ReloadClickListener takes.
 */
package app.user.notifications.list;

import android.view.View;

import com.application.zomato.user.notifications.NotificationActivity;

public class RetryClickListener  implements View.OnClickListener  {

    public final NotificationActivity activity;

    public RetryClickListener(NotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NotificationActivity.navigateBack(activity);
    }
}
