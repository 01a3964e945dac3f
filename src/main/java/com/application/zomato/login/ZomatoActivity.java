/*
 * Hosts the app's login screen. It picks a phone-first or social-only layout from a stored
 * allowed-logins map, then wires each sub-page (email login, sign-up, email verification, OTP
 * entry, personal details, account linking) to listener classes that call back into its public
 * methods. Those sub-pages slide up over a landing screen, and a stack of integer screen ids
 * drives the back button. Success and failure from the Google, Facebook, email and phone flows
 * arrive through the inherited LoginActivity callbacks. On success the user's session is written
 * to SharedPrefs, the analytics SDKs are told, and control passes to LoginHelper.onLoginSuccess.
 */
package com.application.zomato.login;

import kotlin.Unit;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.core.view.DisplayCutoutCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.application.zomato.R;
import com.application.zomato.main.DeferredDeeplinkBroadcastReceiver;
import com.appsflyer.AppsFlyerLib;
import com.clevertap.android.sdk.CleverTapAPI;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zomato.commons.common.CleverTapEvent;
import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.commons.phoneverification.model.LoginOTPVerificationResponse;
import com.zomato.loginkit.LoginActivity;
import com.zomato.loginkit.LoginSource;
import com.zomato.loginkit.model.LoginData;
import com.zomato.loginkit.model.LoginDetails;
import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.ui.android.utils.fonts.FontWrapper;
import com.zomato.ui.lib.atom.BottomCroppedImageView;
import com.zomato.ui.lib.atom.ZButton;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.molecules.ZTextInputField;
import com.zomato.zdatakit.response.Place;
import com.zomato.zimageloader.ZImageLoader;

import app.profile.listeners.filter.LetterOnlyFilter;
import app.login.listeners.AlreadyHaveAccountClickListener;
import app.login.listeners.BackClickListener;
import app.login.listeners.BackClickListener2;
import app.login.listeners.CancelClickListener;
import app.login.listeners.CloseClickListener;
import app.login.listeners.ContinueClickListener;
import app.login.listeners.ContinueWithoutEmailPopupListener;
import app.login.listeners.CountrySelectorClickListener;
import app.login.listeners.CreateAccountClickListener;
import app.login.listeners.EmailChooserClickListener;
import app.login.listeners.EmailOtpCallback;
import app.login.listeners.EmailSignUpClickListener;
import app.login.listeners.EmailTextWatcher;
import app.login.listeners.FacebookLinkClickListener;
import app.login.listeners.FacebookLoginClickListener;
import app.login.listeners.GoogleLinkClickListener;
import app.login.listeners.GoogleLoginClickListener;
import app.login.listeners.ImageLoadListener;
import app.login.listeners.LoginAnalytics;
import app.login.listeners.LoginCallbackHandler;
import app.login.listeners.LoginContinueClickListener;
import app.login.listeners.LoginHelper;
import app.login.listeners.LoginPageViews;
import app.login.listeners.LoginPageViews.LoginFormViews;
import app.login.listeners.LoginPageViews.OtpViews;
import app.login.listeners.LoginPageViews.VerifyViews;
import app.login.listeners.LoginViewHolder;
import app.login.listeners.LoginViewHolder.LinkEmailHolder;
import app.login.listeners.LoginViewHolder.PersonalDetailsHolder;
import app.login.listeners.ManualOtpClickListener;
import app.login.listeners.MobileEditClickListener;
import app.client.application.login.MobileTextWatcher;
import app.login.listeners.NameTextWatcher;
import app.login.listeners.OpenLoginClickListener;
import app.login.listeners.OpenSignUpClickListener;
import app.login.listeners.OtpCompleteListener;
import app.login.listeners.PhoneTextWatcher;
import app.login.listeners.PhoneTextWatcher2;
import app.login.listeners.ResendEmailClickListener;
import app.login.listeners.ResendEmailClickListener2;
import app.login.listeners.ResendOtpCallback;
import app.login.listeners.ResendOtpClickListener;
import app.login.listeners.ResendTimerCountdown;
import app.login.listeners.SendEmailClickListener;
import app.login.listeners.SendOtpClickListener;
import app.login.listeners.SkipLoginClickListener;
import app.login.listeners.SocialLoginCtaViewHolder;
import app.ui.span.DashedUnderlineSpan;
import app.bootstrap.AppPrefs;
import analytics.CleverTapManager;
import app.lifecycle.LifecycleDispatcher;
import app.ui.color.StatusBarUtils;
import app.callback3.AnalyticsJsonHelper.JsonUtils;
import app.network.util.NetworkUtils;
import app.resources3.KeyboardPaddingHelper;
import app.resources3.ResourceUtils;
import app.resources3.SharedPrefs;
import login.api.LoginApi;
import app.commons.login.auth.CreateUserCallback;
import app.login.auth.FacebookLoginHelper;
import app.login.auth.GoogleLoginHelper;
import app.login.auth.LoginRepository;
import app.login.auth.LoginDetailsRetryCallback;
import login.listeners.LoginSourceListener;
import login.listeners.OtpLoginListener;
import auth.otp.CreateUserRequest;
import auth.otp.FailureData;
import auth.otp.OtpData;
import auth.otp.OtpMetaData;
import auth.otp.SignUpWithOtpData;
import app.payments.manager.PaymentTokenManager;
import app.utils.ActivityUtils;
import app.ui.dialog.PermissionDialog;
import app.chat.ChatReactManager;
import app.location.LocationController;
import app.analytics2.AnalyticsEvents;
import app.analytics2.OrderUtils;
import app.analytics3.JumboFacade;
import app.analytics.event.AnalyticsEvent;
import d.k.d.j.e.k.r0;

import eightbitlab.com.blurview.BlurAlgorithm;
import eightbitlab.com.blurview.RenderScriptBlur;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

/**
 * Implements DeeplinkListener so a deferred deeplink can bypass login, and
 * OnSharedPreferenceChangeListener so the country picker stays in step with the stored app-start
 * country; onCreate registers that listener and onDestroy unregisters it.
 */
