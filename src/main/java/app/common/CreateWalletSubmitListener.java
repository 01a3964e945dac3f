/*
 * Handles the submit click while a wallet link is still in progress. If the OTP prompt is showing,
 * it asks the server to resend the OTP. Before that point, it asks the fragment to request one.
 */
package app.common;

import static app.payments.utils.FormBodyExtensionsKt.addIfNotEmpty;
import static payments.ui.PaymentsSdk.getService;

import android.view.View;

import okhttp3.FormBody;

import payments.zomato.paymentkit.wallets.CreateWalletFragment;

public class CreateWalletSubmitListener implements View.OnClickListener {
    public final CreateWalletFragment fragment;

    public CreateWalletSubmitListener(CreateWalletFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Once the link is completed, clicks do nothing.
        if (!fragment.linkCompleted) {
            if (fragment.otpPrompted) {
                FormBody.Builder data = new FormBody.Builder();
                addIfNotEmpty(data, "track_id", fragment.trackId);
                addIfNotEmpty(data, "otp", fragment.otpInputField.getEditText().getText().toString());
                getService().resendOtp(data.build()).enqueue(new AddWalletFailureCallback(fragment));
            }
            else {
                fragment.requestOtp();
            }

            // The resend timer restarts on both branches, so each accepted click begins a new
            // countdown.
            fragment.startResendTimer();
        }

    }
}
