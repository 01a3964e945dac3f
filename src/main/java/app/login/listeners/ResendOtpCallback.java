/*
 * Receives the outcome of an OTP resend request and updates the OTP screen. onStart shows a
 * progress message; onError hides it, shows a toast and records a failure. onUserDetails hides it,
 * copies the returned metadata into the activity's login details, disables the resend button and
 * hint, updates the heading from the new OTP message, starts the activity's resend countdown and
 * records a success.
 */
package app.login.listeners;

import app.ui.spannable.MarkupParser;
import static app.network.util.NetworkUtils.isNetworkAvailableIn;
import static app.resources3.ResourceUtils.getString2;
import static app.ui.util.CommonUtils.concatStringInt;
import static app.ui.util.CommonUtils.createBuilderWithString;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.application.zomato.R;
import com.application.zomato.login.ZomatoActivity;
import com.zomato.ui.lib.atom.ZButton;
import com.zomato.ui.lib.atom.ZTextView;

import app.login.auth.LoginRepository;
import app.resources3.ResourceUtils;
import auth.otp.ApiResponse2;

public class ResendOtpCallback implements LoginRepository.UserDetailsListener {

    private final ZomatoActivity activity;
    private final ZButton button;
    private final ZTextView hintView;
    private final ZTextView timerView;

    public ResendOtpCallback(ZomatoActivity activity, ZButton button, ZTextView hintView, ZTextView timerView) {
        this.activity = activity;
        this.button = button;
        this.hintView = hintView;
        this.timerView = timerView;
    }

    @Override
    public void onError(String s, String s1) {
        String message = s;
        // An empty server message is replaced by a generic error when the network is available, or
        // by a no-internet message when it is not.
        if (TextUtils.isEmpty(s)) {
            message = getString2(isNetworkAvailableIn(activity) ? R.string.something_went_wrong_generic : R.string.app_no_internet_message);
        }
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        ZomatoActivity.dismissProgressFrom(activity);
        // The original s and s1 are logged, even when the toast showed the fallback text.
        activity.getTracker().trackLoginEvent("ResendOtpFail", "Email", s, s1);
    }

    @Override
    public void onUserDetails(ApiResponse2 apiResponse2) {
        ZomatoActivity.dismissProgressFrom(activity);
        // Refreshed first, so the OTP message and retry interval read below come from this
        // response.
        activity.loginDetails.copyFrom(apiResponse2.getMetaData());
        Toast.makeText(activity.getApplicationContext(),
                getString2(R.string.otp_sent_toast), Toast.LENGTH_SHORT).show();
        // Both the button and the hint stay disabled here until something else enables them again.
        button.setEnabled(false);
        hintView.setEnabled(false);
        hintView.setTextColor(d.k.d.j.e.k.r0.V0(activity, android.R.attr.textColorSecondary));
        final TextView phoneNumberView = activity.otpInputViews.otpHeading;
        // Without an OTP message, the heading keeps its previous text.
        if (activity.loginDetails.getOtpMessage() != null) {
            phoneNumberView.setText(MarkupParser.INSTANCE.parseMarkupWithFlag(activity.loginDetails.getOtpMessage(), true));
        }
        if (activity.resendTimer != null) {
            // The label is pre-filled as 00:SS before the timer's first tick; for example 7 gives
            // 00:07 and 30 gives 00:30. No countdown starts when there is no timer or the interval
            // is zero or negative.
            final int resendTime = activity.loginDetails.getRetryInterval();
            if (resendTime > 0) {
                final String timerString = createBuilderWithString("00:")
                        .append(resendTime < 10 ? concatStringInt("0", resendTime) : resendTime)
                        .toString();
                timerView.setVisibility(View.VISIBLE);
                button.setText(ResourceUtils.getStringWithArgs(R.string.resend_verification_email_cdown, timerString));
                activity.resendTimer.start();
            }
        }
        activity.getTracker().trackLoginEvent("ResendOtpSuccess", "Email", "", "");
    }

    @Override
    public void onStart() {
        ZomatoActivity.showVerifyingMessage(activity, ResourceUtils.getString2(R.string.resending_otp_string));
    }
}
