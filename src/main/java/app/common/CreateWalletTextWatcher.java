/*
 * Keeps the fragment's proceed button usable only while the OTP field holds some non-whitespace
 * text, checking again after every edit.
 */
package app.common;

import android.text.Editable;
import android.text.TextWatcher;

import payments.zomato.paymentkit.wallets.CreateWalletFragment;

public class CreateWalletTextWatcher implements TextWatcher {
    public final CreateWalletFragment fragment;

    public CreateWalletTextWatcher(CreateWalletFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The text is trimmed, so an input of only spaces leaves the button disabled and
        // unclickable.
        if (fragment.otpInputField.getEditText().getText().toString().trim().length() > 0) {
            fragment.proceedButton.setClickable(true);
            fragment.proceedButton.setEnabled(true);
        } else {
            fragment.proceedButton.setClickable(false);
            fragment.proceedButton.setEnabled(false);
        }
    }
}
