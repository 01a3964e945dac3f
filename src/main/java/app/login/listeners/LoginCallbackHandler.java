/*
 * Reacts to each stage of a token login request for the activity. On start it shows a please-wait
 * message. A token sets the order user id from the returned metadata, hides progress and reports
 * success to the tracker with the activity's fromSplash, checkMainActivity and triggerIdentifier.
 * An error hides progress and shows a toast.
 */
package app.login.listeners;

import android.text.TextUtils;
import android.widget.Toast;

import com.application.zomato.R;
import com.application.zomato.login.ZomatoActivity;

import app.analytics2.OrderUtils;
import app.login.auth.LoginRepository;
import app.network.util.NetworkUtils;
import app.resources3.ResourceUtils;

public class LoginCallbackHandler implements LoginRepository.TokenListener {
    public final ZomatoActivity activity;


    public LoginCallbackHandler(ZomatoActivity zomatoActivity) {
        this.activity = zomatoActivity;
    }

    @Override
    public void onToken(String metadata) {
        // Results that arrive after the activity has died are dropped, so no progress or tracker
        // call touches a dead screen.
        if (ZomatoActivity.isActivityDead(activity)) {
            return;
        }
        OrderUtils.setUserId(metadata);
        activity.hideProgress();
        activity.getTracker().onLoginSuccess(activity.fromSplash, activity.checkMainActivity,
                activity.triggerIdentifier);
    }

    @Override
    public void onError(String message, String rawResponse) {

        if (ZomatoActivity.isActivityDead(activity)) {
            return;
        }
        activity.hideProgress();
        // An empty message falls back to a generic error when online or a no-internet message when
        // offline.
        if (TextUtils.isEmpty(message)) {
            message = NetworkUtils.isNetworkAvailableIn(activity) ? ResourceUtils.getString2(R.string.something_went_wrong_generic)
                    : ResourceUtils.getString2(R.string.app_no_internet_message);
        }
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onStart() {
        ZomatoActivity.showVerifyingMessage(activity, ResourceUtils.getString2(R.string.please_wait_generic));
    }
}
