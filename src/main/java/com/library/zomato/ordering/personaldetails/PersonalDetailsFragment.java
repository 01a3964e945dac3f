/*
 * Runs phone verification on the personal-details screen. Pressing continue saves the entered
 * name, updates a changed profile name for logged-in users, then either requests an SMS code or
 * completes verification on the host activity. The view model's verify-phone result is handled in
 * onPhoneVerificationResult: errors are toasted, a verified phone goes to the activity, and
 * otherwise the code-check fragment is shown. While logged out, a callback kept in a shared store
 * flags a refresh that onResume runs as a background task. onDestroy removes that callback from
 * the store.
 */
package com.library.zomato.ordering.personaldetails;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import com.library.zomato.ordering.loginless.UserLoggedInAction;
import com.library.zomato.ordering.loginless.UserLoggedInCallBack;
import com.library.zomato.ordering.loginless.UserLoggedInCallBackForwarder;
import com.library.zomato.ordering.loginless.UserLoggedInCallBackObject;
import com.library.zomato.ordering.order.CheckPhoneVerificationFragment;
import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.commons.network.Resource;
import com.zomato.ui.android.activities.personaldetails.BasePersonalDetailsFragment;
import com.zomato.ui.android.countrychooser.CountryChooserActivity;
import com.zomato.ui.android.utils.ViewUtils;

import app.resources3.ResourceUtils;
import app.resources3.SharedPrefs;
import app.verify.model.VerifyPhoneResponse;
import app.core.ui.kit.verification.details.PersonalDetailsModel;
import d.b.b.b.phone.listeners.ProviderUpdater;
import app.view.ids.DimenRes;
import app.view.ids.StringRes;
import app.view.ids.ViewIds;
import app.library.ordering.base.callbacks.UserLoggedInCallbackStore;
import app.ordering.personaldetails.PhoneVerificationTracker;
import app.ordering.personaldetails.PrerequisitesFetchTask;
import app.analytics2.OrderUtils;
import app.analytics3.JumboFacade;
import app.analytics.event.AnalyticsEvent;

import java.util.Iterator;

public class PersonalDetailsFragment extends BasePersonalDetailsFragment {

    /**
     * Used as the back-stack name when the code-check fragment is pushed.
     */
    public static final String TAG = PersonalDetailsFragment.class.getSimpleName();

    /**
     * Set by the login callback and cleared in onResume after one refresh task is started.
     */
    public boolean refreshOnResume = false;
    public UserLoggedInCallBack userLoggedInCallBack;
    /**
     * Set when a country is picked in the chooser. It forces an SMS request on continue even when
     * the number matches the verified hint.
     */
    public boolean countryChanged;

    @Override
    public void initViews() {
        // ContinueClickListener calls this tracker for the submit and OTP-request events.
        presenter = new PhoneVerificationTracker(this);
    }

    @Override
    public void initPresenter() {
        // Refresh on the next resume once the user logs in
        if (!OrderUtils.isLoggedIn()) {
            // A new callback object is created each time this runs while logged out.
            userLoggedInCallBack =
                    new UserLoggedInCallBack() {
                        @Override
                        public void userHasLoggedIn() {
                            refreshOnResume = true;
                        }

                        @Override
                        public UserLoggedInAction getUserLoggedInAction() {
                            return UserLoggedInAction.REFRESH;
                        }
                    };

            // Register the callback only if it is not registered yet
            boolean alreadyRegistered = false;
            // Looks for this exact callback by reference, so only the object just created can
            // match.
            Iterator<UserLoggedInCallBackObject> iterator = UserLoggedInCallbackStore.callbacks.iterator();
            while (iterator.hasNext()) {
                if (userLoggedInCallBack == iterator.next().getListener()) {
                    alreadyRegistered = true;
                    break;
                }
            }
            if (!alreadyRegistered) {
                // onDestroy removes this entry using the same reference comparison against
                // getListener.
                UserLoggedInCallbackStore.callbacks.add(
                        new UserLoggedInCallBackForwarder(userLoggedInCallBack, userLoggedInCallBack));
            }
        }

        // The page view is posted on every call, whether or not the user is logged in.
        AnalyticsEvent.Builder builder = AnalyticsEvent.newBuilder();
        builder.eventName = "PhoneNumberVerificationPageView";
        builder.variable1 = String.valueOf(detailsModel.resId);
        JumboFacade.postEvent(builder.build(), "");
    }

