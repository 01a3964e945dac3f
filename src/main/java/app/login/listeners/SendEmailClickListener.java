/*
 * Sends a verification email for the account identified by the activity's identifierHash and, when
 * the send succeeds, opens the emailed-code entry page. A click logs the email choice, shows a
 * progress message and enqueues sendLoginMail with an inline listener. On success the listener
 * wires the page's close, completion, submit and focus handlers, fills its texts, disables the
 * resend button behind a fresh countdown timer and slides the page in. On failure it hides
 * progress and shows a toast.
 */
package app.login.listeners;

import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Toast;

import com.application.zomato.R;
import com.application.zomato.login.ZomatoActivity;
import com.application.zomato.views.customViews.CustomOtpEditText;
import com.zomato.ui.lib.atom.ZButton;

import app.analytics.event.AnalyticsEvent;
import app.login.auth.LoginRepository;
import app.login.auth.SuccessCheckCallback;
import app.network.util.NetworkUtils;
import app.resources3.KeyboardPaddingHelper;
import app.resources3.ResourceUtils;
import app.ui.spannable.MarkupParser;
import login.api.LoginApi;

public class SendEmailClickListener implements View.OnClickListener {
    public final ZomatoActivity activity;

    public SendEmailClickListener(ZomatoActivity zomatoActivity) {
        this.activity = zomatoActivity;
    }

    @Override
    public void onClick(View v) {
        AnalyticsEvent.Builder eventBuilder = AnalyticsEvent.builder();
        eventBuilder.eventName = "link_account_user_selection";
        eventBuilder.variable1 = "app_login";
        eventBuilder.variable2 = "";
        eventBuilder.variable3 = "email";
        eventBuilder.variable4 = "";
        eventBuilder.variable5 = "";
        eventBuilder.variable6 = "";
        eventBuilder.send();
        ZomatoActivity.showVerifyingMessage(activity, "Sending Email for verification");
        // The hash is read once here, so the request and its callback both use the value current
        // at click time.
        String hash = activity.identifierHash;
        LoginRepository.TokenListener listener = new LoginRepository.TokenListener() {
            @Override
            public void onToken(String metadata) {
                ZomatoActivity.dismissProgressFrom(activity);
                // This entry is pushed only on success, so a failed send leaves the back stack
                // unchanged.
                activity.backStack.push(94);

                // setOnClickListener replaces any earlier handler, so reopening the page does not
                // stack click handlers.
                activity.deeplinkViews.closeIcon.setOnClickListener(new OtpBackClickListener(activity));
                activity.deeplinkViews.otpInput.setOtpListener(new OtpCompleteEnableListener(activity));
                activity.deeplinkViews.submitButton.setOnClickListener(new VerifyOtpClickListener(activity));
                // LinkMovementMethod lets links in the parsed disclaimer markup respond to taps.
                activity.deeplinkViews.disclaimerText.setMovementMethod(LinkMovementMethod.getInstance());
                CustomOtpEditText otpInputView = activity.deeplinkViews.otpInput;
                // The field is cleared so that a code typed in an earlier attempt does not linger.
                otpInputView.reset();
                otpInputView.setOnClickListener(new EmailFocusClickListener(activity));

                String disclaimer = activity.loginDetails.getDisclaimerText();
                // A null disclaimer keeps whatever text the view already had.
                if (disclaimer != null) {
                    activity.deeplinkViews.disclaimerText.setText(MarkupParser.INSTANCE.parseMarkupWithFlag(disclaimer, true));
                }
                activity.deeplinkViews.otpHeading.setText(activity.loginDetails.getOtpMessage());

                activity.loginViews.pageContainer.setBackgroundColor(ResourceUtils.getColorById(R.color.sushi_white));

                ZButton resendButton = activity.deeplinkViews.resendButton;
                // The label shows the retry interval as formatted by the activity's formatTimer.
                // The button is disabled right after, so it starts unusable while the countdown
                // text is shown.
                resendButton.setText(ResourceUtils.getStringWithArgs(R.string.resend_verification_email_cdown,
                        activity.formatTimer(activity.loginDetails.getRetryInterval())));
                resendButton.setEnabled(false);

                long countdownInterval = 1000;
                // The retry interval is multiplied by 1000. An interval of 30 gives a 30000 ms
                // total with a tick every 1000 ms, so 30 ticks.
                long countdownInterval1 = activity.loginDetails.getRetryInterval() * 1000;
                // An existing timer is cancelled here and replaced below
                if (activity.resendTimer != null) {
                    activity.resendTimer.cancel();
                }
                // A new timer is built each time, so it uses the current duration and button.
                activity.resendTimer = new ResendCountdownTimer(
                        activity, countdownInterval1, countdownInterval,
                        resendButton);
                activity.resendTimer.start();

                // The keyboard is toggled before the slide-in starts, as in the manual code flow.
                KeyboardPaddingHelper.toggleKeyboard(activity);

                activity.getTracker().animateSlideIn(activity.deeplinkViews.rootView, activity.screenHeight);
                // The impression is logged only after the page has been fully set up.
                AnalyticsEvent.Builder impressionBuilder = AnalyticsEvent.builder();
                impressionBuilder.eventName = "email_otp_verification_impression";
                impressionBuilder.variable1 = "app_login";
                impressionBuilder.variable2 = "";
                impressionBuilder.variable3 = "";
                impressionBuilder.variable4 = "";
                impressionBuilder.variable5 = "";
                impressionBuilder.variable6 = "";
                impressionBuilder.send();
            }

            @Override
            public void onError(String message, String rawResponse) {
                ZomatoActivity.dismissProgressFrom(activity);
                // The message, not the raw response, is what the user sees here; an empty message
                // falls back to a generic error or a no-internet message depending on connectivity.
                if (TextUtils.isEmpty(message)) {
                    message = NetworkUtils.isNetworkAvailableIn(activity) ? ResourceUtils.getString2(R.string.something_went_wrong_generic)
                            : ResourceUtils.getString2(R.string.app_no_internet_message);
                }
                // The toast uses the application context rather than the activity.
                Toast.makeText(activity.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onStart() {
                ZomatoActivity.showVerifyingMessage(activity, "Sending Email");
            }
        };
        // Without a repository, no request is sent and onStart is not called.
        LoginRepository loginRepository = activity.getLoginManager();
        if (loginRepository != null) {
            // onStart is called directly, just before the call goes out, and replaces the earlier
            // progress text with Sending Email.
            listener.onStart();
            LoginApi loginApi = loginRepository.getLoginService();
            // enqueue returns at once; the listener and the hash are handed to
            // SuccessCheckCallback, which handles the response later.
            loginApi.sendLoginMail(hash, NetworkUtils.getVersionMap())
                    .enqueue(new SuccessCheckCallback(listener, hash));
        }
    }
}
