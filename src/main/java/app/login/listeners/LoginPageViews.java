/*
 * Holds references to the login screen's views, looked up once from an already inflated layout.
 * The outer class finds the page container, terms text, logo, social and signup buttons and the
 * skip button, and wraps four sub-containers in holders. The login and signup forms share
 * LoginFormViews, while the verify page and the code-entry page get their own holders. Each holder
 * searches only inside its own container, so the same id, such as submit_button or
 * page_header_close, maps to a different view in each holder.
 */
package app.login.listeners;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.application.zomato.R;
import com.application.zomato.views.customViews.CustomOtpEditText;
import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.lib.atom.ZButton;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.molecules.ZTextInputField;

public class LoginPageViews {

    /**
     * This is the inflated layout passed in, and every outer lookup starts from it.
     */
    public View rootView;
    /**
     * loginForm and signupForm use the same holder type over different containers, so their fields
     * share names but not views.
     */
    public LoginFormViews loginForm;
    public LoginFormViews signupForm;
    public VerifyViews verifyPage;
    public OtpViews otpPage;
    public FrameLayout pageContainer;
    public ZTextView termsText;
    public ImageView logoImage;
    public ZButton facebookButton;
    public ZButton googleButton;
    public ZButton signupButton;
    public View skipButton;

    /**
     * All fields are filled here and none later, and a lookup that finds nothing leaves its field
     * null. Each of the four containers must exist in the layout, because its holder calls
     * findViewById on it.
     */
    public LoginPageViews(View inflateLoginDeeplinkLayout) {

        this.rootView = inflateLoginDeeplinkLayout;
        loginForm = new LoginFormViews(inflateLoginDeeplinkLayout.findViewById(R.id.main_login_container));
        signupForm = new LoginFormViews(inflateLoginDeeplinkLayout.findViewById(R.id.main_signup_container));
        verifyPage = new VerifyViews(inflateLoginDeeplinkLayout.findViewById(R.id.main_verify_container));
        otpPage = new OtpViews(inflateLoginDeeplinkLayout.findViewById(R.id.main_otp_container));
        pageContainer = inflateLoginDeeplinkLayout.findViewById(R.id.login_sign_up_page_container);
        termsText = inflateLoginDeeplinkLayout.findViewById(R.id.text_main_terms_container);
        logoImage = inflateLoginDeeplinkLayout.findViewById(R.id.zomato_name);
        facebookButton = inflateLoginDeeplinkLayout.findViewById(R.id.layout_connect_using_facebook);
        googleButton = inflateLoginDeeplinkLayout.findViewById(R.id.layout_connect_using_google);
        signupButton = inflateLoginDeeplinkLayout.findViewById(R.id.layout_signup);
        skipButton = inflateLoginDeeplinkLayout.findViewById(R.id.skip_button);
    }

    /**
     * This form holder is shared by the login and signup containers; any field whose id is absent
     * from one form stays null there.
     */
    public class LoginFormViews {

        public View rootView;
        public ZTextView headerText;
        public ZTextInputField nameInput;
        public ZTextInputField emailInput;
        public ZButton submitButton;
        public ZButton signInButton;
        public ZTextView emailSubtext;
        public IconFont closeIcon;

        public LoginFormViews(View inflateLoginDeeplinkLayout) {
            this.rootView = inflateLoginDeeplinkLayout;
            headerText = rootView.findViewById(R.id.page_header_text);
            nameInput = rootView.findViewById(R.id.name);
            emailInput = rootView.findViewById(R.id.login_email);
            submitButton = rootView.findViewById(R.id.submit_button);
            signInButton = rootView.findViewById(R.id.sign_in_text);
            emailSubtext = rootView.findViewById(R.id.login_email_subtext);
            closeIcon = rootView.findViewById(R.id.page_header_close);
        }
    }

    /**
     * Its resendLink and OtpViews' resendButton both read resend_link, but from different
     * containers and as different types: ZTextView here, ZButton there.
     */
    public class VerifyViews {

        public ZButton submitButton;
        public ZTextView emailSubtext;
        public ZTextView  manualOtpButton;
        public ZTextView resendTimer;
        public ZTextView resendLink;
        public View rootView;
        public IconFont closeIcon;

        public VerifyViews(View inflateLoginDeeplinkLayout) {
            this.rootView = inflateLoginDeeplinkLayout;
            submitButton = rootView.findViewById(R.id.submit_button);
            emailSubtext = rootView.findViewById(R.id.login_email_subtext);
            manualOtpButton = rootView.findViewById(R.id.manual_otp);
            resendLink = rootView.findViewById(R.id.resend_link);
            resendTimer = rootView.findViewById(R.id.resend_icon_timer);
            closeIcon = rootView.findViewById(R.id.page_header_close);
        }
    }

    public class OtpViews {
        public ZTextView disclaimerText;
        public ZTextView  otpHeading;
        public ZButton submitButton;
        public ZButton resendButton;
        public CustomOtpEditText otpInput;
        public View rootView;
        public IconFont closeIcon;


        public OtpViews(View inflateLoginDeeplinkLayout) {

            this.rootView = inflateLoginDeeplinkLayout;
            disclaimerText = rootView.findViewById(R.id.disclaimer_text);
            otpHeading = rootView.findViewById(R.id.otp_heading);
            submitButton = rootView.findViewById(R.id.submit_button);
            resendButton = rootView.findViewById(R.id.resend_link);
            otpInput = rootView.findViewById(R.id.otp_view);
            closeIcon = rootView.findViewById(R.id.page_header_close);
        }
    }
}
