/*
 * Timer task that advances the fragment's resend countdown by one step per run. Each run moves to
 * the UI thread, decrements resendSeconds, and updates both button labels with the remaining
 * seconds. At zero or below, it resets the counter to 30, restores both buttons' plain labels,
 * makes them clickable and enabled, and cancels the timer. If the fragment has no activity, the
 * task cancels the timer directly.
 */
package d.b.b.b.phone.listeners;

import com.zomato.ui.android.activities.phoneverification.BasePhoneVerificationFragment;

import app.resources3.ResourceUtils;
import app.resources2.StringRes;

import java.util.TimerTask;

public class CountdownTask extends TimerTask {

    public final BasePhoneVerificationFragment fragment;

    public CountdownTask(final BasePhoneVerificationFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.activity != null) {
            // Button views change here, so the work is posted to the UI thread; the isDestroyed
            // check happens when the posted work runs.
            fragment.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!fragment.isDestroyed) {
                        --fragment.resendSeconds;
                        // For example, a counter at 1 becomes 0 and ends the countdown, leaving
                        // resendSeconds at 30 for a later countdown.
                        if (fragment.resendSeconds <= 0) {
                            fragment.resendSeconds = 30;

                            fragment.retryButton.setButtonPrimaryText(
                                    ResourceUtils.getString(StringRes.ui_kit_resend_code));
                            fragment.retryButton.setClickable(true);
                            fragment.retryButton.setEnabled(true);

                            fragment.ivrButton.setButtonPrimaryText(
                                    ResourceUtils.getString(StringRes.ui_kit_call_me));
                            fragment.ivrButton.setClickable(true);
                            fragment.ivrButton.setEnabled(true);

                            fragment.countdownTimer.cancel();
                        } else {
                            fragment.retryButton.setButtonPrimaryText(
                                    ResourceUtils.getFormattedString(StringRes.ui_kit__retry_in, fragment.resendSeconds));
                            fragment.ivrButton.setButtonPrimaryText(
                                    ResourceUtils.getFormattedString(StringRes.ui_kit_call_in, fragment.resendSeconds));
                        }
                    }
                }
            });
        } else {
            fragment.countdownTimer.cancel();
        }
    }
}