    @Override
    public void bindViews(final PersonalDetailsViews views) {
        // With a null views object the screen gets no listeners.
        if (views != null) {
            views.continueButton.setOnClickListener(new ContinueClickListener());
            views.mobileEditText.setTextWatcher(new MobileTextWatcher());
            views.nameEditText.setTextWatcher(new NameTextWatcher());
        }
    }

    @Override
    public void bindDetails(PersonalDetailsModel details) {
        if (views == null) {
            return;
        }

        if (getActivity() != null) {
            // The host is cast without a type check, so this fragment expects
            // PersonalDetailsActivity. Request code 102 shows the step header with its subtitle;
            // any other code shows the plain header with an empty subtitle.
            if (((PersonalDetailsActivity)getActivity()).requestCode == 102) {
                views.header.bindTexts(
                        ResourceUtils.getString(StringRes.order_personal_details_step_header),
                        ResourceUtils.getString(StringRes.order_personal_details_step_subtitle));
            } else {
                views.header.bindTexts(
                        ResourceUtils.getString(StringRes.order_personal_details_header),
                        "");
            }
        }

        // Request code 1037 is how both onActivityResult methods recognise the country chooser's
        // reply.
        views.isdEditText.setOnClickListener(
                v ->
                        PersonalDetailsFragment.this.startActivityForResult(
                                new Intent(
                                        PersonalDetailsFragment.this.getActivity(),
                                        CountryChooserActivity.class),
                                1037));

        // A non-empty name already in the model makes the mobile field read-only.
        if (!TextUtils.isEmpty(details.name)) {
            views.mobileEditText.disableInput();
        }

        View mobileEditText = views.mobileEditText;
        int leftMargin = ResourceUtils.getDimensionPixelOffset(DimenRes.nitro_padding_16);
        int topMargin = ResourceUtils.getDimensionPixelOffset(DimenRes.corner_radius_tiny);
        // Margins are applied only when the layout params support them; otherwise the field keeps
        // its layout. requestLayout makes the new margins take effect.
        if (mobileEditText.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) mobileEditText.getLayoutParams())
                    .setMargins(leftMargin, topMargin, 0, 0);
            mobileEditText.requestLayout();
        }
    }

    /**
     * Any exception here, for example from a null host activity or root view, is logged instead of
     * thrown.
     */
    public final void hideKeyboard() {
        try {
            InputMethodManager imm =
                    (InputMethodManager) hostActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(rootView.getRootView().getWindowToken(), 0);
        } catch (Exception e) {
            ZCrashLogger.logExceptionAsync(e);
        }
    }

    /**
     * Handles each verify-phone result according to its status. A null result is treated like an
     * error without server data.
     */
    public void onPhoneVerificationResult(Resource<VerifyPhoneResponse> phoneVerificationResult) {
        if (phoneVerificationResult != null) {
            switch (phoneVerificationResult.status) {
                case ERROR:
                    if (views != null) {
                        views.continueButton.setLoading(false);
                    }
                    String toastMessage = ResourceUtils.getString(StringRes.error_try_again);

                    // A non-empty server message replaces the generic error text.
                    VerifyPhoneResponse response = phoneVerificationResult.data;
                    if (response != null && !TextUtils.isEmpty(response.getMessage())) {
                        toastMessage = response.getMessage();
                    }

                    // The keyboard is hidden only for a logged-out user whom the server flags with
                    // showLogin equal to 1. The toast is shown either way.
                    if (!OrderUtils.isLoggedIn() && response != null && response.getShowLogin() == 1) {
                        hideKeyboard();
                    }

                    Toast.makeText(hostActivity, toastMessage, Toast.LENGTH_SHORT).show();
                    break;
                case LOADING:
                    views.continueButton.setLoading(true);
                    break;
                case SUCCESS:
                    if (views != null) {
                        views.continueButton.setLoading(false);
                    }
                    VerifyPhoneResponse verifyPhoneResponse = phoneVerificationResult.data;
                    if (verifyPhoneResponse == null) {
                        break;
                    }
                    // Code 1 means the number is verified outright. Any other code means a code
                    // check follows, so the verification details go into the arguments.
                    if (verifyPhoneResponse.getCode() == 1) {
                        // Phone Verification Successful
                        if (!TextUtils.isEmpty(verifyPhoneResponse.getMessage())) {
                            toastMessage = verifyPhoneResponse.getMessage();
                        } else {
                            toastMessage = ResourceUtils.getString(StringRes.phone_verified);
                        }

                        Toast.makeText(hostActivity, toastMessage, Toast.LENGTH_LONG).show();
                        InputMethodManager imm =
                                (InputMethodManager) hostActivity.getSystemService(
                                        Context.INPUT_METHOD_SERVICE);
                        // Hides the keyboard, then reports the typed number and the model's
                        // country id to the host, which must be PersonalDetailsActivity.
                        imm.hideSoftInputFromWindow(views.mobileEditText.getRootView().getWindowToken(),
                                0);
                        ((PersonalDetailsActivity) hostActivity)
                                .onPhoneVerified(
                                        views.mobileEditText.getText(),
                                        String.valueOf(detailsModel.countryId));
                    } else {
                        // Check Phone Verification called
                        arguments.putInt("verification_request_id",
                                verifyPhoneResponse.getRequestId());
                        // The whole arguments bundle, now holding the request id, code, phone,
                        // country id and IVR flag, is handed to the code-check fragment below.
                        arguments.putString("verification_code",
                                verifyPhoneResponse.getVerificationCode());
                        arguments.putString("verfication_phone",
                                views.mobileEditText.getText());
                        arguments.putString("verification_country_id",
                                String.valueOf(detailsModel.countryId));
                        arguments.putBoolean("ivr_verification_flag",
                                detailsModel.ivrFlag);

                        ProviderUpdater.INSTANCE.installProvider(
                                getActivity(), null);
                        //Starting CheckPhoneVerificationFragment
                        CheckPhoneVerificationFragment checkPhoneVerificationFragment =
                                new CheckPhoneVerificationFragment();
                        checkPhoneVerificationFragment.setArguments(arguments);
                        // Without an attached activity the arguments are still filled, but no
                        // fragment is shown.
                        if (getActivity() != null) {
                            FragmentTransaction transaction =
                                    getActivity()
                                            .getSupportFragmentManager()
                                            .beginTransaction()
                                            .replace(
                                                    ViewIds.frame_layout_container,
                                                    checkPhoneVerificationFragment);
                            // Pushed onto the back stack under TAG, so pressing back returns to
                            // this form.
                            transaction.addToBackStack(TAG);
                            transaction.commit();
                        }
                    }
                    break;
            }
        } else {
            if (views != null) {
                views.continueButton.setLoading(false);
            }
            String toastMessage = ResourceUtils.getString(StringRes.error_try_again);
            Toast.makeText(hostActivity, toastMessage, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For request code 0 with data, a reply whose action is select_country and which carries a
        // country_id updates the model, then the base class handles the result. For request code
        // 1037, the country id and ISD code both change and are shown in the ISD field; for
        // example, ISD code 91 displays as "+91".
        if (requestCode == 0 && data != null) {
            Bundle extras = data.getExtras();
            if (extras != null
                    && extras.containsKey("action")
                    && extras.getString("action").equals("select_country")
                    && extras.containsKey("country_id")) {
                detailsModel.countryId = extras.getInt("country_id");
            }
            super.onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == 1037
                && data != null) {
            // Makes the next continue request a new code even when the number itself is unchanged.
            countryChanged = true;
            detailsModel.countryId = data.getExtras().getInt("country_id");
            detailsModel.isdCode = data.getExtras().getInt("country_isd_code");
            views.isdEditText.setCountry(
                    detailsModel.countryId,
                    "+" + detailsModel.isdCode,
                    true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered once in onCreate, so every verify-phone result after creation is routed to
        // onPhoneVerificationResult.
        viewModel.getVerifyPhoneResult().observe(this, this::onPhoneVerificationResult);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UserLoggedInCallBack callBack = userLoggedInCallBack;
        if (callBack != null) {
            // Removes every store entry whose listener is this callback, duplicates included.
            // Removing through the iterator avoids a concurrent-modification error during the
            // loop.
            Iterator<UserLoggedInCallBackObject> iterator = UserLoggedInCallbackStore.callbacks.iterator();
            while (iterator.hasNext()) {
                if (callBack == iterator.next().getListener()) {
                    iterator.remove();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Starts a ResendCodeTask with the model's resId on the thread pool. The flag is cleared
        // so that later resumes do not start it again.
        if (refreshOnResume) {
            // The user has logged in while this screen was open
            new ResendCodeTask(detailsModel.resId).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

            refreshOnResume = false;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only the country id is written here, before the base class saves its own state.
        outState.putInt("country_id", detailsModel.countryId);
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean hasContent() {
        return true;
    }

    @Override
    public boolean onBackPressed() {
        // Hides the keyboard and returns false, leaving the back press to the normal handling.
        hideKeyboard();
        return false;
    }

    /**
     * {@link ContinueClickListener} extends BasePersonalDetailsFragment.HideKeyboardClickListener
     */
    public class ContinueClickListener extends HideKeyboardClickListener {

        /**
         * Nothing happens for a blank number; for example, "   " trims to length 0 and the click
         * is ignored.
         */
        @Override
        public void onClick(View v) {
            if (PersonalDetailsFragment.this.views != null
                    && views.mobileEditText.getText() != null
                    && views.mobileEditText.getText().trim().length() > 0) {
                presenter.trackSubmit(
                        detailsModel,
                        views.nameEditText.getText(),
                        views.mobileEditText.getText());

                // Saves the trimmed name as delivery_alias, which onPhoneVerified later reads for
                // its analytics events.
                SharedPrefs.putString2("delivery_alias",
                        views.nameEditText.getText().trim());

                ViewUtils.hideKeyboard(hostActivity);

                if (OrderUtils.isLoggedIn()) {
                    // Names are compared after trimming, so a stored " abc" and a typed "abc "
                    // count as unchanged and no profile update is sent.
                    boolean nameUnchanged =
                            detailsModel != null
                                    && detailsModel.name != null
                                    && detailsModel.name.trim().equals(views.nameEditText.getText().trim());

                    if (!nameUnchanged) {
                        viewModel.updateProfileName(views.nameEditText.getText().trim());
                    }
                }

                // The code request is skipped only when three things hold: the hint matches the
                // trimmed number, the model says it is verified, and no country was picked. For
                // example, hint "12345" with typed " 12345 " on a verified model completes at
                // once.
                boolean phoneUnchanged =
                        phoneHint != null
                                && phoneHint
                                .trim()
                                .equals(views.mobileEditText.getText().trim())
                                && detailsModel.isPhoneVerified;

                if (!phoneUnchanged || countryChanged) {
                    requestOtpViaSms(String.valueOf(detailsModel.resId));
                    presenter.trackOtpRequest(
                            detailsModel,
                            views.nameEditText.getText(),
                            views.mobileEditText.getText());
                } else {
                    // Phone unchanged. So bypass OTP.
                    try {
                        // The bypass reports the model's stored phone and country id, not the
                        // typed text.
                        if (getActivity() != null) {
                            ((PersonalDetailsActivity) getActivity())
                                    .completePhoneVerification(detailsModel.phone,
                                            Integer.toString(detailsModel.countryId));
                        }

                    } catch (ClassCastException e) {
                        // If the host is not PersonalDetailsActivity, the error is logged and the
                        // click ends without completing verification.
                        ZCrashLogger.logExceptionAsync(e);
                    }
                }
            }
        }
    }

    public class ResendCodeTask extends PrerequisitesFetchTask {
        /** The fragment that started the task (its outer instance), as the task's result handling reads it. */
        public final PersonalDetailsFragment fragment = PersonalDetailsFragment.this;

        /**
         * Passes resId to the base fetch task.
         */
        public ResendCodeTask(int resId) {
            super(resId);
        }
    }
}
