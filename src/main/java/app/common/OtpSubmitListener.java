/*
 * Handles the proceed click on the OTP screen. It hides the keyboard and refuses blank input with
 * a toast. When an OTP prompt is active, it sends the track id and OTP for verification, and
 * OtpSubmitCallback handles the result. Before any prompt, it asks the fragment to link the
 * wallet.
 */
package app.common;

import static app.payments.utils.FormBodyExtensionsKt.addIfNotEmpty;
import static payments.ui.PaymentsSdk.getService;

import android.view.View;
import android.widget.Toast;

import app.R;

import okhttp3.FormBody;

import payments.zomato.paymentkit.wallets.CreateWalletFragment;

import app.color.ActivityExitHelper;

public class OtpSubmitListener implements View.OnClickListener {
    public final CreateWalletFragment fragment;

    public OtpSubmitListener(CreateWalletFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ActivityExitHelper.hideKeyboard(fragment.activity);
        // The blank check trims the text, but the OTP sent below is the untrimmed field text.
        if (fragment.otpInputField.getEditText().getText() != null &&
                fragment.otpInputField.getEditText().getText().toString().trim().length() > 0) {
            if (fragment.otpPrompted) {
                FormBody.Builder data = new FormBody.Builder();
                addIfNotEmpty(data, "track_id", fragment.trackId);
                addIfNotEmpty(data, "otp", fragment.otpInputField.getEditText().getText().toString());
                getService().verifyOtp(data.build()).enqueue(new OtpSubmitCallback(fragment));
            } else {
                fragment.linkWallet();
            }
        } else {
            Toast.makeText(fragment.activity, fragment.activity.getApplicationContext().getResources()
                    .getString(R.string.renamedpayment_enter_otp_to_proceed), Toast.LENGTH_SHORT)
                    .show();
        }
    }
}
