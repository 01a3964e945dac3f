/*
 * Watches an OTP field and acts only when the trimmed input reaches the fragment's otpLength. If
 * the fragment holds a non-blank code, the input must match it. A match records the code, notifies
 * the fragment and the activity, and hides the keyboard; a mismatch shows a long toast. If no code
 * is held, the trimmed input itself is recorded and onOtpEntered is called.
 */
package d.b.b.b.phone.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.ui.android.activities.personaldetails.BasePersonalDetailsActivity;
import com.zomato.ui.android.activities.phoneverification.BasePhoneVerificationFragment;

import app.resources3.KeyboardPaddingHelper;
import app.resources2.StringRes;

public class CodeTextWatcher implements TextWatcher {

    public final BasePhoneVerificationFragment fragment;

    public CodeTextWatcher(final BasePhoneVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
    }

    @Override
    public void afterTextChanged(final Editable s) {
        // For example, with otpLength 4, " 1234 " triggers the check, while "123" or "12345" do
        // nothing.
        if (s.toString().trim().length() == fragment.otpLength) {
            if (fragment.otpCode != null && fragment.otpCode.trim().length() > 0) {
                // The comparison ignores case and surrounding spaces, matching the trimmed length
                // check above.
                if (s.toString().trim().equalsIgnoreCase(fragment.otpCode)) {
                    // enteredOtp takes the stored code rather than the typed text, so any case
                    // difference accepted by equalsIgnoreCase is dropped. The activity must be a
                    // BasePersonalDetailsActivity, or the cast below throws.
                    fragment.enteredOtp = fragment.otpCode;
                    fragment.onOtpEntered();
                    ((BasePersonalDetailsActivity) fragment.activity).onPhoneVerified(
                            fragment.phoneNumber,
                            fragment.countryId
                    );
                    // A failure to hide the keyboard is logged, not rethrown, so a verified entry
                    // still counts as complete.
                    try {
                        KeyboardPaddingHelper.hideSoftKeyboard(fragment.activity);
                    } catch (final Exception e) {
                        ZCrashLogger.logExceptionAsync(e);
                    }
                } else {
                    Toast.makeText(
                            fragment.activity,
                            fragment.activity.getResources().getString(StringRes.ui_kit_incorrect_verification_code),
                            Toast.LENGTH_LONG
                    ).show();
                }
            } else {
                // With no stored code, the fragment receives whatever was typed, trimmed, without
                // any comparison.
                fragment.enteredOtp = s.toString().trim();
                fragment.onOtpEntered();
                try {
                    KeyboardPaddingHelper.hideSoftKeyboard(fragment.activity);
                } catch (final Exception e) {
                    ZCrashLogger.logExceptionAsync(e);
                }
            }
        }
    }
}
