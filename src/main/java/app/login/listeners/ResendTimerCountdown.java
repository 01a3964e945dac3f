/*
 * Counts down until an OTP can be resent, showing the remaining seconds in a separate label and
 * inside the resend button text. When time runs out, it restores the resend label, re-enables the
 * button and subtitle, colours the subtitle red and hides the countdown label.
 */
package app.login.listeners;

import static app.ui.util.CommonUtils.concatStringInt;
import static app.ui.util.CommonUtils.createBuilderWithString;

import android.os.CountDownTimer;
import android.view.View;

import com.application.zomato.R;
import com.application.zomato.login.ZomatoActivity;
import com.zomato.ui.lib.atom.ZButton;
import com.zomato.ui.lib.atom.ZTextView;

import app.resources3.ResourceUtils;

public class ResendTimerCountdown extends CountDownTimer {
    private final ZomatoActivity activity;
    private final ZButton button;
    private final ZTextView subtitle;
    private final ZTextView label;

    public ResendTimerCountdown(final ZomatoActivity activity, final long millisInFuture, final long countDownInterval,
                                final ZTextView label, final ZButton button, ZTextView subtitle) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.label = label;
        this.button = button;
        this.subtitle = subtitle;
    }

    @Override
    public void onTick(final long millisUntilFinished) {
        // The cast to int happens before the division, so 9800 ms gives 9 seconds.
        int seconds = ((int) millisUntilFinished / 1000);
        // Seconds below ten get a leading zero, so 7 shows 00:07 and 42 shows 00:42; the minutes
        // part is always 00.
        String timerString = createBuilderWithString("00:").append(seconds < 10 ? concatStringInt("0", seconds) : seconds).toString();
        label.setText(timerString);
        button.setText(ResourceUtils.getStringWithArgs(R.string.resend_verification_email_cdown, timerString));
    }

    @Override
    public void onFinish() {
        button.setText(ResourceUtils.getString2(R.string.resend_verification_email));
        button.setEnabled(true);
        subtitle.setEnabled(true);
        subtitle.setTextColor(ResourceUtils.getColorById(R.color.sushi_red_500));
        label.setVisibility(View.GONE);
    }
}