public class ZomatoActivity extends LoginActivity implements DeferredDeeplinkBroadcastReceiver.DeeplinkListener,
        SharedPreferences.OnSharedPreferenceChangeListener {

    public static final String TAG = ZomatoActivity.class.getSimpleName();

    /**
     * Account-linking views. onCreate assigns this only when the phone layout (LoginViewHolder) is
     * in use; it stays null with the social-only layout, and handleOtpResponse's login case 3
     * dereferences it.
     */
    @Nullable
    public LinkEmailHolder loginOptionsViews;

    /**
     * OTP container of the phone layout. Like loginOptionsViews, it is set only for
     * LoginViewHolder, and onBackPressed dereferences it when popping screen id 94.
     */
    @Nullable
    public OtpViews deeplinkViews;

    /**
     * Resends an OTP to the address held in loginDetails' title, which onSignUpClicked sets. A
     * null title means nothing is pending, so no request goes out. The callback receives the
     * resend button, link and timer views so it can update them.
     */
    public static void startPendingLogin(final ZomatoActivity activity) {
        final OtpMetaData loginDetails = activity.loginDetails;
        if (loginDetails != null && loginDetails.getTitle() != null)
            activity.sendOtp(new OtpData(loginDetails.getTitle()),
                    new ResendOtpCallback(activity, activity.otpInputViews.resendButton, activity.otpViews.resendLink,
                            activity.otpViews.resendTimer));
    }

    public static LoginHelper getTrackerFrom(ZomatoActivity activity) {
        return activity.getTracker();
    }

    /**
     * The Facebook helper is created lazily and kept in the inherited activityResultDelegate
     * field, so later calls reuse it. Each call hands loginIfNeeded a fresh OtpLoginListener that
     * carries the given identifier hash.
     */
    public static void startFacebookLogin(ZomatoActivity activity, String hash) {
        if (activity.activityResultDelegate == null)
            activity.activityResultDelegate = new FacebookLoginHelper(activity);
        final FacebookLoginHelper facebookHelper = activity.activityResultDelegate;
        if (facebookHelper != null)
            facebookHelper.loginIfNeeded(new OtpLoginListener(activity, hash, activity.getLoginManager()));
    }

    /**
     * Unlike the Facebook path, the OtpLoginListener, and with it the hash, is bound only when the
     * helper is first created. Later calls reuse the existing helper with its original listener
     * and just call signOut on it.
     */
    public static void startGoogleLogin(ZomatoActivity activity, String hash) {
        if (activity.googleSignInHandler == null)
            activity.googleSignInHandler = new GoogleLoginHelper(activity, new OtpLoginListener(activity, hash, activity.getLoginManager()));
        final GoogleLoginHelper googleHelper = activity.googleSignInHandler;
        if (googleHelper != null)
            googleHelper.signOut();
    }

    public static void showVerifyingMessage(ZomatoActivity activity, String message) {
        activity.showProgress(message);
    }

    public static void onOtpVerified(ZomatoActivity activity, LoginOTPVerificationResponse response) {
        activity.handleOtpResponse(response);
    }

    /**
     * Routes an OTP verification result. A non-empty access token means the user exists, so a
     * LoginDetails is built from the response and finished through loginWithDetails with the OTP
     * source. Without a token, the identifier hash is kept for the follow-up request and the login
     * case picks the next screen. Case 1 opens personal details. Case 3 opens the link-account
     * sheet. Any other case changes nothing on screen.
     */
    public final void handleOtpResponse(LoginOTPVerificationResponse response) {
        String token = response.getAccessToken();
        LoginAnalytics.INSTANCE.trackEventChecked("login_response", "app_login", loginSource,
                String.valueOf(response.getLoginCase()), String.valueOf(countryId), "", "");
        if (!TextUtils.isEmpty(token)) {
            LoginDetails loginDetails = new LoginDetails();
            loginDetails.setAccessToken(token);
            loginDetails.setId(response.getId());
            loginDetails.setExtra(response.getEmail());
            loginDetails.setName(response.getName());
            loginDetails.setThumb(response.getThumb());
            loginWithDetails(LoginSource.OTP, loginDetails);
        } else {
            // Needed later by onPersonalDetailsSubmitClicked, which does nothing while this is
            // empty.
            identifierHash = response.getIdentifierHash();
            switch (response.getLoginCase()) {
                case 1:
                    openPersonalDetails();
                    break;
                case 3:
                    // Pushing 93 makes onBackPressed ignore back while this sheet is on top, so
                    // the user has to pick an option or create an account.
                    backStack.push(93);
                    loginViews.pageContainer.setBackgroundColor(ResourceUtils.getColor(R.color.sushi_white));
                    if (response.getLoginMethods() != null) {
                        // Each known method string (facebook, google, email) reveals its row,
                        // filled with the same name and email from the response. Null or unknown
                        // entries are skipped, and a repeated entry just fills the same row again.
                        for (String method : response.getLoginMethods()) {
                            if (method != null) {
                                switch (method) {
                                    case "facebook":
                                        loginOptionsViews.facebookLayout.setVisibility(View.VISIBLE);
                                        loginOptionsViews.facebookLogo.setImageResource(R.drawable.fb_ic);
                                        loginOptionsViews.facebookName.setText(response.getName());
                                        loginOptionsViews.facebookEmail.setText(response.getEmail());
                                        break;
                                    case "google":
                                        loginOptionsViews.googleLayout.setVisibility(View.VISIBLE);
                                        loginOptionsViews.googleLogo.setImageResource(R.drawable.google_login_icon);
                                        loginOptionsViews.googleName.setText(response.getName());
                                        loginOptionsViews.googleEmail.setText(response.getEmail());
                                        break;
                                    case "email":
                                        loginOptionsViews.emailLayout.setVisibility(View.VISIBLE);
                                        loginOptionsViews.emailLogo.setImageResource(R.drawable.email_icon);
                                        loginOptionsViews.emailName.setText(response.getName());
                                        loginOptionsViews.emailEmail.setText(response.getEmail());
                                        break;
                                }
                            }
                        }
                        // Each flag is "1" when its row is visible at this point, for example
                        // google and email listed gives google "1", fb "0", email "1". The flags
                        // go into variables 3 to 5 of the impression event.
                        String google = loginOptionsViews.googleLayout.getVisibility() == View.VISIBLE ? "1" : "0",
                                fb = loginOptionsViews.facebookLayout.getVisibility() == View.VISIBLE ? "1" : "0",
                                email = loginOptionsViews.emailLayout.getVisibility() == View.VISIBLE ? "1" : "0";
                        AnalyticsEvent.EventBuilder linkAccount = AnalyticsEvent.newBuilder();
                        linkAccount.eventName = "link_account_impression";
                        linkAccount.variable1 = "app_login";
                        linkAccount.variable2 = "";
                        linkAccount.variable3 = google;
                        linkAccount.variable4 = fb;
                        linkAccount.variable5 = email;
                        linkAccount.variable6 = "";
                        linkAccount.send();
                        // The Facebook and Google rows receive the whole response so the chosen
                        // link flow can use its data. The email row and the create-account button
                        // need only the activity.
                        loginOptionsViews.facebookLayout.setOnClickListener(new FacebookLinkClickListener(this, response));
                        loginOptionsViews.googleLayout.setOnClickListener(new GoogleLinkClickListener(this, response));
                        loginOptionsViews.emailLayout.setOnClickListener(new SendEmailClickListener(this));
                        loginOptionsViews.createAccountButton.setOnClickListener(new CreateAccountClickListener(this));
                    }
                    // The sheet slides in over a full screen height, and this runs even when
                    // getLoginMethods() is null and no row was revealed.
                    getTracker().animateSlideIn(loginOptionsViews.rootLayout, screenHeight);
                    break;
            }
        }
    }

    public static void showToastFrom(ZomatoActivity activity, String message) {
        activity.showToast(message);
    }

    public static String formatTimerFrom(ZomatoActivity activity, int timer) {
        return activity.formatTimer(timer);
    }

    /**
     * Builds an "00:ss" label by zero-padding single digits: 7 gives "00:07" and 42 gives "00:42".
     * No minutes are computed, so 75 comes out as "00:75".
     */
    public final String formatTimer(int timer) {
        StringBuilder builder = new StringBuilder("00:");
        if (timer < 10)
            builder.append("0" + timer);
        else
            builder.append(timer);
        return builder.toString();
    }

    public static boolean isActivityDead(ZomatoActivity activity) {
        return activity.isFinishing() || activity.isDestroyed();
    }

    public static void dismissProgressFrom(ZomatoActivity activity) {
        activity.hideProgress();
    }

    /**
     * The source string travels as the "source_key" extra, which onCreate reads and sends with the
     * LoginPageLoaded event.
     */
    public static Intent createIntent(Context context, String source) {
        Intent intent = new Intent(context, ZomatoActivity.class);
        intent.putExtra("source_key", source);
        return intent;
    }

    /**
     * From the splash screen, a logged-out user has login details fetched through
     * LoginCallbackHandler, and a logged-in one goes straight to the success path. From anywhere
     * else the activity just finishes. bypassTapped only picks which analytics are sent: true for
     * a tap on skip, false for a deeplink bypass.
     */
    public void skipLogin(boolean bypassTapped) {
        if (fromSplash) {
            if (OrderUtils.isLoggedOut()) {
                LoginCallbackHandler loginHandler = new LoginCallbackHandler(this);
                LoginRepository loginManager = getLoginManager();
                // With no repository nothing is fetched and the activity stays open. Only the
                // analytics below still run.
                if (loginManager != null)
                    loginManager.fetchLoginDetails(loginHandler);
            } else {
                getTracker().onLoginSuccess(fromSplash, checkMainActivity, triggerIdentifier);
            }
        } else
            finish();
        if (bypassTapped) {
            JumboFacade.trackUserAction("tapped_skiplogin", "login_page", "", "", "skiplogintapped");
            CleverTapManager.INSTANCE.pushEvent(AnalyticsEvents.createEvent("Skip_Login_Tapped"));
        } else
            JumboFacade.trackUserAction("bypassed_login", "login_page", "", "", "bypasslogindeeplink");
    }

    /**
     * Despite its name, this behaves as a cancel handler for the inherited flow. Ordinals 0 and 1
     * dismiss the progress dialog, and only ordinal 0 logs a Google LoginCancel event. Other
     * ordinals are ignored.
     */
    @Override
    public void startLogin(LoginSource source) {
        switch (source.ordinal()) {
            case 0:
                hideProgress();
                getTracker().trackLoginEvent("LoginCancel", "Google", "", "");
                break;
            case 1:
                hideProgress();
                break;
        }
    }

    /**
     * Failure handler for every login source. The user sees the error description as a toast,
     * while analytics get fullMessage, which prefers getError() when that is set. For example,
     * error "E1" with description "Bad password" toasts "Bad password" and logs "E1".
     */
    @Override
    public void startSocialLogin(LoginSource source, FailureData failure) {
        String message = failure.getErrorDescription();
        boolean emptyMessage = TextUtils.isEmpty(message);
        String fullMessage = message;
        if (!TextUtils.isEmpty(failure.getError()))
            fullMessage = failure.getError();
        hideProgress();
        // An empty description shows no toast, even when getError() has text.
        if (!emptyMessage)
            showToast(message);
        switch (source.ordinal()) {
            case 0:
                LoginAnalytics.INSTANCE.trackLoginSuccess("google", 0, fullMessage, null, null);
                getTracker().trackLoginEvent("LoginFail", "Google", failure.getFailureReason().toString(), fullMessage);
                break;
            case 1:
                LoginAnalytics.INSTANCE.trackLoginSuccess("facebook", 0, fullMessage, null, null);
                getTracker().trackLoginEvent("LoginFail", "Facebook", failure.getFailureReason().toString(), fullMessage);
                break;
            // Ordinal 2 is logged as an email login, with the event name chosen by deeplinkLogin.
            // Its OTP submit button is re-enabled so the user can retry. Ordinal 3 does the same
            // for the sign-up form.
            case 2:
                LoginAnalytics.INSTANCE.trackLoginSuccess("mail", 0, fullMessage, 1, null);
                getTracker().trackLoginEvent(deeplinkLogin ? "api_deeplink_login_failed" : "api_manual_otp_login_failed",
                        "Email", failure.getFailureReason().toString(), fullMessage);
                otpInputViews.submitButton.setEnabled(true);
                break;
            case 3:
                LoginAnalytics.INSTANCE.trackLoginSuccess("mail", 0, fullMessage, 0, null);
                getTracker().trackLoginEvent("SignUpFail", "Email", failure.getFailureReason().toString(), fullMessage);
                signupViews.submitButton.setEnabled(true);
                break;
        }
        // Only failures that carry an exception reach the crash logger, which logs asynchronously
        // so this UI callback does not block.
        if (failure.getException() != null)
            ZCrashLogger.logExceptionAsync(failure.getException());
    }

    /**
     * Start handler for the inherited flow. Ordinals 0 to 2 show the "verifying" dialog and
     * ordinal 3 shows "signing in". showProgress skips the dialog when one is already up, so
     * repeated starts never stack dialogs.
     */
    @Override
    public void startSignUp(LoginSource source) {
        switch (source.ordinal()) {
            case 0:
                showProgress(getResources().getString(R.string.verifying_creds));
                getTracker().trackLoginEvent("LoginStart", "Google", "", "");
                break;
            case 1:
                showProgress(getResources().getString(R.string.verifying_creds));
                break;
            case 2:
                showProgress(getResources().getString(R.string.verifying_creds));
                getTracker().trackLoginEvent("LoginStart", "Email", "", "");
                break;
            case 3:
                showProgress(getResources().getString(R.string.signing_in));
                getTracker().trackLoginEvent("SignUpStart", "Email", "", "");
                break;
        }
    }

    /**
     * Called by the DeferredDeeplinkBroadcastReceiver built in onCreate. The stored deeplink URL
     * is checked for the plain substring "bypass_login=true"; an empty or absent URL leaves login
     * on screen.
     */
    @Override
    public void onDeeplinkReceived() {
        String url = SharedPrefs.getString("DEEPLINK_URL_KEY", "");
        if (!TextUtils.isEmpty(url) && url.contains("bypass_login=true"))
            skipLogin(false);
    }

    /**
     * Completes a login. It stores the user's id, email (held in getExtra), name, thumb and tokens
     * in SharedPrefs, tags the crash reporter and AppsFlyer with the user id, and sends analytics.
     * Ordinal 3, email sign-up, stops early and opens the verify-email page. Every other ordinal
     * ends with the CleverTap profile login and LoginHelper.onLoginSuccess.
     */
    @Override
    public void loginWithDetails(LoginSource source, LoginDetails loginDetails) {
        ChatReactManager.getInstance().clearCache();
        SharedPrefs.putInt("uid", loginDetails.getId());
        SharedPrefs.putString("email", loginDetails.getExtra());
        SharedPrefs.putString("username", loginDetails.getName());
        SharedPrefs.putString("thumbUrl", loginDetails.getThumb());
        SharedPrefs.putString("access_token", loginDetails.getAccessToken());
        SharedPrefs.putString("chat_access_token", loginDetails.getChatAccessToken());
        // access_uuid is written as empty and then removed, so the key is gone afterwards.
        SharedPrefs.putString("access_uuid", "");
        SharedPrefs.remove("access_uuid");
        AppsFlyerLib.getInstance().setCustomerUserId(String.valueOf(AppPrefs.getUid()));
        ZCrashLogger.setUserId(String.valueOf(loginDetails.getId()));
        if (ZCrashLogger.hasText(loginDetails.getName())) {
            FirebaseCrashlytics.getInstance().setCustomKey("userName", loginDetails.getName());
        }
        // Stays empty for any ordinal the switch does not list, and then goes into o2_First_Signup
        // as an empty Source.
        String clevertrap_identity_source = "";

        String loginChannel = source.toString();
        // Sent before the switch, so sign-up (ordinal 3) also reports Login_Successful, although
        // it returns before Login_Success below.
        CleverTapEvent loginSuccessfulEvent = AnalyticsEvents.createEvent("Login_Successful");
        loginSuccessfulEvent.addProperty("first_login", null);
        loginSuccessfulEvent.addProperty("login_channel", loginChannel);
        CleverTapManager.INSTANCE.pushEvent(loginSuccessfulEvent);
        switch (source.ordinal()) {
            case 0:
                clevertrap_identity_source = "Google";
                LoginAnalytics.INSTANCE.trackLoginSuccessShort("google", 1);
                getTracker().trackLoginEvent("LoginSuccess", "Google", "", "");
                break;
            case 3:
                hideProgress();
                LoginAnalytics.INSTANCE.trackLoginSuccess("mail", 1, "", 0, true);
                getTracker().trackLoginEvent("SignUpSuccess", "Email", "", "");
                // The returned metadata, such as the verify message and retry interval, is copied
                // into the shared loginDetails before openVerifyEmail reads it.
                this.loginDetails.copyFrom(loginDetails.getMetaData());
                openVerifyEmail();
                return;
            case 2:
                clevertrap_identity_source = "Email";
                LoginAnalytics.INSTANCE.trackLoginSuccess("mail", 1, "", 1, false);
                getTracker().trackLoginEvent(deeplinkLogin ? "api_deeplink_login_success" : "api_manual_otp_login_success",
                        "Email", "", "");
                break;
            case 1:
                clevertrap_identity_source = "Facebook";
                LoginAnalytics.INSTANCE.trackLoginSuccessShort("facebook", 1);
                getTracker().trackLoginEvent("LoginSuccess", "Facebook", "", "");
                break;
            case 4:
                clevertrap_identity_source = "Phone";
                LoginAnalytics.INSTANCE.trackLoginSuccessShort("phone", 1);
                getTracker().trackLoginEvent("LoginSuccess", "Phone", "", "");
                // Phone logins also copy their metadata, but unlike sign-up they go on to the full
                // success path.
                this.loginDetails.copyFrom(loginDetails.getMetaData());
                break;

        }
        // Attach the logged-in identity to the CleverTap profile
        Map profileMap = new CleverTapEvent.ProfilePropertiesMap().identity(loginDetails.getId()).email(loginDetails.getExtra())
                .name(loginDetails.getName());
        // CleverTapManager may have no API instance, and then the profile login is skipped while
        // the events below are still queued.
        CleverTapAPI cleverTapAPI = CleverTapManager.INSTANCE.getCleverTapApi();
        if (cleverTapAPI != null) {
            cleverTapAPI.onUserLogin(profileMap);
        }
        CleverTapManager.INSTANCE.pushEvent(AnalyticsEvents.createEvent("Login_Success"));
        // FIRST_LOGIN defaults to true, so the first successful login on this install sends
        // o2_First_Signup with the identity source and clears the flag. Later logins skip it.
        if (SharedPrefs.getBoolean("FIRST_LOGIN", true)) {
            CleverTapEvent firstSignupEvent = AnalyticsEvents.createEvent("o2_First_Signup");
            firstSignupEvent.addProperty("Source", clevertrap_identity_source);
            CleverTapManager.INSTANCE.pushEvent(firstSignupEvent);
            SharedPrefs.putBoolean("FIRST_LOGIN", false);
        }
        // The dispatcher delegate and the payment token are reset before control leaves through
        // onLoginSuccess.
        LifecycleDispatcher.delegate = null;
        PaymentTokenManager.INSTANCE.setToken("");
        getTracker().onLoginSuccess(fromSplash, checkMainActivity, triggerIdentifier);
    }

    /**
     * Long toast built on the application context, centred vertically and shifted down by the
     * size40 dimension.
     */
    public final void showToast(String text) {
        Toast toast = Toast.makeText(getApplicationContext(), text, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, ResourceUtils.getDimensionPixelOffset(R.dimen.size40));
        toast.show();
    }

    /**
     * View-level handler that routes to onBackPressed, so it follows the same back-stack rules.
     */
    public void goBack(View view) {
        onBackPressed();
    }

    /**
     * Shared by showProgress and hideProgress; it holds the most recently shown dialog.
     */
    public ProgressDialog progressDialog;

    /**
     * Created lazily by getTracker and nulled in onDestroy, so always go through getTracker
     * instead of this field.
     */
    public LoginHelper tracker;

    /**
     * Holds the pending email in its title (set by onSignUpClicked, read by startPendingLogin)
     * plus the retry interval and verify message copied in by loginWithDetails.
     */
    public final OtpMetaData loginDetails = new OtpMetaData("", 0, null, null, null);

    public LoginPageViews loginViews;

    public LoginFormViews emailLoginViews;

    public LoginFormViews signupViews;

    public VerifyViews otpViews;

    public OtpViews otpInputViews;

    public PersonalDetailsHolder personalDetailsViews;

    /**
     * Optional trigger_identifier extra from the launch intent, passed on to onLoginSuccess; empty
     * when absent.
     */
    public String triggerIdentifier = "";

    /**
     * Length of the active email field, taken when the login or sign-up page opens.
     */
    public int inputLength = 0;

    /**
     * Length of the active name field. getNameValidity requires at least 3.
     */
    public int nameLength = 0;

    /**
     * Trimmed sign-up email as read when the sign-up page opens; getNameValidity validates this
     * value.
     */
    public String emailInput;

    /**
     * Countdown for the resend buttons. openVerifyEmail creates it once and restarts it later, and
     * onDestroy cancels it.
     */
    @Nullable
    public CountDownTimer resendTimer = null;

    /**
     * Picks deeplink-flavoured or manual-OTP event names for email login results.
     * handleLoginIntent sets it to true again after a deeplink login.
     */
    public boolean deeplinkLogin = true;

    // Ids of the screens currently stacked over the landing screen
    public Stack<Integer> backStack = new Stack<>();

    /**
     * Kept empty here and sent as the source field of the login_response event.
     */
    public String loginSource = "";

    /**
     * Display size in pixels, read in onCreate. screenHeight is the slide distance for every page
     * animation, and screenWidth sizes the logo.
     */
    public int screenWidth;

    public int screenHeight;

    /**
     * Launch extra. When true, success and skip both go through onLoginSuccess or
     * fetchLoginDetails instead of just finishing.
     */
    public boolean fromSplash;

    /**
     * Read from the launch intent only when fromSplash is false, so it stays false for splash
     * launches.
     */
    public boolean checkMainActivity;

    /**
     * Identifier hash from a token-less OTP response. It is required by the personal-details
     * submit and sent with createUser.
     */
    @Nullable
    public String identifierHash;

    /**
     * Always stored in "+<code>" form; onCreate, onSharedPreferenceChanged and onActivityResult
     * each fall back to "+91".
     */
    public String countryIsdCode;

    /**
     * Country id for the ISD picker. Zero or absent values become 1.
     */
    public int countryId;

    @Nullable
    public BlurAlgorithm blurController;

    @Nullable
    public HashMap<String, Boolean> allowedLogins;

    /**
     * true picks the phone-first layout (LoginViewHolder); false picks the social-only one.
     */
    public boolean phoneLoginEnabled = false;

    public ZomatoActivity() {
        // 87 marks the landing screen at the bottom of the back stack
        backStack.push(87);
    }

    /**
     * Lazy accessor. onDestroy nulls the field, so a call after that creates a new LoginHelper.
     */
    public final LoginHelper getTracker() {
        if (tracker == null) {
            tracker = new LoginHelper(this);
        }
        return tracker;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Start and end UI markers bracket the whole of onCreate for the crash logger.
        ZCrashLogger.trackUiEvent("ZOMATO", ZCrashLogger.UI_TYPE.APPLICATION, ZCrashLogger.UI_EVENT_TYPE.ON_CREATE_START);
        super.onCreate(savedInstanceState);
        // The pref holds a JSON object. A parse failure is logged and leaves allowedLogins null,
        // which falls back to the social-only layout and leaves each button's visibility as the
        // layout sets it.
        final String allowedLoginsString = SharedPrefs.getString("allowed_logins", "");
        if (!TextUtils.isEmpty(allowedLoginsString)) {
            try {
                allowedLogins = JsonUtils.fromJson(allowedLoginsString, HashMap.class);
            } catch (Exception e) {
                ZCrashLogger.logExceptionAsync(e);
            }
        }
        if (allowedLogins != null && allowedLogins.containsKey("phone_number")) {
            phoneLoginEnabled = allowedLogins.get("phone_number").booleanValue();
        }
        // The layout must be inflated before any view holder is built, and the holder type chosen
        // here decides which later blocks run (the instanceof checks below).
        if (phoneLoginEnabled) {
            setContentView(R.layout.activity_login);
            loginViews = new LoginViewHolder(findViewById(R.id.main_root));
        } else {
            setContentView(R.layout.new_login);
            loginViews = new SocialLoginCtaViewHolder(findViewById(R.id.main_root));
        }
        // Inset handling is registered only above O_MR1, the API levels where display cutouts are
        // reported.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
            if (getWindow() != null && getWindow().getDecorView() != null) {
                ViewCompat.setOnApplyWindowInsetsListener(getWindow().getDecorView(), this::applyWindowInsets);
            }
        }
        SharedPrefs.prefs.registerOnSharedPreferenceChangeListener(this);
        // Constructed with this activity as its listener, so a deferred deeplink later reaches
        // onDeeplinkReceived.
        new DeferredDeeplinkBroadcastReceiver(this, this, this);
        emailLoginViews = loginViews.loginForm;
        signupViews = loginViews.signupForm;
        // These holders exist only in the phone layout. With the social layout,
        // personalDetailsViews, loginOptionsViews and deeplinkViews stay null.
        if (loginViews instanceof LoginViewHolder) {
            personalDetailsViews = ((LoginViewHolder) loginViews).personalDetailsHolder;
            loginOptionsViews = ((LoginViewHolder) loginViews).linkEmailHolder;
            deeplinkViews = ((LoginViewHolder) loginViews).otpContainer;
            deeplinkViews.resendButton.setOnClickListener(new ResendEmailClickListener((this)));
        }
        otpViews = loginViews.verifyPage;
        otpInputViews = loginViews.otpPage;
        // Each flag is applied only when its key is present, so a missing key leaves the button as
        // the layout defines it. For example {"facebook": false} hides only the Facebook button.
        // The email flag controls the sign-up button.
        if (allowedLogins != null) {
            if (allowedLogins.containsKey("facebook")) {
                boolean facebook = allowedLogins.get("facebook").booleanValue();
                if (loginViews != null && loginViews.facebookButton != null) {
                    loginViews.facebookButton.setVisibility(ViewUtils.getVisibilityFromBoolean(facebook));
                }
            }
            if (allowedLogins.containsKey("google")) {
                boolean google = allowedLogins.get("google").booleanValue();
                if (loginViews != null && loginViews.googleButton != null) {
                    loginViews.googleButton.setVisibility(ViewUtils.getVisibilityFromBoolean(google));
                }
            }
            if (allowedLogins.containsKey("email")) {
                boolean email = allowedLogins.get("email").booleanValue();
                if (loginViews != null && loginViews.signupButton != null) {
                    loginViews.signupButton.setVisibility(ViewUtils.getVisibilityFromBoolean(email));
                }
            }
        }

        loginSource = "";
        // The stored country id is read twice. A stored 0 or an absent key both give 1.
        countryId = SharedPrefs.getInt("app_start_countryId", 1) != 0 ? SharedPrefs.getInt("app_start_countryId", 1) : 1;
        // The emptiness check uses "+91" as its default while the value appended uses "91". So an
        // absent key gives "+91", a stored "44" gives "+44", and a stored empty string falls
        // through to "+91".
        countryIsdCode = !TextUtils.isEmpty(SharedPrefs.getString("app_start_countryISDCode", "+91")) ? new StringBuilder("+").append(SharedPrefs.getString("app_start_countryISDCode", "91")).toString() : "+91";
        if (loginViews instanceof LoginViewHolder) {
            // Tints are cleared so the brand icons keep their own colours, and the icons are
            // scaled by getScaledIcon because setCompoundDrawables draws using each drawable's
            // bounds.
            loginViews.facebookButton.setCompoundDrawableTintList(null);
            loginViews.googleButton.setCompoundDrawableTintList(null);
            loginViews.signupButton.setCompoundDrawableTintList(null);
            loginViews.googleButton.setIconPadding(ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra_negative));
            loginViews.googleButton.setCompoundDrawables(getScaledIcon(R.drawable.google_login_icon), null, null, null);
            loginViews.facebookButton.setCompoundDrawables(getScaledIcon(R.drawable.fb_ic), null, null, null);
            // Receives adjustLoginLayout, which reads view heights, so it depends on the layout
            // having been measured.
            r0.h3(loginViews.rootView, this::adjustLoginLayout);
            if (loginViews.skipButton instanceof ZButton) {
                ((ZButton) loginViews.skipButton).setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimension(R.dimen.sushi_textsize_300));
            }
            ViewUtils.setRoundedBackground(((LoginViewHolder) loginViews).blurView,
                    ResourceUtils.getColor(R.color.color_transparent),
                    ResourceUtils.getDimension(R.dimen.corner_radius_circular_user_image_large));
            ((LoginViewHolder) loginViews).mainRoot.setBackground(getDrawable(R.drawable.login_gradient));
            // The blur view samples mainRoot, whose gradient background is set just above, at
            // radius 25 with auto-update on. It is clipped to its rounded background outline.
            blurController = new RenderScriptBlur(ZomatoActivity.this);
            ((LoginViewHolder) loginViews).blurView
                    .setupWith(((LoginViewHolder) loginViews).mainRoot)
                    .setBlurAlgorithm(blurController)
                    .setBlurRadius(25f)
                    .setBlurAutoUpdate(true);
            ((LoginViewHolder) loginViews).blurView.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
            ((LoginViewHolder) loginViews).blurView.setClipToOutline(true);

            ((LoginViewHolder) loginViews).bgImage.setImageResource(R.drawable.login_bg);
            // Bordered white background for the phone field: sushi_spacing_macro feeds the shape
            // and a grey_300 border of sushi_spacing_pico pixels.
            Drawable drawable = ViewUtils.createBorderedDrawable(
                    ResourceUtils.getColor(R.color.sushi_white),
                    ResourceUtils.getDimension(R.dimen.sushi_spacing_macro),
                    ResourceUtils.getColor(R.color.sushi_grey_300),
                    (int) ResourceUtils.getDimension(R.dimen.sushi_spacing_pico));
            ((LoginViewHolder) loginViews).phoneNumberContainer.setBackground(drawable);
            ((LoginViewHolder) loginViews).isdText.setCountry(countryId, countryIsdCode, true);
            ((LoginViewHolder) loginViews).isdText.setOnClickListener(new CountrySelectorClickListener(this));
            ((LoginViewHolder) loginViews).mobileEditText.setOnClickListener(new MobileEditClickListener(this));
            ((LoginViewHolder) loginViews).mobileEditText.setTextWatcher(new MobileTextWatcher(ZomatoActivity.this));
            ((LoginViewHolder) loginViews).sendOtpButton.setOnClickListener(new SendOtpClickListener(this));
        }
        // The email login form reuses the shared form layout: the name field and "sign in" switch
        // are hidden and the field accepts email or username.
        emailLoginViews.nameInput.setVisibility(View.GONE);
        emailLoginViews.emailInput.setVisibility(View.VISIBLE);
        emailLoginViews.signInButton.setVisibility(View.GONE);
        emailLoginViews.emailInput.setHint(getResources().getString(R.string.email_or_username));
        emailLoginViews.headerText.setText(getResources().getString(R.string.Login));
        emailLoginViews.emailInput.setTextWatcher(new PhoneTextWatcher(this));

        emailLoginViews.submitButton.setOnClickListener(new OpenLoginClickListener(this));
        emailLoginViews.closeIcon.setOnClickListener(new CloseClickListener(this));

        // The sign-up form shows the "already have an account" switch, which
        // AlreadyHaveAccountClickListener handles.
        signupViews.signInButton.setVisibility(View.VISIBLE);
        signupViews.emailSubtext.setVisibility(View.GONE);
        signupViews.closeIcon.setOnClickListener(new CancelClickListener(this));
        signupViews.headerText.setText(getResources().getString(R.string.email_signup));
        signupViews.signInButton.setOnClickListener(new AlreadyHaveAccountClickListener(this));

        otpViews.closeIcon.setOnClickListener(new BackClickListener2(this));
        otpViews.submitButton.setOnClickListener(new EmailChooserClickListener(this));
        otpViews.manualOtpButton.setOnClickListener(new ManualOtpClickListener(this));

        otpInputViews.closeIcon.setOnClickListener(new BackClickListener(this));
        otpInputViews.otpInput.setOtpListener(new OtpCompleteListener(this));
        otpInputViews.submitButton.setOnClickListener(new LoginContinueClickListener(this));
        // LinkMovementMethod is needed for clickable spans in the disclaimer to receive taps.
        otpInputViews.disclaimerText.setMovementMethod(LinkMovementMethod.getInstance());

        otpViews.resendLink.setOnClickListener(new ResendEmailClickListener2(this));
        otpInputViews.resendButton.setOnClickListener(new ResendOtpClickListener(this));
        loginViews.skipButton.setOnClickListener(new SkipLoginClickListener(this));
        loginViews.facebookButton.setOnClickListener(new FacebookLoginClickListener(this));
        loginViews.googleButton.setOnClickListener(new GoogleLoginClickListener(this));
        loginViews.signupButton.setOnClickListener(new EmailSignUpClickListener(this));
        // The source extra and the current place's id and type are sent with LoginPageLoaded. Null
        // places or fields become empty strings.
        Intent intent = getIntent();
        String source = intent.getStringExtra("source_key");
        Place currentPlace = LocationController.Companion.getCurrentPlace();
        String placeId;
        if (currentPlace == null || (placeId = currentPlace.getPlaceId()) == null) {
            placeId = "";
        }
        Place place = LocationController.Companion.getCurrentPlace();
        String placeType;
        if (place == null || (placeType = place.getPlaceType()) == null) {
            placeType = "";
        }
        LoginAnalytics.INSTANCE.trackEvent("LoginPageLoaded", placeId, placeType,
                source != null ? source : "", "", "", "");
        // The tracker holds the activity through a reference that may be empty. Status bar
        // failures are printed and do not stop setup.
        final Activity activity = getTracker().activityRef.get();
        if (activity != null) {
            try {
                StatusBarUtils.makeStatusBarTransparent(activity);
                ViewUtils.setStatusBarColorRes(activity, android.R.color.transparent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // getWidth and getHeight on the default display give its size in pixels for slide
        // distances and logo sizing.
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        screenHeight = getWindowManager().getDefaultDisplay().getHeight();

        intent = getIntent();
        fromSplash = intent.getBooleanExtra("fromSplash", false);
        if (!fromSplash)
            checkMainActivity = intent.getBooleanExtra("checkZomatoActivity", false);
        // trigger_identifier is copied only when the extras bundle exists and holds a non-null
        // value; otherwise the field keeps its empty default.
        final Bundle bundle = intent.getExtras();
        if (bundle != null && bundle.getString("trigger_identifier") != null)
            triggerIdentifier = intent.getExtras().getString("trigger_identifier");

        LoginHelper tracker = getTracker();
        TextView termsTextView = loginViews.termsText;

        int linkColor = r0.V0(ZomatoActivity.this, android.R.attr.textColorPrimaryInverse);
        String termsOfUsePlainText = ResourceUtils.getString(R.string.login_terms);
        FontWrapper.Fonts fonts = FontWrapper.Fonts.Semibold;
        // Without a live activity from the tracker, the terms text keeps its layout text and gets
        // no links.
        final Activity activity1 = tracker.activityRef.get();
        if (activity1 != null) {
            String termsOfUseText = ResourceUtils.getString(R.string.about_us_terms_of_use);
            String privacyPolicyText = ResourceUtils.getString(R.string.about_us_privacypolicy);
            String policiesText = ResourceUtils.getString(R.string.content_policies);
            SpannableStringBuilder termsOfUse = new SpannableStringBuilder(termsOfUsePlainText);
            // Each of the three policy phrases gets a clickable span from
            // LoginHelper.createLinkSpan and a grey dashed underline.
            ClickableSpan aboutUsClickableSpanPrivacyPolicy = tracker.createLinkSpan(linkColor, fonts, activity1, "https://www.company.example/privacy_mobile.html",
                    R.string.about_us_privacypolicy);
            ClickableSpan aboutUsClickableSpanContentPolicy = tracker.createLinkSpan(linkColor, fonts, activity1, "https://www.company.example/policy_mobile.html",
                    R.string.content_policies);
            ClickableSpan aboutUsClickableSpanTerms = tracker.createLinkSpan(linkColor, fonts, activity1, "https://www.company.example/terms_mobile.html",
                    R.string.about_us_terms_of_use);

            DashedUnderlineSpan privacyUnderlineSpan = new DashedUnderlineSpan(ResourceUtils.getColor(R.color.sushi_grey_400), privacyPolicyText);
            DashedUnderlineSpan policiesUnderlineSpan = new DashedUnderlineSpan(ResourceUtils.getColor(R.color.sushi_grey_400), policiesText);
            DashedUnderlineSpan termsUnderlineSpan = new DashedUnderlineSpan(ResourceUtils.getColor(R.color.sushi_grey_400), termsOfUseText);
            try {
                // Span ranges come from indexOf on the plain terms string. If a phrase is missing,
                // indexOf returns -1, setSpan throws, and the catch logs it. Spans set before the
                // failure stay, and the text is still shown below.
                termsOfUse.setSpan(aboutUsClickableSpanPrivacyPolicy, termsOfUsePlainText.indexOf(privacyPolicyText), termsOfUsePlainText.indexOf(privacyPolicyText) + privacyPolicyText.length(),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                termsOfUse.setSpan(privacyUnderlineSpan, termsOfUsePlainText.indexOf(privacyPolicyText), termsOfUsePlainText.indexOf(privacyPolicyText) + privacyPolicyText.length()
                        , Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                termsOfUse.setSpan(aboutUsClickableSpanContentPolicy, termsOfUsePlainText.indexOf(policiesText), termsOfUsePlainText.indexOf(policiesText) + policiesText.length(),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                termsOfUse.setSpan(policiesUnderlineSpan, termsOfUsePlainText.indexOf(policiesText), termsOfUsePlainText.indexOf(policiesText) + policiesText.length()
                        , Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                termsOfUse.setSpan(aboutUsClickableSpanTerms, termsOfUsePlainText.indexOf(termsOfUseText), termsOfUsePlainText.indexOf(termsOfUseText) + termsOfUseText.length(),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                termsOfUse.setSpan(termsUnderlineSpan, termsOfUsePlainText.indexOf(termsOfUseText), termsOfUsePlainText.indexOf(termsOfUseText) + termsOfUseText.length()
                        , Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            } catch (Exception e) {
                ZCrashLogger.logExceptionAsync(e);
            }
            termsTextView.setText(termsOfUse, TextView.BufferType.SPANNABLE);
            termsTextView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // The social layout loads its background at full screen size through ZImageLoader and
        // fills in the three brand logos.
        if (loginViews instanceof SocialLoginCtaViewHolder) {
            tracker = getTracker();
            BottomCroppedImageView backgroundView = ((SocialLoginCtaViewHolder) loginViews).backgroundImage;

            Activity activity2 = tracker.activityRef.get();
            if (activity2 != null) {
                ZImageLoader.loadResourceWithSize(activity2,
                        R.drawable.bg_login,
                        ViewUtils.getScreenWidth(),
                        ViewUtils.getScreenHeight(),
                        new ImageLoadListener(tracker, backgroundView));
            }

            ((SocialLoginCtaViewHolder) loginViews).fbLogo.setImageDrawable(getDrawable(R.drawable.fb_ic));
            ((SocialLoginCtaViewHolder) loginViews).googleLogo.setImageDrawable(getDrawable(R.drawable.google_icon));
            ((SocialLoginCtaViewHolder) loginViews).emailLogo.setImageDrawable(getDrawable(R.drawable.email_icon));

        }
        ImageView logo = loginViews.logoImage;
        int screenWidth = this.screenWidth;

        // The logo width is 38% of the screen width; on a 1080 px screen that gives (int)(410.4) =
        // 410 px.
        if (logo != null) {
            ViewGroup.LayoutParams layoutParams = logo.getLayoutParams();
            layoutParams.width = (int) (screenWidth * 0.38f);
            logo.setLayoutParams(layoutParams);

            logo.setImageResource(R.drawable.zomato_logo_black);
        }
        getTracker().trackAction("LoginScreenPresented");
        // A launch intent can already carry login data, for example from a login link, and
        // onNewIntent covers later ones.
        handleLoginIntent(intent);
        ZCrashLogger.trackUiEvent("ZOMATO", ZCrashLogger.UI_TYPE.APPLICATION, ZCrashLogger.UI_EVENT_TYPE.ON_CREATE_END);
    }

    @Override
    public void onDestroy() {
        // Teardown pairs with onCreate: the pref listener, timer, blur and dialog are released,
        // and the tracker is dropped.
        super.onDestroy();
        SharedPrefs.prefs.unregisterOnSharedPreferenceChangeListener(this);
        tracker = null;
        if (resendTimer != null)
            resendTimer.cancel();
        if (blurController != null) {
            blurController.destroy();
        }
        hideProgress();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleLoginIntent(intent);
    }

    @Override
    public void onResume() {
        ZCrashLogger.trackUiEvent("ZOMATO", ZCrashLogger.UI_TYPE.APPLICATION, ZCrashLogger.UI_EVENT_TYPE.ON_RESUME_REACHED);
        super.onResume();
    }

    /**
     * Tracks tapped_login_link on every intent, even without login data. A LoginData parcel starts
     * an email login, and deeplinkLogin is then set so its result is logged under the deeplink
     * event names.
     */
    public final void handleLoginIntent(Intent intent) {
        LoginData loginData = (LoginData) intent.getParcelableExtra("login_data");
        getTracker().trackAction("tapped_login_link");
        if (loginData != null) {
            loginWithEmail(loginData);
            deeplinkLogin = true;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // Request code 1037 returns a country choice. The ISD code arrives as an int and is
        // prefixed with "+", so 44 becomes "+44". A missing code gives "+91", and a missing id
        // gives 1.
        if (requestCode == 1037
                && resultCode == Activity.RESULT_OK
                && data != null
                && data.getExtras() != null) {
            countryIsdCode = data.getExtras().containsKey("country_isd_code") ?
                    new StringBuilder("+").append(data.getExtras().getInt("country_isd_code")).toString() :
                    "+91";
            countryId = data.getExtras().containsKey("country_id") ?
                    data.getExtras().getInt("country_id", 1) :
                    1;
            // Only the phone layout has an ISD view to refresh.
            if (loginViews instanceof LoginViewHolder)
                ((LoginViewHolder) loginViews).isdText.setCountry(countryId, countryIsdCode, true);
        } else if (9779 == requestCode
                && Activity.RESULT_OK == resultCode
                && data != null
                && data.hasExtra("OTP_VERIFIED_RESPONSE")) {
            // Request code 9779 returns a verified OTP response, which goes through
            // handleOtpResponse when it has the expected type. The keyboard is hidden either way.
            Serializable result = data.getSerializableExtra("OTP_VERIFIED_RESPONSE");
            if (result instanceof LoginOTPVerificationResponse)
                handleOtpResponse((LoginOTPVerificationResponse) result);
            KeyboardPaddingHelper.hideSoftKeyboard(this);
        } else
            super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Repeats onCreate's derivation for the two country keys, so a stored 0 id becomes 1 and an
     * empty ISD code becomes "+91". It refreshes the picker only when one of them changed. A null
     * key, sent when prefs are cleared, is ignored.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (key != null) {
            boolean locationChanged = false;
            switch (key) {
                case "app_start_countryId":
                    countryId = SharedPrefs.getInt("app_start_countryId", 1) != 0 ? SharedPrefs.getInt("app_start_countryId", 1) : 1;
                    locationChanged = true;
                    break;
                case "app_start_countryISDCode":
                    countryIsdCode = !TextUtils.isEmpty(SharedPrefs.getString("app_start_countryISDCode", "+91")) ? new StringBuilder("+").append(SharedPrefs.getString("app_start_countryISDCode", "91")).toString() : "+91";
                    locationChanged = true;
                    break;
            }
            if (locationChanged && loginViews != null && loginViews instanceof LoginViewHolder && ((LoginViewHolder) loginViews).isdText != null)
                ((LoginViewHolder) loginViews).isdText.setCountry(countryId, countryIsdCode, true);
        }
    }

    /**
     * An empty stack defers to the platform. Otherwise the top id is popped and its page slid out.
     * Popping the landing id 87 reaches the else branch, so back from the landing screen leaves
     * the activity, and the stack is then empty.
     */
    @Override
    public void onBackPressed() {
        if (backStack.isEmpty()) {
            super.onBackPressed();
            return;
        }
        // The personal details (92) and login options (93) screens cannot be left with back
        if (backStack.peek().intValue() != 92 && backStack.peek().intValue() != 93) {
            // Ids 88 and 89 are the email login and sign-up pages pushed by openLoginPage and
            // openSignUp, and 90 is the verify-email page from openVerifyEmail. Ids 91 and 94 also
            // clear their OTP input so the next visit starts blank.
            int peek = backStack.pop().intValue();
            try {
                if (peek == 89)
                    slideOut(signupViews.rootView);
                else if (peek == 88)
                    slideOut(emailLoginViews.rootView);
                else if (peek == 90) {
                    slideOut(otpViews.rootView);
                } else if (peek == 91) {
                    slideOut(otpInputViews.rootView);
                    otpInputViews.otpInput.reset();
                    getTracker().trackAction("api_switch_deeplink_intent");
                } else if (peek == 94) {
                    slideOut(deeplinkViews.rootView);
                    deeplinkViews.otpInput.reset();
                } else
                    super.onBackPressed();
            } catch (Exception e) {
                // A failure during slide-out is logged, and the popped id is not restored.
                ZCrashLogger.logExceptionAsync(e);
            }

        }
    }

    /**
     * Pushes 88 and shows the email login page. Submit is enabled only when the field already has
     * text, so reopening with "a" typed enables it and an empty field disables it.
     */
    public void openLoginPage(View view) {
        LoginAnalytics.INSTANCE.trackMailPageLoaded("login_page");
        backStack.push(88);
        ViewUtils.showSoftKeyboard(ZomatoActivity.this, emailLoginViews.emailInput.getEditText());
        loginViews.pageContainer.setBackgroundColor(ResourceUtils.getColor(R.color.sushi_white));
        inputLength = emailLoginViews.emailInput.getEditText().length();
        emailLoginViews.submitButton.setEnabled(inputLength > 0);
        getTracker().animateSlideIn(emailLoginViews.rootView, screenHeight);
        // The container goes white at once and is switched to color_white after 400 ms.
        loginViews.pageContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                loginViews.pageContainer.setBackgroundColor(ResourceUtils.getColor(R.color.color_white));
            }
        }, 400);
    }

    /**
     * Pushes 89 and prepares the sign-up page. Submit starts enabled only when getNameValidity
     * passes for the current field values. The letter-only filter limits what the name field
     * accepts.
     */
    public void openSignUp(View view) {
        LoginAnalytics.INSTANCE.trackMailPageLoaded("signup_page");
        backStack.push(89);
        ZTextInputField emailInput = signupViews.emailInput;
        emailInput.setVisibility(View.VISIBLE);
        loginViews.pageContainer.setBackgroundColor(ResourceUtils.getColor(R.color.sushi_white));
        ZTextInputField nameInput = signupViews.nameInput;
        nameInput.setVisibility(View.VISIBLE);
        emailInput.setHint(getResources().getString(R.string.email));
        nameLength = nameInput.getEditText().length();
        this.emailInput = emailInput.getInputText().toString().trim();
        inputLength = this.emailInput.length();
        signupViews.submitButton.setEnabled(getNameValidity() > 0);
        ViewUtils.showSoftKeyboard(ZomatoActivity.this, nameInput.getEditText());
        nameInput.setTextWatcher(new NameTextWatcher(ZomatoActivity.this));
        nameInput.addInputFilters(new LetterOnlyFilter());

        emailInput.setTextWatcher(new EmailTextWatcher(ZomatoActivity.this));

        signupViews.submitButton.setOnClickListener(new OpenSignUpClickListener(this));
        getTracker().animateSlideIn(signupViews.rootView, screenHeight);
        CleverTapManager.INSTANCE.pushEvent(AnalyticsEvents.createEvent("New_to_Zomato_Signup_Button_Tapped"));
    }

    /**
     * Translates the page down by one screen height over 300 ms, then hides it and the keyboard.
     * It runs after the caller has popped the stack, so the start callback sees the screen
     * underneath.
     */
    public final void slideOut(final View view) {
        Animation slideOut = new TranslateAnimation(0, 0, 0, screenHeight);
        slideOut.setDuration(300);
        slideOut.setInterpolator(new FastOutSlowInInterpolator());
        slideOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // When the landing screen (87) is about to show again, the transparent status bar
                // and container are restored. Any other page underneath keeps the white
                // background.
                if (backStack.isEmpty())
                    return;
                if (backStack.peek().intValue() == 87) {
                    ViewUtils.setStatusBarColorRes(ZomatoActivity.this, R.color.color_transparent);
                    loginViews.pageContainer.setBackgroundColor(ResourceUtils.getColor(R.color.color_transparent));
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
                InputMethodManager imm =
                        (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(loginViews.rootView.getWindowToken(), 0);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(slideOut);
    }

    /**
     * Returns 1 only when the name has at least 3 characters and emailInput is a valid email. For
     * example "Al" with a valid address gives 0, and "Ali" with one gives 1.
     */
    public final int getNameValidity() {
        return nameLength >= 3 && ActivityUtils.isValidEmail(emailInput) ? 1 : 0;
    }

    /**
     * Skipped while the activity is finishing, so no window is shown on a dying activity. It is
     * also skipped while a dialog is already showing, so only one progress dialog exists at a
     * time. New dialogs are indeterminate and cannot be cancelled.
     */
    public final void showProgress(String message) {
        if (!isFinishing() && (progressDialog == null || !progressDialog.isShowing())) {
            progressDialog = ProgressDialog.show(this, "", message, true, false);
            progressDialog.setCancelable(false);
        }
    }

    public final void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    /**
     * Scales an icon's bounds to 38% of its intrinsic size. A 100 x 100 drawable gets bounds 38 x
     * 38, which setCompoundDrawables then uses to draw it.
     */
    public final Drawable getScaledIcon(int drawable) {
        Drawable scaledDrawable = ContextCompat.getDrawable(this, drawable);
        scaledDrawable.setBounds(0, 0, (int) (scaledDrawable.getIntrinsicWidth() * 0.38),
                (int) (scaledDrawable.getIntrinsicHeight() * 0.38));
        return scaledDrawable;
    }

    // The root's top and bottom padding from before any cutout inset was applied
    @Nullable
    private int[] rootBasePadding;

    // Pads the root for the display cutout, less the terms container's bottom margin
    public WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        DisplayCutoutCompat displayCutoutCompat = windowInsets.getDisplayCutout();
        if (displayCutoutCompat != null) {
            int marginOffset = 0;
            // The safe top inset is read only on API P and up; older releases count it as 0.
            int cutoutHeight = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? displayCutoutCompat.getSafeInsetTop() : 0;
            View rootView = findViewById(R.id.main_root);
            View termsContainer = findViewById(R.id.text_main_terms_container);
            if (termsContainer.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                marginOffset = ((ConstraintLayout.LayoutParams) termsContainer.getLayoutParams()).bottomMargin;
            } else if (termsContainer.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                marginOffset = ((LinearLayout.LayoutParams) termsContainer.getLayoutParams()).bottomMargin;
            }
            // The bottom padding is the cutout height minus the terms container's bottom margin. A
            // margin from neither layout param type counts as 0.
            int bottomPadding = cutoutHeight - marginOffset;
            // Saved once, on the first inset pass, so repeated passes add the inset to the same
            // base instead of stacking it. For example, base padding 16/16 with a cutout of 80 and
            // a margin of 24 gives top 96 and bottom 72 on every pass.
            if (rootBasePadding == null)
                rootBasePadding = new int[]{rootView.getPaddingTop(), rootView.getPaddingBottom()};
            rootView.setPadding(rootView.getPaddingLeft(), rootBasePadding[0] + cutoutHeight, rootView.getPaddingRight(), rootBasePadding[1] + bottomPadding);
        }
        return windowInsets;
    }

    /**
     * Pushes the terms text down into any space left under the background image and login
     * controls. With a 2000 px screen, a 60 px status bar and a 120 px nav bar, the total is 2180;
     * a 1200 px image and 700 px of controls leave 280 px of top padding. If there is no spare
     * room the padding is left alone.
     */
    public Unit adjustLoginLayout() {
        int remainingSpace = ViewUtils.getScreenHeight() + ViewUtils.getStatusBarHeightFromResources(this) + ViewUtils.getNavigationBarHeight(this);
        int controlsHeight = ((LoginViewHolder) loginViews).loginFlow.getHeight();
        int parallaxHeight = ((LoginViewHolder) loginViews).bgImage.getHeight();
        int termsTopMargin = remainingSpace - parallaxHeight - controlsHeight;
        if (remainingSpace > parallaxHeight + controlsHeight) {
            loginViews.termsText.setPadding(ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto), termsTopMargin, ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto), ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro));
        }

        // If the Facebook label wraps onto a second line, all three buttons drop to the smaller
        // text size together so they stay the same size.
        if (loginViews.facebookButton.getLineCount() > 1) {
            loginViews.facebookButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimension(R.dimen.sushi_textsize_300));
            loginViews.signupButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimension(R.dimen.sushi_textsize_300));
            loginViews.googleButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimension(R.dimen.sushi_textsize_300));
            loginViews.facebookButton.setIconPadding(ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro));
        }
        // Returns null in place of a Unit value.
        return null;
    }

    /**
     * Creates the account for a token-less OTP user from the stored hash plus the entered name and
     * email. The listener replaces the response's name and email with the entered values before
     * handing it to handleOtpResponse. With no repository, nothing is sent and no progress is
     * shown.
     */
    public final void loginWithPersonalDetails(final String hash, final String name, final String email) {
        CreateUserRequest request = new CreateUserRequest(hash, name, email);
        LoginRepository.OtpVerificationListener listener = new LoginRepository.OtpVerificationListener() {
            @Override
            public void onOtpVerified(LoginOTPVerificationResponse response) {
                response.setName(name);
                response.setEmail(email);
                ZomatoActivity.onOtpVerified(ZomatoActivity.this, response);
                ZomatoActivity.this.hideProgress();
            }

            @Override
            public void onError(String s, String s1) {
                // The first error argument is shown as a short toast, and the dialog is then
                // dismissed.
                Toast.makeText(ZomatoActivity.this.getApplicationContext(), s, Toast.LENGTH_SHORT).show();
                ZomatoActivity.dismissProgressFrom(ZomatoActivity.this);
            }

            @Override
            public void onStart() {
                ZomatoActivity.showVerifyingMessage(ZomatoActivity.this, ResourceUtils.getString(R.string.verifying_creds));
            }
        };
        LoginRepository loginManager = getLoginManager();
        if (loginManager != null) {
            // onStart is called directly, before the request is queued, so the progress dialog is
            // up while the call runs.
            listener.onStart();
            LoginApi api = loginManager.getLoginService();
            Map<String, String> versionMap = NetworkUtils.getVersionMap();
            api.createUser(request.getHash(), request.getName(), request.getEmail(), versionMap).enqueue(new CreateUserCallback(listener));
        }

    }

    /**
     * Pushes 92, which back cannot pop, and shows the personal details sheet. Submit is enabled
     * only when the name already has text. An impression event is sent each time the sheet opens.
     */
    public void openPersonalDetails() {
        backStack.push(92);
        ZTextInputField nameInput = personalDetailsViews.nameField;
        ViewUtils.showSoftKeyboard(ZomatoActivity.this, nameInput.getEditText());
        loginViews.pageContainer.setBackgroundColor(ResourceUtils.getColor(R.color.sushi_white));
        nameLength = nameInput.getEditText().length();
        personalDetailsViews.submitButton.setEnabled(nameLength > 0);
        nameInput.setTextWatcher(new PhoneTextWatcher2(this, 0));

        personalDetailsViews.submitButton.setOnClickListener(new ContinueClickListener(this));
        getTracker().animateSlideIn(personalDetailsViews.container, screenHeight);
        AnalyticsEvent.EventBuilder eventBuilder = AnalyticsEvent.newBuilder();
        eventBuilder.eventName = "personal_details_impression";
        eventBuilder.variable1 = "app_login";
        eventBuilder.variable2 = "";
        eventBuilder.variable3 = "";
        eventBuilder.variable4 = "";
        eventBuilder.variable5 = "";
        eventBuilder.variable6 = "";
        eventBuilder.send();
    }

    /**
     * Pushes 90 and starts the resend countdown. With a retry interval of 30 the label reads
     * "00:30" and the timer runs 30000 ms in 1000 ms ticks. Both resend controls are disabled
     * until the timer re-enables them.
     */
    public void openVerifyEmail() {
        backStack.push(90);
        loginViews.pageContainer.setBackgroundColor(ResourceUtils.getColor(R.color.sushi_white));

        ZButton resendButton = otpInputViews.resendButton;
        int timer = loginDetails.getRetryInterval();
        StringBuilder stringBuilder = new StringBuilder("00:");
        String formatted = stringBuilder.append(timer < 10 ? (Object) ("0" + timer) : (Object) Integer.valueOf(timer)).toString();
        resendButton.setText(ResourceUtils.getStringWithArgs(R.string.resend_verification_email_cdown, formatted));
        resendButton.setEnabled(false);

        ZTextView resendTextView = otpViews.resendLink;
        resendTextView.setEnabled(false);
        resendTextView.setTextColor(r0.V0(ZomatoActivity.this, android.R.attr.textColorSecondary));
        ZTextView countdown = otpViews.resendTimer;
        countdown.setVisibility(View.VISIBLE);
        long retryInterval = loginDetails.getRetryInterval() * 1000;
        countdown.setText(formatted);
        // Only the first call builds a timer, using that call's interval. Later calls cancel and
        // restart the same timer with the duration it was built with.
        if (resendTimer != null)
            resendTimer.cancel();
        else
            resendTimer = new ResendTimerCountdown(this, retryInterval, 1000, countdown, resendButton, resendTextView);
        resendTimer.start();
        otpViews.emailSubtext.setText(loginDetails.getVerifyMessage());
        getTracker().animateSlideIn(otpViews.rootView, screenHeight);
    }

    /**
     * Hides the keyboard and disables submit before sending an OTP to the typed email. Empty text
     * sends nothing, but api_login_intent is tracked whenever the field has an Editable.
     */
    public void onEmailLoginClicked() {
        InputMethodManager imm =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(loginViews.rootView.getWindowToken(), 0);
        emailLoginViews.submitButton.setEnabled(false);
        Editable text = emailLoginViews.emailInput.getEditText().getText();
        if (text != null) {
            String email = text.toString();
            if (!email.isEmpty())
                sendOtp(new OtpData(email), new EmailOtpCallback(this, email));
            getTracker().trackAction("api_login_intent");
        }
    }

    /**
     * Requires an identifier hash from an earlier OTP response. An email that is empty or only
     * spaces, such as "  ", opens the continue-without-email dialog instead of sending. A filled
     * email with an empty name does nothing.
     */
    public void onPersonalDetailsSubmitClicked() {
        ViewUtils.hideKeyboard(this);
        Editable name = personalDetailsViews.nameField.getEditText().getText();
        Editable email = personalDetailsViews.emailField.getEditText().getText();
        if (name != null && email != null && !TextUtils.isEmpty(identifierHash)) {
            String nameString = name.toString();
            String emailString = email.toString();
            LoginAnalytics.INSTANCE.trackEventChecked("personal_details_submit_tapped", "app_login", "", emailString,
                    nameString, "", "");
            if (!TextUtils.isEmpty(emailString) && !emailString.trim().equals("")) {
                if (!TextUtils.isEmpty(nameString)) {
                    loginWithPersonalDetails(identifierHash, nameString, emailString);
                }
            } else {
                AnalyticsEvent.EventBuilder eventBuilder = AnalyticsEvent.newBuilder();
                eventBuilder.eventName = "continue_without_email_popup_impression";
                eventBuilder.variable1 = "app_login";
                eventBuilder.variable2 = "";
                eventBuilder.variable3 = "no";
                eventBuilder.variable4 = "";
                eventBuilder.variable5 = "";
                eventBuilder.variable6 = "";
                eventBuilder.send();
                PermissionDialog.Builder dialogBuilder = new PermissionDialog.Builder(this);
                dialogBuilder.title = ResourceUtils.getString(R.string.continue_without_email);
                dialogBuilder.message = ResourceUtils.getString(R.string.continue_without_email_desc);
                dialogBuilder.positiveText = ResourceUtils.getString(R.string.add_email);
                dialogBuilder.negativeText = ResourceUtils.getString(R.string.ui_kit_continue);
                // The dialog listener receives the entered name and email, so the user can
                // continue or go back and add an email.
                dialogBuilder.clickListener = new ContinueWithoutEmailPopupListener(this, nameString, emailString);
                dialogBuilder.show();
            }
        }
    }

    /**
     * Sends an email sign-up when both fields are non-empty. The email is first stored as
     * loginDetails' title so startPendingLogin can resend to it. The request is queued through
     * LoginDetailsRetryCallback with an EMAIL_SIGN_UP listener, and the sign-up analytics fire
     * even when a field is empty.
     */
    public void onSignUpClicked() {
        InputMethodManager imm =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(loginViews.rootView.getWindowToken(), 0);
        Editable name = signupViews.nameInput.getEditText().getText();
        Editable email = signupViews.emailInput.getEditText().getText();
        if (name != null && email != null) {
            String nameString = name.toString();
            String emailString = email.toString();
            if (!TextUtils.isEmpty(emailString) && !TextUtils.isEmpty(nameString)) {
                loginDetails.setTitle(emailString);
                SignUpWithOtpData signupRequest = new SignUpWithOtpData(emailString, nameString);
                LoginRepository loginManager = getLoginManager();
                if (loginManager != null) {
                    LoginSourceListener listener = new LoginSourceListener(LoginSource.EMAIL_SIGN_UP, this);
                    listener.onStart();
                    LoginApi api = loginManager.getLoginService();
                    Map<String, String> versionMap = NetworkUtils.getVersionMap();
                    api.signUp(signupRequest.getEmail(), signupRequest.getName(), versionMap).enqueue(new LoginDetailsRetryCallback(loginManager, listener));
                }
            }
            getTracker().trackAction("api_signup_intent");
            CleverTapManager.INSTANCE.pushEvent(AnalyticsEvents.createEvent("Signup_Button_Tapped"));
        }
    }
}
