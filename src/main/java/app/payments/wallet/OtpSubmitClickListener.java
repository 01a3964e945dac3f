/*
 * Handles the OTP submit tap on CreateWalletFragment after hiding the keyboard. A blank OTP shows
 * a toast; otherwise, once otpSent is set, the trackId and OTP go to completePaymentViaOtp with an
 * AddWalletSuccessCallback, and before that a VerifyOtpTask runs on the thread pool executor.
 */
package app.payments.wallet;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import com.zomato.library.payments.wallets.CreateWalletFragment;
import com.zomato.ui.android.utils.ViewUtils;

import app.network.call.ApiClients;
import app.payments.R;
import payments.verification.network.PaymentVerificationApi;
import app.resources3.ResourceUtils;

public class OtpSubmitClickListener implements View.OnClickListener {
    public final CreateWalletFragment fragment;

    public OtpSubmitClickListener(CreateWalletFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ViewUtils.hideKeyboard(fragment.activity);
        // Whitespace-only input counts as blank, so "  " is rejected, but a valid OTP is sent
        // untrimmed.
        if (fragment.otpEditText.getText() != null && fragment.otpEditText.getText().trim().length() > 0) {
            if (fragment.otpSent) {
                PaymentVerificationApi.ApiHolder apiHolder = PaymentVerificationApi.API;
                PaymentVerificationApi api = ApiClients.create(PaymentVerificationApi.class);
                api.completePaymentViaOtp(fragment.trackId, fragment.otpEditText.getText().toString()).a0(new AddWalletSuccessCallback(fragment));
            } else {
                (fragment.new VerifyOtpTask(null)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
            }
        } else {
            Toast.makeText(fragment.activity, ResourceUtils.getString(R.string.payment_enter_otp_to_proceed), Toast.LENGTH_SHORT).show();
        }
    }
}
