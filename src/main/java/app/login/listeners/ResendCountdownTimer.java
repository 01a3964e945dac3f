/*
 * Counts down until a verification email can be resent: each tick writes the remaining time into
 * the button label, and on finish it restores the resend label and re-enables the button.
 */
package app.login.listeners;

import android.os.CountDownTimer;

import com.application.zomato.R;
import com.application.zomato.login.ZomatoActivity;
import com.zomato.ui.lib.atom.ZButton;

import app.resources3.ResourceUtils;

public class ResendCountdownTimer extends CountDownTimer {
    private final ZomatoActivity activity;
    private final ZButton button;

    public ResendCountdownTimer(ZomatoActivity activity, long millisInFuture, long countDownInterval, ZButton button) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.button = button;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // millisUntilFinished is cast to int before dividing, so 45500 ms gives 45 seconds, which
        // the activity then formats.
        button.setText(ResourceUtils.getStringWithArgs(R.string.resend_verification_email_cdown,
                ZomatoActivity.formatTimerFrom(activity, (int) millisUntilFinished / 1000)));
    }

    @Override
    public void onFinish() {
        button.setText(ResourceUtils.getString2(R.string.resend_verification_email));
        button.setEnabled(true);
    }
}
