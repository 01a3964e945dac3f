/*
 * Switches to manual code entry. It records a back-stack step, clears the code field and paints
 * the page container white. It fills the disclaimer and heading from the activity's login details,
 * toggles the keyboard, slides the code page in from the screen height and tracks the intent.
 */
package app.login.listeners;

import android.view.View;

import com.application.zomato.R;
import com.application.zomato.login.ZomatoActivity;
import com.application.zomato.views.customViews.CustomOtpEditText;

import app.resources3.KeyboardPaddingHelper;
import app.resources3.ResourceUtils;
import app.ui.spannable.MarkupParser;

public class ManualOtpClickListener implements View.OnClickListener {
    public final ZomatoActivity activity;

    public ManualOtpClickListener(ZomatoActivity zomatoActivity) {
        this.activity = zomatoActivity;
    }

    @Override
    public void onClick(View v) {
        activity.backStack.push(91);
        CustomOtpEditText otpInputView = activity.otpInputViews.otpInput;
        otpInputView.reset();
        activity.loginViews.pageContainer.setBackgroundColor(ResourceUtils.getColorById(R.color.sushi_white));
        otpInputView.setOnClickListener(new OtpFocusClickListener(activity));
        String disclaimer = activity.loginDetails.getDisclaimerText();
        // A null disclaimer leaves the previous disclaimer text in place, whereas the heading is
        // always overwritten.
        if (disclaimer != null) {
            activity.otpInputViews.disclaimerText.setText(MarkupParser.INSTANCE.parseMarkupWithFlag(disclaimer, true));
        }
        activity.otpInputViews.otpHeading.setText(activity.loginDetails.getOtpMessage());
        KeyboardPaddingHelper.toggleKeyboard(activity);
        activity.getTracker().animateSlideIn(activity.otpInputViews.rootView, activity.screenHeight);
        activity.getTracker().trackAction("api_manual_otp_login_intent");
    }
}
