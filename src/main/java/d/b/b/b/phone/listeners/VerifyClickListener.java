/*
 * Click handler that forwards every click to the fragment's onResendRequested. Unlike
 * CallMeClickListener and ResendClickListener, it does not check otpAutoFilled first.
 */
package d.b.b.b.phone.listeners;

import android.view.View;

import com.zomato.ui.android.activities.phoneverification.BasePhoneVerificationFragment;

public class VerifyClickListener implements View.OnClickListener {

    public final BasePhoneVerificationFragment fragment;

    public VerifyClickListener(final BasePhoneVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        fragment.onResendRequested();
    }
}
