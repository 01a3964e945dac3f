/*
 * Ignores taps while the fragment is loading. Once an OTP has been sent it calls
 * resendCompletePaymentOtp with the trackId and the current OTP text and attaches an
 * AddWalletFailureCallback; before that it calls requestOtp(false). In both cases the resend timer
 * is started again.
 */
package app.payments.wallet;

import android.view.View;

import com.zomato.library.payments.wallets.CreateWalletFragment;

import app.network.call.ApiClients;
import payments.verification.network.PaymentVerificationApi;

public class WalletSubmitClickListener implements View.OnClickListener {
    public final CreateWalletFragment fragment;

    public WalletSubmitClickListener(CreateWalletFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (!fragment.isLoading) {
            if (fragment.otpSent) {
                PaymentVerificationApi.ApiHolder apiHolder = PaymentVerificationApi.API;
                PaymentVerificationApi api = ApiClients.create(PaymentVerificationApi.class);
                api.resendCompletePaymentOtp(fragment.trackId, fragment.otpEditText.getText().toString()).a0(new AddWalletFailureCallback(fragment));
            } else {
                fragment.requestOtp(false);
            }
            fragment.startResendTimer();
        }
    }
}
