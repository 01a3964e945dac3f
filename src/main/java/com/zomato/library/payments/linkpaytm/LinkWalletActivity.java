/*
 * Shows a form for linking a wallet or postpaid account by email and phone. The form is pre-filled
 * from a LinkWalletModel that either arrives serialized in the extras or is built from them by
 * LinkWalletPresenter. When the extras set auth_type_otp, the form is hidden and the presenter
 * goes straight to the create-wallet step with the passed track id and OTP message. Text watchers
 * enable Continue only while the email is valid and the phone is non-empty. Continue, back and
 * field focus changes send analytics events. A result for request code 1037 writes a new country
 * id and ISD code into the model and redraws the form.
 */
package com.zomato.library.payments.linkpaytm;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.zomato.commons.common.RepositoryNeverInitializedException;
import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.ui.android.baseClasses.ZToolBarActivity;
import com.zomato.ui.android.buttons.ZUKButton;
import com.zomato.ui.android.nitro.editText.IsdEditText;
import com.zomato.ui.android.nitro.editText.ZEditTextFinal;
import com.zomato.ui.lib.molecules.ZTextInputField;

import com.library.zomato.tracking.EventTracker;
import app.analytics.event.AnalyticsEvent;
import app.resources3.ResourceUtils;
import d.b.b.b.q0.header.view.SectionViewHolder;
import core.ui.payments.lib.Ids;
import core.ui.payments.lib.Layouts;
import core.ui.payments.lib.Strings;
import app.wallet.link.LinkWalletPresenter;
import app.wallet.link.LinkWalletView;
import app.utils.ActivityUtils;

public class LinkWalletActivity extends ZToolBarActivity implements LinkWalletView {

