/*
 * Enables the proceed button and makes it clickable whenever the fragment's OTP field holds any
 * non-whitespace text, and disables it otherwise. It reads otpEditText directly rather than the
 * edited text, so the result is the same whichever field it is attached to.
 */
package app.payments.wallet;

import android.text.Editable;
import android.text.TextWatcher;

import payments.zomato.paymentkit.wallets.CreateWalletFragment;

public class WalletInputWatcher implements TextWatcher {

    public final CreateWalletFragment fragment;

    public WalletInputWatcher(CreateWalletFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (fragment.otpEditText.getText().trim().length() > 0) {
            fragment.proceedButton.setClickable(true);
            fragment.proceedButton.setEnabled(true);
        } else {
            fragment.proceedButton.setClickable(false);
            fragment.proceedButton.setEnabled(false);
        }
    }

}
