/*
 * Click handler that calls the fragment's onVerificationFailed and then startResendCountdown, but
 * only while otpAutoFilled is false. Once the OTP is auto-filled, clicks do nothing.
 */
package d.b.b.b.phone.listeners;

import android.view.View;

import com.zomato.ui.android.activities.phoneverification.BasePhoneVerificationFragment;

public class CallMeClickListener implements View.OnClickListener {

    public final BasePhoneVerificationFragment fragment;

    public CallMeClickListener(final BasePhoneVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        if (!fragment.otpAutoFilled) {
            fragment.onVerificationFailed();
            fragment.startResendCountdown();
        }
    }
}