    /**
     * Set in onCreate from the serialized extra or by the presenter; it stays null in OTP mode.
     */
    public LinkWalletModel model;
    /**
     * Built from the inflated layout, so it can only be created after setContentView.
     */
    public LinkWalletViews views;
    public LinkWalletPresenter presenter;
    public Bundle extras;
    public String trackId;
    public String otpMessage;
    /**
     * Set when the email field gains focus, so the "entered" event fires once on the next loss of
     * focus rather than on every blur.
     */
    public boolean emailEdited = false;
    /**
     * True only when launched in OTP mode; onBackPressed reads it.
     */
    public boolean otpMode = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.activity_link_paytm);
        setToolbarTitleAndIcon("", true, 0, null);

        extras = getIntent().getExtras();
        presenter = new LinkWalletPresenter(this);
        // LinkWalletViews calls findViewById in its constructor, so it must come after
        // setContentView.
        views = new LinkWalletViews();

        if(extras != null) {
            extras.getBoolean("remove_promo", false);
        }

        // The OTP branch hides the whole form through the presenter's view, which is this
        // activity. It skips populateWallet and bindViews, so no watchers or click listener are
        // attached.
        if(extras != null && extras.containsKey("auth_type_otp") && extras.getBoolean("auth_type_otp")) {
            ((LinkWalletActivity) presenter.view).views.parentLayout.setVisibility(View.GONE);
            trackId = extras.getString("track_id");
            otpMessage = extras.getString("otp_message");
            otpMode = true;
            presenter.showCreateWalletFragment();
        } else if(extras != null && extras.containsKey("link_wallet_model") && extras.getSerializable("link_wallet_model") != null) {
            model = (LinkWalletModel) extras.getSerializable("link_wallet_model");
            populateWallet(model);
            bindViews(views);
            if(TextUtils.isEmpty(model.email) || TextUtils.isEmpty(model.phone)) {
                disableContinue();
            }
        } else if(extras == null) {
            // Without extras there is no wallet subtype to build the model from, so the screen closes.
            finish();
        } else {
            // Otherwise the presenter builds the model from the extras. A
            // RepositoryNeverInitializedException is logged and the screen closes instead of
            // showing an empty form.
            try {
                model = presenter.buildLinkWalletModel(extras);
                populateWallet(model);
                bindViews(views);
                if(TextUtils.isEmpty(model.email) || TextUtils.isEmpty(model.phone)) {
                    disableContinue();
                }
            } catch (RepositoryNeverInitializedException e) {
                ZCrashLogger.logExceptionAsync(e);
                finish();
            }
        }
    }

    /**
     * Turns off both enabled and clickable, so the button neither looks active nor takes taps; the
     * watchers turn both back on together.
     */
    public void disableContinue() {
        if(views != null) {
            views.continueButton.setEnabled(false);
            views.continueButton.setClickable(false);
        }
    }

    /**
     * Runs after populateWallet, so the text pre-filled there does not pass through the watchers.
     * That is why onCreate decides the initial Continue state itself.
     */
    public void bindViews(LinkWalletViews views) {
        views.continueButton.setOnClickListener(new ContinueClickListener());
        views.emailField.setTextWatcher(new EmailTextWatcher(views.emailField));
        views.mobileField.setTextWatcher(new PhoneTextWatcher(views.mobileField));

        views.emailField.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus logs a tap with the current email text and marks the field as
                // edited. The next loss of focus logs the final text once and clears the mark.
                if (hasFocus) {
                    emailEdited = true;
                    String url = views.emailField.getInputText().toString();
                    AnalyticsEvent.Builder builder = AnalyticsEvent.builder();
                    builder.eventName = "O2PaymentMethodDetailsEmailTapped";
                    builder.details = url;
                    EventTracker.track(builder.build(), "");
                } else if (emailEdited) {
                    if (views.emailField.getInputText().toString() != null) {
                        emailEdited = false;
                        AnalyticsEvent.Builder builder = AnalyticsEvent.builder();
                        builder.eventName = "O2PaymentMethodDetailsEmailEntered";
                        builder.details = views.emailField.getInputText().toString();
                        EventTracker.track(builder.build(), "");
                    }
                }
            }
        });

        views.mobileField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // A phone entry is logged only when focus leaves a non-empty field, with the
                // number as the event value.
                if (!hasFocus && !TextUtils.isEmpty(views.mobileField.getText())) {
                    AnalyticsEvent.Builder builder = AnalyticsEvent.builder();
                    builder.eventName = "O2PaymentMethodDetailsPhoneNumberEntered";
                    builder.value = views.mobileField.getText();
                    builder.details = "[\"email\", \"phone\"]";
                    EventTracker.track(builder.build(), "");
                }
            }
        });
    }

    /**
     * Writes the model into the form: email and phone text, a hint naming the wallet in upper
     * case, a fixed country code, and a header. Returns without touching the views when the model
     * is null. onActivityResult calls it again to show a changed country.
     */
    public void populateWallet(LinkWalletModel model) {
        if(model == null) {
            return;
        }
        views.emailField.setTextWithSelection(model.email);
        if(! TextUtils.isEmpty(model.walletName)) {
            views.emailField.setHint(String.format(ResourceUtils.getString(Strings.payment_wallet_email_hint),
                    model.walletName.toUpperCase()));
        }

        views.mobileField.setTextWithSelection(model.phone);
        // The ISD field shows "+" followed by the stored code, so a code of "91" is shown as
        // "+91". It is disabled so the code cannot be typed over.
        views.isdField.setCountry(model.countryId, "+" + model.countryIsdCode, false);
        views.isdField.setEnabled(false);

        // A new holder is made around the same header view on each call, so repeated calls simply
        // overwrite the title and subtitle.
        SectionViewHolder sectionViewHolder = new SectionViewHolder(views.headerView);

        // Only the exact category "postpaid_wallets" gets the account texts; any other value,
        // including null, gets the wallet texts.
        if("postpaid_wallets".equals(model.paymentCategory)) {
            sectionViewHolder.titleView.setText(String.format(ResourceUtils.getString(Strings
                    .payments_account_header_title), model.walletName));
            sectionViewHolder.subtitleView.setText(ResourceUtils.getString(Strings
                    .payments_link_account_header_subtitle));
        } else {
            sectionViewHolder.titleView.setText(String.format(ResourceUtils.getString(Strings
                    .payments_wallet_header_title), model.walletName));
            sectionViewHolder.subtitleView.setText(ResourceUtils.getString(Strings
                    .payments_link_wallet_header_subtitle));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results for request code 1037 are handled. The integer ISD code is
        // turned into a string, so 91 becomes "91", before the form is redrawn.
        if(requestCode == 1037 && resultCode == RESULT_OK) {
            int countryId = data.getExtras().getInt("country_id");
            String countryIsdCode = "" + data.getExtras().getInt("country_isd_code");
            model.setCountryId(countryId);
            model.setCountryIsdCode(countryIsdCode);
            populateWallet(model);
        }
    }

    /**
     * On each phone edit, non-empty text enables Continue if the email field holds a valid
     * address, and empty text disables it. The activity is reached through presenter.view cast to
     * LinkWalletActivity, with every step checked for null.
     */
    public class PhoneTextWatcher implements TextWatcher {
        public ZEditTextFinal phoneField;

        public PhoneTextWatcher(ZEditTextFinal phoneField) {
            this.phoneField = phoneField;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            LinkWalletPresenter linkPresenter = presenter;
            if(linkPresenter != null) {
                String text = s.toString();
                // For example, typing one digit with a valid email already entered enables
                // Continue, while deleting back to an empty field disables it whatever the email
                // holds.
                if (text != null && text.length() >= 1) {
                    LinkWalletView view = linkPresenter.view;
                    if (view != null) {
                        LinkWalletActivity activity = (LinkWalletActivity) view;
                        LinkWalletPresenter activityPresenter = activity.presenter;
                        // Continue is enabled only once the email is valid as well
                        if (activityPresenter != null && ActivityUtils.isValidEmail(activity.views.emailField.getInputText().toString())) {
                            LinkWalletView activityView = activityPresenter.view;
                            if (activityView != null) {
                                LinkWalletActivity target = (LinkWalletActivity) activityView;
                                LinkWalletViews targetViews = target.views;
                                if (targetViews != null) {
                                    targetViews.continueButton.setEnabled(true);
                                    target.views.continueButton.setClickable(true);
                                }
                            }
                        }
                    }
                } else {
                    LinkWalletView view = linkPresenter.view;
                    if (view != null) {
                        ((LinkWalletActivity) view).disableContinue();
                    }
                }
            }
        }
    }

    /**
     * On each email edit, a valid address clears the field error and enables Continue if the phone
     * field is non-empty. An invalid address disables Continue and shows the email error text.
     */
    public class EmailTextWatcher implements TextWatcher {
        public ZTextInputField emailField;

        public EmailTextWatcher(ZTextInputField emailField) {
            this.emailField = emailField;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            LinkWalletPresenter linkPresenter = presenter;
            if(linkPresenter != null) {
                String text = s.toString();
                if (ActivityUtils.isValidEmail(text)) {
                    LinkWalletView view = linkPresenter.view;
                    if (view != null) {
                        LinkWalletActivity activity = (LinkWalletActivity) view;
                        LinkWalletViews activityViews = activity.views;
                        if (activityViews != null) {
                            activityViews.emailField.setError("");
                        }
                        LinkWalletPresenter activityPresenter = activity.presenter;
                        if (activityPresenter != null) {
                            // Continue is enabled only once a phone number is present as well
                            String phone = activity.views.mobileField.getText();
                            // A valid email alone is not enough; an empty phone field leaves
                            // Continue as it was.
                            if (phone != null && phone.length() >= 1) {
                                LinkWalletView activityView = activityPresenter.view;
                                if (activityView != null) {
                                    LinkWalletActivity target = (LinkWalletActivity) activityView;
                                    LinkWalletViews targetViews = target.views;
                                    if (targetViews != null) {
                                        targetViews.continueButton.setEnabled(true);
                                        target.views.continueButton.setClickable(true);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    LinkWalletView view = linkPresenter.view;
                    if (view != null) {
                        ((LinkWalletActivity) view).disableContinue();
                        LinkWalletViews errorViews = ((LinkWalletActivity) linkPresenter.view).views;
                        if (errorViews != null) {
                            errorViews.emailField.setError(ResourceUtils.getString(Strings.payments_link_wallet_email_error));
                        }
                    }
                }
            }
        }
    }

    /**
     * An inner class, so its constructor can call the activity's findViewById. The casts expect
     * the layout to hold these widget types at these ids.
     */
    public class LinkWalletViews {
        public ZUKButton continueButton;
        public ZTextInputField emailField;
        public ZEditTextFinal mobileField;
        public IsdEditText isdField;
        public View headerView;
        public View parentLayout;

        public LinkWalletViews() {
            continueButton = (ZUKButton) findViewById(Ids.continue_button);
            emailField = (ZTextInputField) findViewById(Ids.email_edit_text);
            mobileField = (ZEditTextFinal) findViewById(Ids.mobile_edit_text);
            isdField = (IsdEditText) findViewById(Ids.isd_text);
            headerView = findViewById(Ids.header_view);
            parentLayout = findViewById(Ids.parent_layout);
        }
    }

    /**
     * Logs the Continue tap, then hands off to the presenter's create-wallet step. It only fires
     * while the watchers have the button enabled.
     */
    public class ContinueClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            AnalyticsEvent.Builder builder = AnalyticsEvent.builder();
            builder.eventName = "O2PaymentMethodDetailsContinueTapped";
            builder.details = "[\"email\", \"phone\"]";
            EventTracker.track(builder.build(), "");
            presenter.showCreateWalletFragment();
        }
    }

    @Override
    public void onBackPressed() {
        // In OTP mode, finish is requested first. In both modes the back tap is then logged and
        // the default back handling runs.
        if(otpMode) {
            finish();
        }
        AnalyticsEvent.Builder builder = AnalyticsEvent.builder();
        builder.eventName = "O2PaymentMethodDetailsBackTapped";
        builder.details = "[\"email\", \"phone\"]";
        EventTracker.track(builder.build(), "");
        super.onBackPressed();
    }
}
