/*
 * Collects an email and a phone number to link a wallet or postpaid account, with a
 * WalletNavigator presenter created with this activity as its host. onCreate takes one of three
 * paths. An OTP flow hides the form and goes straight to openCreateWallet. A passed
 * LinkWalletModel fills the form. Otherwise a model is built from a wallet Subtype, and the
 * "amazon_pay" type skips the form. Two text watchers enable continue only when the email matches
 * a pattern and the phone is non-empty, and the continue button opens wallet creation.
 * populateFields prefers contact details from the PaymentMethodRequest, sets the title by payment
 * category and fetches wallet details, and tracker events are sent only when
 * PaymentsSdk.paymentsTracker is set.
 */
package payments.zomato.paymentkit.linkpaytm;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import app.ui.util2.r0;

import java.util.regex.Pattern;

import okhttp3.FormBody;

import payments.zomato.baseui.atoms.buttons.PaymentsButton;
import payments.zomato.baseui.atoms.textviews.PaymentsTextView;
import payments.zomato.baseui.molecules.inputfields.PaymentsTextInputField;
import payments.zomato.clientbridge.PaymentsTracker;
import app.color.ActivityExitHelper;
import payments.zomato.paymentkit.R;
import payments.zomato.paymentkit.base.BaseActivity;
import payments.ui.PaymentsSdk;
import com.zomato.library.payments.linkpaytm.LinkWalletModel;
import app.wallet.linkpaytm.WalletContract;
import app.wallet.linkpaytm.WalletHost;
import app.wallet.linkpaytm.WalletNavigator;
import app.wallet.linkpaytm.WalletResponseHandler;
import payments.zomato.paymentkit.paymentmethods.model.data.Subtype;
import payments.zomato.paymentkit.paymentszomato.model.PaymentMethodRequest;

public class LinkWalletActivity extends BaseActivity implements WalletHost {

    /**
     * Built in onCreate after setContentView, since the holder's constructor looks its views up in
     * the inflated layout. Everything that touches views relies on that order.
     */
    public LinkWalletViews views;

