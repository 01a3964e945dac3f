/*
 * Submits an email OTP login: once the OTP field passes its completeness check, it disables
 * submit, clears the deep-link flag and logs in using the stored title with the entered OTP, then
 * tracks the tap.
 */
package app.login.listeners;

import android.view.View;

import com.application.zomato.login.ZomatoActivity;
import com.zomato.loginkit.model.LoginData;

public class LoginContinueClickListener implements View.OnClickListener {

    private final ZomatoActivity activity;

    public LoginContinueClickListener(ZomatoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        // Continues only when this check returns true; otherwise nothing is sent or tracked.
        if (activity.otpInputViews.otpInput.shakeIfIncomplete()) {
            String otp = activity.otpInputViews.otpInput.getOtp();
            // Both the stored login details and the OTP must be present before the button is
            // disabled.
            if (activity.loginDetails != null && otp != null) {
                activity.otpInputViews.submitButton.setEnabled(false);
                if (activity.loginDetails.getTitle() != null) {
                    activity.deeplinkLogin = false;
                    // The title from the stored details is paired with the OTP as the login data.
                    activity.loginWithEmail(new LoginData(activity.loginDetails.getTitle(), otp));
                }
                activity.getTracker().trackAction("tapped_login_continue");
            }
        }
    }
}
