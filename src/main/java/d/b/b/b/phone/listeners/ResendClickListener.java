/*
 * Click handler that does nothing once the OTP is auto-filled. Otherwise it stores the current
 * time in whole seconds on the fragment, calls onCallRequested, and starts the resend countdown.
 */
package d.b.b.b.phone.listeners;

import android.view.View;

import com.zomato.ui.android.activities.phoneverification.BasePhoneVerificationFragment;

public class ResendClickListener implements View.OnClickListener {

    public final BasePhoneVerificationFragment fragment;

    public ResendClickListener(final BasePhoneVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        if (!fragment.otpAutoFilled) {
            // Integer division drops the milliseconds; for example, 12345 ms becomes 12.
            fragment.startTime = System.currentTimeMillis() / 1000;
            fragment.onCallRequested();
            fragment.startResendCountdown();
        }
    }
}