    public WalletContract presenter;
    public LinkWalletModel walletModel;
    public Bundle intentExtras;
    public PaymentMethodRequest paymentMethodRequest;
    /**
     * When true, back press calls finish().
     */
    public boolean otpFlowActive = false;
    public String trackId;
    public String otpMessage;
    /**
     * Set when the email field gains focus, so the "entered" event fires only on a focus loss that
     * follows a tracked gain.
     */
    public boolean emailFocused = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_link_paytm);
        intentExtras = getIntent().getExtras();
        presenter = new WalletNavigator(this);
        // The presenter is created before the views, but the branches below use both, so neither
        // may be moved after them.
        views = new LinkWalletViews();

        if (getIntent().getExtras() != null) {
            paymentMethodRequest = (PaymentMethodRequest) getIntent().getExtras().getSerializable("payment_method_request");
        } else {
            paymentMethodRequest = null;
        }

        // The OTP path hides the form by reaching the views through the navigator's host cast back
        // to LinkWalletActivity. It stores the track id and message but never populates fields or
        // attaches listeners.
        if (intentExtras != null && intentExtras.containsKey("auth_type_otp") && intentExtras.getBoolean("auth_type_otp")) {
            ((LinkWalletActivity) ((WalletNavigator) presenter).host).views.parentLayout.setVisibility(View.GONE);
            trackId = intentExtras.getString("track_id");
            otpMessage = intentExtras.getString("otp_message");
            otpFlowActive = true;
            ((WalletNavigator) presenter).openCreateWallet();

        } else if (intentExtras != null && intentExtras.containsKey("link_wallet_model") && intentExtras.getSerializable("link_wallet_model") != null) {
            walletModel = (LinkWalletModel) intentExtras.getSerializable("link_wallet_model");
            // populateFields runs before the emptiness check, so the check sees values copied from
            // the request or the model.
            populateFields(walletModel);
            setupListeners(views);
            if (TextUtils.isEmpty(views.emailField.getEditText().getText()) || TextUtils.isEmpty(views.phoneField.getEditText().getText())) {
                disableContinueButton();
            }
        } else {
            try {
                // This branch expects a non-null "walletsubtype" extra.
                // A payments kit whose service was never initialized makes the activity finish
                // instead of showing the form.
                Subtype walletSubtype = (Subtype) intentExtras.getSerializable("walletsubtype");
                // A null "walletsubtype" would throw a NullPointerException on the next lines,
                // which the catch below does not handle.
                walletModel = new LinkWalletModel();
                walletModel.walletName = walletSubtype.getDisplayText();
                walletModel.walletType = walletSubtype.getType();
                walletModel.paymentCategory = walletSubtype.getPaymentCategory();
                // For "amazon_pay" no fields are filled and no listeners are attached, so the form
                // is bypassed and wallet creation opens directly.
                if ("amazon_pay".equals(walletModel.walletType)) {
                    ((WalletNavigator) presenter).openCreateWallet();
                } else {
                    populateFields(walletModel);
                    setupListeners(views);
                }
                // Unlike the model branch, this check reads the request rather than the field
                // text. For example, a null request leaves both strings empty, so continue starts
                // disabled.
                String userEmail = "";
                String userPhone = "";
                if (paymentMethodRequest != null) {
                    userEmail = paymentMethodRequest.getEmail();
                    userPhone = paymentMethodRequest.getPhone();
                }

                if (TextUtils.isEmpty(userEmail) || TextUtils.isEmpty(userPhone)) {
                    disableContinueButton();
                }

            } catch (kotlin.UninitializedPropertyAccessException e) {
                // Ends the activity without showing the form when the payments service throws
                // UninitializedPropertyAccessException.
                finish();
            }

        }
    }

    /**
     * Wires the continue click, the two validating text watchers and the focus-based tracking. It
     * is called once per populated path, so calling it again would add duplicate text watchers.
     */
    public void setupListeners(LinkWalletViews views) {
        views.continueButton.setOnClickListener(new ContinueClickListener());

        views.emailField.getEditText().addTextChangedListener(new EmailTextWatcher(views.emailField.getEditText()));
        views.phoneField.getEditText().addTextChangedListener(new PhoneTextWatcher(views.phoneField.getEditText()));

        // Focus gain sends a "tapped" event with the current text and sets emailFocused. The next
        // focus loss sends an "entered" event and clears the flag.
        views.emailField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean isFocus) {
                if (isFocus) {
                    emailFocused = true;
                    if (views.emailField.getEditText().getText() != null) {
                        String email = views.emailField.getEditText().getText().toString();
                        PaymentsTracker tracker = PaymentsSdk.paymentsTracker;
                        if (tracker != null) {
                            r0.a5(tracker, "SDKPaymentMethodDetailsEmailTapped", email, null, null, null, 28);
                        }
                    }
                } else if (emailFocused) {
                    if (views.emailField.getEditText().getText() != null) {
                        emailFocused = false;
                        String email = views.emailField.getEditText().getText().toString();
                        PaymentsTracker tracker = PaymentsSdk.paymentsTracker;
                        if (tracker != null) {
                            r0.a5(tracker, "SDKPaymentMethodDetailsEmailEntered", email, null, null, null, 28);
                        }
                    }
                }
            }
        });

        views.phoneField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean isFocus) {

                // Only a focus loss with non-empty text is tracked; gaining focus sends nothing.
                if (!isFocus && views.phoneField.getEditText().getText() != null && !TextUtils.isEmpty(views.phoneField.getEditText().getText())) {
                    String phone = views.phoneField.getEditText().getText().toString();
                    PaymentsTracker tracker = PaymentsSdk.paymentsTracker;
                    if (tracker != null) {
                        r0.a5(tracker, "SDKPaymentMethodDetailsPhoneNumberEntered", phone, "[\"email\", \"phone\"]", null, null, 24);
                    }
                }
            }
        });
    }


    /**
     * Fills the form from the request when it supplies a non-null value, otherwise from the model.
     * A null model leaves everything untouched, including the fetch.
     */
    public void populateFields(LinkWalletModel walletModel) {
        if (walletModel != null) {
            // Only null is checked, so an empty email in the request still overrides the model's
            // email.
            if (paymentMethodRequest != null && paymentMethodRequest.getEmail() != null) {
                views.emailField.getEditText().setText(paymentMethodRequest.getEmail());
            } else {
                views.emailField.getEditText().setText(walletModel.email);
            }

            if (!TextUtils.isEmpty(walletModel.walletName)) {
                // For example, a wallet named "paytm" puts "PAYTM" into the hint format string.
                views.emailField.setHint(String.format(getApplicationContext().getResources().getString(R.string.payment_wallet_email_hint), walletModel.walletName.toUpperCase()));
            }

            if (paymentMethodRequest != null && paymentMethodRequest.getPhone() != null) {
                views.phoneField.getEditText().setText(paymentMethodRequest.getPhone());
            } else {
                views.phoneField.getEditText().setText(walletModel.phone);
            }

            // "postpaid_wallets" selects the account title and subtitle, and any other category
            // uses the wallet wording.
            if ("postpaid_wallets".equals(walletModel.paymentCategory)) {
                setPageTitle(String.format(getApplicationContext().getResources().getString(R.string.payments_account_header_title), walletModel.walletName));
                views.pageDescriptionView.setText(getApplicationContext().getResources().getString(R.string.payments_link_account_header_subtitle));
            } else {
                setPageTitle(String.format(getApplicationContext().getResources().getString(R.string.payments_wallet_header_title), walletModel.walletName));
                views.pageDescriptionView.setText(getApplicationContext().getResources().getString(R.string.payments_link_wallet_header_subtitle));
            }
            // Request the wallet details with an empty form; the response goes back to the presenter
            WalletNavigator navigator = (WalletNavigator) presenter;
            // Each call starts a new fetch. Because onActivityResult calls this method again,
            // every successful country selection also refetches.
            PaymentsSdk.getService().fetchWalletDetails(new FormBody.Builder().build()).enqueue(new WalletResponseHandler(navigator));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1037 with RESULT_OK is handled. The ISD code arrives as an int and is
        // stored as its decimal string, so 91 becomes "91".
        if (requestCode == 1037 && resultCode == RESULT_OK) {
            walletModel.countryId = data.getExtras().getInt("country_id");
            walletModel.countryIsdCode = new StringBuilder("").append(data.getExtras().getInt("country_isd_code")).toString();
            // Repopulating rewrites both fields from the request or model values, replacing
            // whatever was typed.
            populateFields(walletModel);
        }
    }

    @Override
    public void onBackPressed() {
        // finish() does not return from this method, so in the OTP flow the tracking, exit helper
        // and default back handling below still run.
        if (otpFlowActive) {
            finish();
        }
        PaymentsTracker tracker = PaymentsSdk.paymentsTracker;
        if (tracker != null) {
            r0.a5(tracker, "SDKPaymentMethodDetailsBackTapped", "[\"email\", \"phone\"]", null, null, null, 28);
        }
        ActivityExitHelper.exitActivity(this);
        super.onBackPressed();
    }

    /**
     * An inner class, so findViewById resolves against this activity's current content view. It
     * must be constructed only after setContentView.
     */
    public class LinkWalletViews {
        public PaymentsButton continueButton;
        public PaymentsTextInputField emailField, phoneField;
        public View parentLayout;
        public ImageView countryFlagView;
        public PaymentsTextView countryCodeView, pageDescriptionView;

        LinkWalletViews() {
            this.continueButton = findViewById(R.id.continue_button);
            this.emailField = findViewById(R.id.email_edit_text);
            this.phoneField = findViewById(R.id.mobile_edit_text);
            this.parentLayout = findViewById(R.id.parent_layout);
            this.countryFlagView = findViewById(R.id.countryFlag);
            this.countryCodeView = findViewById(R.id.countryCode);
            this.pageDescriptionView = findViewById(R.id.page_description);
        }
    }

    /**
     * No validation happens here; tapping relies on the watchers having left the button enabled.
     */
    public class ContinueClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            PaymentsTracker tracker = PaymentsSdk.paymentsTracker;
            if (tracker != null) {
                r0.a5(tracker, "SDKPaymentMethodDetailsContinueTapped", "[\"email\", \"phone\"]", null, null, null, 28);
            }
            ((WalletNavigator) presenter).openCreateWallet();
        }
    }

    /**
     * Re-validates on every edit, and after this watcher is added the outcome of the latest edit
     * replaces the onCreate disabled check.
     */
    public class EmailTextWatcher implements TextWatcher {

        public EditText editText;

        public EmailTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (presenter != null) {
                String email = s.toString();
                WalletNavigator navigator = (WalletNavigator) presenter;
                if (Pattern.compile("^[a-zA-Z0-9_!#$%&'*+/=?`{|}~^.-]+@[a-zA-Z0-9.-]+$").matcher(email).matches()) {
                    WalletHost host = navigator.host;
                    if (host != null) {
                        LinkWalletActivity activity = (LinkWalletActivity) host;
                        if (activity.views != null) {
                            // An empty string is passed to setError to replace the previous error
                            // message.
                            activity.views.emailField.setError("");
                        }
                        // A valid email enables continue only once a phone number is entered
                        WalletContract hostPresenter = activity.presenter;
                        if (hostPresenter != null) {
                            String phone = activity.views.phoneField.getEditText().getText().toString();
                            WalletNavigator hostNavigator = (WalletNavigator) hostPresenter;
                            // With a valid email but an empty phone, the button state is left
                            // unchanged rather than disabled.
                            if (phone.length() >= 1) {
                                WalletHost target = hostNavigator.host;
                                if (target != null) {
                                    LinkWalletActivity targetActivity = (LinkWalletActivity) target;
                                    if (targetActivity.views != null) {
                                        targetActivity.views.continueButton.setEnabled(true);
                                        targetActivity.views.continueButton.setClickable(true);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    WalletHost host = navigator.host;
                    if (host != null) {
                        ((LinkWalletActivity) host).disableContinueButton();
                        LinkWalletActivity activity = (LinkWalletActivity) navigator.host;
                        if (activity.views != null) {
                            activity.views.emailField.setError(activity.getApplicationContext().getResources().getString(R.string.payments_link_wallet_email_error));
                        }
                    }
                }
            }
        }
    }

    /**
     * Mirrors the email watcher, with the roles of the two fields swapped.
     */
    public class PhoneTextWatcher implements TextWatcher {

        public EditText editText;

        public PhoneTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (presenter != null) {
                String phone = s.toString();
                WalletNavigator navigator = (WalletNavigator) presenter;
                // Any text of length one or more counts as a phone number; its characters are not
                // checked here.
                if (phone.length() >= 1) {
                    WalletHost host = navigator.host;
                    if (host != null) {
                        LinkWalletActivity activity = (LinkWalletActivity) host;
                        // A phone number enables continue only once the email is valid
                        WalletContract hostPresenter = activity.presenter;
                        if (hostPresenter != null) {
                            String email = activity.views.emailField.getEditText().getText().toString();
                            WalletNavigator hostNavigator = (WalletNavigator) hostPresenter;
                            // The same email pattern as the email watcher, applied to the current
                            // email text, so the two watchers agree on when continue is enabled.
                            if (Pattern.compile("^[a-zA-Z0-9_!#$%&'*+/=?`{|}~^.-]+@[a-zA-Z0-9.-]+$").matcher(email).matches()) {
                                WalletHost target = hostNavigator.host;
                                if (target != null) {
                                    LinkWalletActivity targetActivity = (LinkWalletActivity) target;
                                    if (targetActivity.views != null) {
                                        targetActivity.views.continueButton.setEnabled(true);
                                        targetActivity.views.continueButton.setClickable(true);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Clearing the phone always disables continue, even when the email is valid.
                    WalletHost host = navigator.host;
                    if (host != null) {
                        ((LinkWalletActivity) host).disableContinueButton();
                    }
                }
            }
        }
    }

    /**
     * Sets both enabled and clickable to false, and does nothing if the view holder has not been
     * built yet.
     */
    public void disableContinueButton() {
        if (views != null) {
            views.continueButton.setEnabled(false);
            views.continueButton.setClickable(false);
        }
    }

}
