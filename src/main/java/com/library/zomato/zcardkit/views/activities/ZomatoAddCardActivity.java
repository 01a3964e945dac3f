/*
 * Collects a new payment card's holder name, number, expiry, CVV, nickname and save choice, and
 * checks each field as it is edited before AddCardPresenter tokenizes the finished card. The
 * activity is also the presenter's AddCardView: onCreate asks the presenter for verification data,
 * and the presenter's cardTypes, cardType and selectedCard then steer number formatting, which
 * fields are shown and what is submitted. Text and focus listeners reset or set the validity flags
 * and call updatePayButton, which enables Pay only when the name is filled and all three flags are
 * true. Pay may open a confirmation dialog before submitCard runs, and many field events post
 * numeric codes to PaymentViewModel.validationData. A global layout listener hides the Pay button
 * while the soft keyboard is up.
 */
package com.library.zomato.zcardkit.views.activities;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.resources3.ListUtils;
import app.resources3.ResourceUtils;
import app.payment.CardRepository;
import app.payment.PaymentViewModel;
import app.payment.R;
import card.callback.AddCardView;
import app.payments.card.model.CardValidationModel;
import app.payments.json.ExpiryDateWatcher;
import app.payments.json.JsonUtils;
import card.model.CardType;
import card.presenter.AddCardPresenter;
import app.ui.dialog.PermissionDialog;
import d.b.b.b.q0.header.view.SectionViewHolder;
import app.platform.ui.widgets.overlay.OverlayViewHolder;
import app.ui.util.CommonUtils;
import com.library.zomato.zcardkit.models.ZomatoCard;
import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.ui.android.baseClasses.ZToolBarActivity;
import com.zomato.ui.android.buttons.ZUKButton;
import com.zomato.ui.android.buttons.ZUKToggleButton;
import com.zomato.ui.android.buttonsNew.ZCheckLabel;
import com.zomato.ui.android.nitro.editText.ZEditTextFinal;
import com.zomato.ui.android.separatorNew.NitroZSeparator;
import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.zimageloader.ZImageLoader;

import java.lang.ref.WeakReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ZomatoAddCardActivity extends ZToolBarActivity implements AddCardView,
        ViewTreeObserver.OnGlobalLayoutListener {

    public SectionViewHolder headerHolder;

    public LinearLayout scrollLayout;

    public ZEditTextFinal nameOnCardField;
    public ZEditTextFinal cardNumberField;
    public ZEditTextFinal expiryDateField;

    public ZEditTextFinal cvvField;

    /**
     * Read by updatePayButton, which needs all three true. cvvValid and cardNumberValid drop back
     * to false on every edit of their field; in this class only showValidCvv and
     * showValidCardNumber set them true.
     */
    public boolean expiryValid = false;
    public boolean cvvValid = false;
    public boolean cardNumberValid = false;

    public ZEditTextFinal otherNicknameField;

    public ZUKToggleButton personalToggle;
    public ZUKToggleButton businessToggle;
    public ZUKToggleButton otherToggle;

    public ZCheckLabel saveCardCheckLabel;

    public ImageView pciDssImage;
    public ImageView visaImage;
    public ImageView mastercardImage;

    public NitroZSeparator separator;

    public OverlayViewHolder overlayHolder;
    public ZUKButton payButton;

    public AddCardPresenter presenter;
    /**
     * Last length limit applied to the card number field; it starts at 0, so the first
     * resetCardNumberField always installs the 21-character filter.
     */
    public int cardNumberMaxLength;

    /**
     * -1 means the bottom padding for the Pay button has not been measured yet; onGlobalLayout
     * replaces it once with a positive value.
     */
    public int keyboardPadding = -1;

    public String userId;
    public String source;

    /**
     * Defaults to "1" when the extras lack country_id, and stays null when there are no extras at
     * all.
     */
    public String countryId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zomato_add_card);
        // The toolbar's back icon goes through onBackPressed, so it posts the same validation
        // codes as the system back key.
        setToolbarTitleAndIcon("", true, 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        headerHolder = new SectionViewHolder(findViewById(R.id.header));
        headerHolder.titleView.setText(R.string.payments_add_a_card);
        scrollLayout = (LinearLayout) findViewById(R.id.ll_scroll);

        nameOnCardField = (ZEditTextFinal) findViewById(R.id.edit_text_name_on_card);
        cardNumberField = (ZEditTextFinal) findViewById(R.id.edit_text_card_number);
        expiryDateField = (ZEditTextFinal) findViewById(R.id.edit_text_expiry_date);
        cvvField = (ZEditTextFinal) findViewById(R.id.edit_text_cvv);
        otherNicknameField = (ZEditTextFinal) findViewById(R.id.edit_text_other_nickname);
        personalToggle = (ZUKToggleButton) findViewById(R.id.toggle_button_personal);
        businessToggle = (ZUKToggleButton) findViewById(R.id.toggle_button_business);
        otherToggle = (ZUKToggleButton) findViewById(R.id.toggle_button_other);
        saveCardCheckLabel = (ZCheckLabel) findViewById(R.id.check_label_save_card);
        pciDssImage = (ImageView) findViewById(R.id.image_view_pci_dss);
        visaImage = (ImageView) findViewById(R.id.image_view_visa);
        mastercardImage = (ImageView) findViewById(R.id.image_view_mastercard);
        payButton = (ZUKButton) findViewById(R.id.button_pay);

        separator = (NitroZSeparator) findViewById(R.id.separator);

        overlayHolder = new OverlayViewHolder(findViewById(R.id.overlay_viewholder));

        Bundle extras = this.getIntent().getExtras();

        if (extras != null) {
            source = extras.getString("source", "");
            userId = extras.getString("user_id", "");
            countryId = extras.getString("country_id", "1");

            // The presenter and its CardRepository are created only when the extras carry a
            // service_type.
            String service_type = extras.getString("service_type", null);

            if (service_type != null) {
                presenter = new AddCardPresenter(this, extras, new CardRepository(service_type));
                WeakReference<AddCardView> viewReference = presenter.viewRef;
                // Loading is shown through the presenter's weak view reference, and verification
                // is requested only while that reference still resolves to a view.
                if (viewReference != null && viewReference.get() != null) {
                    presenter.viewRef.get().setLoading(true);
                    presenter.requestCardVerification(countryId, source, userId, 2);
                }
            }
        }

        // Installs the default card icon and the 21-character limit before any number is typed.
        resetCardNumberField();

        // Four characters is the longest CVV accepted; five fits an expiry typed as MM/YY, which
        // submitCard splits on '/'.
        cvvField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        expiryDateField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});


        ZImageLoader.loadUrlWithProgress(
                pciDssImage,
                null,
                CommonUtils.createBuilderWithString("drawable://").append(R.drawable.z_pci_dss).toString()
        );
        ZImageLoader.loadUrlWithProgress(
                visaImage,
                null,
                CommonUtils.createBuilderWithString("drawable://").append(R.drawable.z_verified_by_visa).toString()
        );
        ZImageLoader.loadUrlWithProgress(
                mastercardImage,
                null,
                CommonUtils.createBuilderWithString("drawable://").append(R.drawable.z_mastercard_securecode).toString()
        );

        // The three toggles act as a single choice: each deselects the other two and only Other
        // reveals the nickname field. Pay is rechecked even though the nickname plays no part in
        // updatePayButton.
        personalToggle.setToggleButtonClickListener(new ZUKToggleButton.ToggleClickListener() {
            @Override
            public void onToggled(ZUKToggleButton toggledButton) {
                deselectToggleButtons(businessToggle, otherToggle);
                setOtherNicknameVisible(false);
                updatePayButton();
            }
        });

        businessToggle.setToggleButtonClickListener(new ZUKToggleButton.ToggleClickListener() {
            @Override
            public void onToggled(ZUKToggleButton toggledButton) {
                deselectToggleButtons(personalToggle, otherToggle);
                setOtherNicknameVisible(false);
                updatePayButton();
            }
        });

        otherToggle.setToggleButtonClickListener(new ZUKToggleButton.ToggleClickListener() {
            @Override
            public void onToggled(ZUKToggleButton toggledButton) {
                deselectToggleButtons(personalToggle, businessToggle);
                setOtherNicknameVisible(otherToggle.getSelectedState());
                updatePayButton();
            }
        });

        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts code 600, then asks the view behind the presenter's reference to show the
                // selected card's reverse-transaction message; an empty string, also used when no
                // card is selected, makes showMessage submit straight away.
                JsonUtils.Companion.setLiveDataValue(PaymentViewModel.validationData, 600, null);
                AddCardPresenter currentPresenter = presenter;
                AddCardView cardView = currentPresenter.viewRef.get();
                if (cardView != null) {
                    CardValidationModel details = currentPresenter.selectedCard;
                    cardView.showMessage(details != null ? details.getCardReverseTransactionMessage() : "");
                }
            }
        });

        nameOnCardField.setTextWatcher(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                onNameOnCardChanged();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        // The expiry watcher reaches this screen only through ExpiryListenerImpl.
        expiryDateField.setTextWatcher(new ExpiryDateWatcher(expiryDateField, new ExpiryListenerImpl(this)));

        expiryDateField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                String expDate = expiryDateField.getText();
                // Only a non-empty field counts when focus leaves: the error appears unless
                // expiryValid is already true, and code 700 is posted either way.
                if (!hasFocus && expDate != null && expDate.length() > 0) {
                    if (!expiryValid) {
                        expiryDateField.setError(ResourceUtils.getString(R.string.payments_invalid_expiry_date));
                    }
                    JsonUtils.Companion.setLiveDataValue(PaymentViewModel.validationData, 700, null);
                }
            }
        });

        cvvField.setTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable cvv) {
                // Each edit invalidates the CVV and disables Pay at once; validation is handed to
                // the presenter only once three or more characters are typed, so a shorter entry
                // simply keeps Pay disabled.
                cvvValid = false;
                cvvField.setError("");
                updatePayButton();
                if (cvv.length() >= 3) {
                    presenter.validateCvvLength(cvv.toString());
                }
            }
        });

        cvvField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Leaving the field validates whatever it holds, empty or short input included,
                // after posting code 800.
                if (!hasFocus) {
                    JsonUtils.Companion.setLiveDataValue(PaymentViewModel.validationData, 800, null);
                    presenter.validateCvvLength(cvvField.getText());
                }
            }
        });

        cardNumberField.setTextWatcher(new TextWatcher() {

            // beforeTextChanged and onTextChanged record the text before and after the edit and
            // where it began, so afterTextChanged can tell insertions from deletions.
            int changeStart;
            String previousText;
            String currentText;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousText = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                currentText = s.toString();
                changeStart = start;
            }

            @Override
            public void afterTextChanged(Editable s) {
                cardNumberField.setError("");
                cardNumberValid = false;
                updatePayButton();
                // Clearing the field drops back to the default icon and 21-character limit instead
                // of matching card types.
                if (s.length() == 0) {
                    resetCardNumberField();
                } else {
                    AddCardPresenter currentPresenter = presenter;
                    String input = s.toString();
                    if (!ListUtils.isNullOrEmpty(currentPresenter.cardTypes)) {
                        AddCardView cardView = currentPresenter.viewRef.get();
                        if (cardView != null) {
                            String digits = currentPresenter.stripNonDigits(input);
                            // Remembers whether more input could still match one of the card types
                            boolean partialMatch = false;
                            // The first type whose regex finds a match wins and the loop stops;
                            // every miss sets cardType to null. When cardTypes is null or empty
                            // this block is skipped and the previous cardType is kept.
                            for (CardType type : currentPresenter.cardTypes) {
                                Matcher matcher = Pattern.compile(type.regex).matcher(digits);
                                boolean found = matcher.find();
                                if (!partialMatch) {
                                    partialMatch = matcher.hitEnd();
                                }
                                if (found) {
                                    currentPresenter.cardType = type;
                                    break;
                                }
                                currentPresenter.cardType = null;
                            }
                            CardType matchedType = currentPresenter.cardType;
                            // With a match, the field shows that type's icon, the CVV field is
                            // hidden when cvvLength is 0, and the expiry field is shown only when
                            // expiry is 1. Without one, CVV and expiry are both shown with the
                            // default icon, and clearInputs marks the card unsupported only when
                            // no type could match even with more digits.
                            if (matchedType != null) {
                                cardView.showFieldError(matchedType.imageUrl);
                                cardView.setFieldsEnabled(currentPresenter.cardType.cvvLength == 0);
                                cardView.setButtonEnabled(currentPresenter.cardType.expiry == 1);
                            } else {
                                cardView.setFieldsEnabled(false);
                                cardView.setButtonEnabled(true);
                                cardView.showMessageRes(R.drawable.zomato_card_default);
                                if (!partialMatch) {
                                    cardView.clearInputs();
                                }
                            }
                        }
                    }
                    // The watcher is detached so the setText calls below do not re-enter
                    // afterTextChanged; it is attached again at the end of this branch.
                    cardNumberField.clearTextWatcher();
                    // If the deletion happened at a space, we need to rewrite the string to remove the space
                    if (previousText.length() != 0 && currentText.length() != 0 && previousText.charAt(previousText.length() - 1) == ' ' && currentText.length() + 1 == previousText.length()) {
                        cardNumberField.setText(currentText.substring(0, currentText.length() - 1));
                    }
                    // Once previousText already has a valid length, any longer text is replaced by
                    // previousText, so typing at the limit is ignored.
                    if (presenter.isCardLengthValid(previousText) && currentText.length() > previousText.length()) {
                        // If one number is added when reaching max length, remove the last digit
                        cardNumberField.setText(previousText);
                    }
                    // Formatting always starts from bare digits, so spaces the user typed or
                    // removed are rebuilt rather than kept.
                    String number = presenter.stripNonDigits(cardNumberField.getText());

                    CardType cardType = presenter.cardType;

                    if (cardType != null) {
                        // Every non-null capture group of the type's format regex becomes one
                        // block followed by a space, and the trailing space is trimmed. With a
                        // format capturing four digits per group, "41111111" becomes "4111 1111".
                        // With no matched type the digits are written back unspaced.
                        Matcher matcher = Pattern.compile(cardType.format).matcher(number);
                        StringBuilder stringBuilder = new StringBuilder();

                        while (matcher.find()) {
                            int count = matcher.groupCount();
                            for (int i = 1; i <= count; i++) {
                                String match = matcher.group(i);
                                if (match != null) {
                                    stringBuilder.append(match).append(" ");
                                }
                            }
                        }

                        number = stringBuilder.toString().trim();
                    }


                    cardNumberField.setText(number);

                    number = cardNumberField.getText();

                    // The cursor goes to the end of the text, unless the edit shrank the text and
                    // began within it. Example: deleting a digit at position 2 puts the cursor
                    // back at 2 instead of the end.
                    int cursor = number.length();

                    if (previousText.length() > currentText.length() && changeStart <= cursor) {
                        cursor = changeStart;
                    }

                    cardNumberField.setSelection(cursor);

                    // The full number check is requested only once the formatted number has a
                    // valid length.
                    if (presenter.isCardLengthValid(number)) {
                        presenter.validateCardNumber(number);
                    }

                    cardNumberField.setTextWatcher(this);
                }
            }
        });
        cardNumberField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Leaving a non-empty field always requests validation, even when the watcher
                // already did so for a complete number, then posts code 900.
                String number = cardNumberField.getText();
                if (!hasFocus && number != null && number.length() != 0) {
                    presenter.validateCardNumber(number);
                    JsonUtils.Companion.setLiveDataValue(PaymentViewModel.validationData, 900, null);
                }
            }
        });

        nameOnCardField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The name and nickname fields post their codes, 1000 and 1100, only when focus
                // leaves non-empty text.
                if (!hasFocus && !TextUtils.isEmpty(
                        nameOnCardField.getText())) {
                    JsonUtils.Companion.setLiveDataValue(PaymentViewModel.validationData, 1000, null);
                }
            }
        });

        otherNicknameField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus && !TextUtils.isEmpty(
                        otherNicknameField.getText())) {
                    JsonUtils.Companion.setLiveDataValue(PaymentViewModel.validationData, 1100, null);
                }
            }
        });

        saveCardCheckLabel.setOnCheckChangeListener(new ZCheckLabel.CheckLabelListener() {
            @Override
            public void onUnchecked(ZCheckLabel checkLabel) {
                // Checking and unchecking post the same code, 1200.
                JsonUtils.Companion.setLiveDataValue(PaymentViewModel.validationData, 1200, null);
            }

            @Override
            public void onChecked(ZCheckLabel checkLabel) {
                JsonUtils.Companion.setLiveDataValue(PaymentViewModel.validationData, 1200, null);
            }

            @Override
            public boolean interceptClick(ZCheckLabel checkLabel) {
                // Returning true lets the click toggle the label; false would veto it.
                return true;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Posts 1300 and then null before the normal back handling.
        JsonUtils.Companion.setLiveDataValue(PaymentViewModel.validationData, 1300, null);
        JsonUtils.Companion.setLiveDataValue(PaymentViewModel.validationData, null, null);
        super.onBackPressed();
    }

    /**
     * Pay is enabled only for a non-empty name with number, expiry and CVV all flagged valid; the
     * nickname and save choice are not considered.
     */
    public final void updatePayButton() {
        boolean isDataValid = false;
        String nameOnCard = nameOnCardField.getText();

        if (nameOnCard != null && nameOnCard.length() != 0 && cardNumberValid && expiryValid && cvvValid) {
            isDataValid = true;
        }

        payButton.setEnabled(isDataValid);
    }

    /**
     * Only selected buttons are flipped, since toggle() switches state and would otherwise select
     * an unselected one.
     */
    public void deselectToggleButtons(ZUKToggleButton... toggleButtons) {
        for (ZUKToggleButton button : toggleButtons) {
            if (button.selectedState) {
                button.toggle();
            }
        }
    }


    /**
     * The nickname field takes the separator's place while shown and gets focus at once.
     */
    public void setOtherNicknameVisible(boolean visible) {
        if (visible) {
            separator.setVisibility(View.GONE);
            otherNicknameField.setVisibility(View.VISIBLE);
            otherNicknameField.focusEditText();
        } else {
            otherNicknameField.setVisibility(View.GONE);
            separator.setVisibility(View.VISIBLE);
        }
    }

    public void onNameOnCardChanged() {
        updatePayButton();
    }

    public final void resetCardNumberField() {
        cardNumberField.setRightDrawable(R.drawable.zomato_card_default);
        // setFilters replaces the field's whole filter list, and it is done only when the stored
        // limit differs, so repeated resets leave the existing filter in place.
        if (this.cardNumberMaxLength != 21) {
            this.cardNumberMaxLength = 21;
            cardNumberField.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(21)
            });
        }
        cardNumberValid = false;
    }

    public final void submitCard() {
        String nameOnCard = this.nameOnCardField.getText();
        String number = this.cardNumberField.getText();
        String validDate = this.expiryDateField.getText();
        String cvv = this.cvvField.getText();
        String nickName = null;

        // Toggles are checked in the order personal, business, other. An Other choice with an
        // empty nickname, or no choice at all, falls back to the "other" label.
        if (personalToggle.selectedState) {
            nickName = ResourceUtils.getString(R.string.payments_nickname_personal);
        } else if (businessToggle.selectedState) {
            nickName = ResourceUtils.getString(R.string.payments_nickname_business);
        } else if (otherToggle.selectedState) {
            nickName = otherNicknameField.getText();
            if (TextUtils.isEmpty(nickName)) {
                nickName = ResourceUtils.getString(R.string.payments_nickname_other);
            }
        }

        if (TextUtils.isEmpty(nickName)) {
            nickName = ResourceUtils.getString(R.string.payments_nickname_other);
        }
        int retainCard = 0;

        // A visible save checkbox decides retention. When it is hidden, the card is kept when
        // there is no selected card or that card's default retain value is 1; any other value
        // gives 0.
        if(saveCardCheckLabel.getVisibility() == View.VISIBLE)
            retainCard = saveCardCheckLabel.checked ? 1 : 0;
        else {
            CardValidationModel cardDetails =  presenter.selectedCard;
            if (cardDetails == null || cardDetails.getDefaultRetainCardValue() == 1) {
                retainCard = 1;
            }
        }

        ZomatoCard card = new ZomatoCard();
        try {
            String digits = presenter.stripNonDigits(number);
            card.setValidForPayment(true);
            card.setIsCardSavedOnlyLocally(true);
            card.setAllDigits(digits);
            CardValidationModel details = presenter.selectedCard;
            // The CVV is attached only when the selected card's verification value is 1.
            if (details != null && details.getMSendVerificationValue() == 1L) {
                card.setCvv(cvv);
            }
            card.setFirstName(nameOnCard);
            card.setLastName("");
            card.setCardName(nickName);
            card.setPhone("");
            card.setRetainCard(retainCard);
            if (presenter.cardType != null) {
                card.setImageUrl(presenter.cardType.imageUrl);
            }
            // First six and last four digits are set only for numbers longer than six digits;
            // shorter ones leave them unset.
            if (digits.length() > 6) {
                card.setFirstSixDigits(digits.substring(0, 6));
                card.setLastFourDigits(digits.substring(digits.length() - 4));
            }
            // Expiry is entered as MM/YY
            String[] expiryParts = validDate.split("/");
            // Example: "08/27" gives year 2027 and month 8. Text without '/' or with non-numeric
            // parts throws, which is caught below, so tokenizeCard is never reached for that card.
            card.setCardExpiryYear(Integer.parseInt("20" + expiryParts[1]));
            card.setCardExpiryMonth(Integer.parseInt(expiryParts[0]));
            card.setIsSelected(true);
            presenter.tokenizeCard(card, 3);
        } catch (Exception e) {
            ZCrashLogger.e(e);
        }
    }

    @Override
    public void showCardDetails(CardValidationModel cardModel) {
        // A null model closes the screen and shows a generic error; any other model leaves the
        // screen as it is.
        if (cardModel == null) {
            finish();
            Toast.makeText(this, getString(R.string.error_message), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void showMessage(String message) {
        // A non-empty message must be confirmed: OK submits and No just dismisses, and the dialog
        // cannot be cancelled by tapping outside or pressing back. An empty or null message
        // submits at once.
        if (!TextUtils.isEmpty(message)) {
            PermissionDialog.Builder builder = new PermissionDialog.Builder(this);
            builder.message = message;
            builder.setPositiveButton(R.string.ok);
            builder.setNegativeButton(R.string.no);
            builder.clickListener = new PermissionDialog.DialogClickListener() {
                @Override
                public void onNegative(PermissionDialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void onPositive(PermissionDialog dialog) {
                    submitCard();
                    dialog.dismiss();
                }
            };
            builder.show().setCancelable(false);
        } else {
            submitCard();
        }
    }

    @Override
    public void setLoading(boolean loading) {
        // The overlay container is hidden along with its loading state, so it does not cover the
        // form once loading ends.
        overlayHolder.getContainerView().setVisibility(loading ? View.VISIBLE : View.GONE);
        overlayHolder.setLoading(loading);
    }

    @Override
    public void showInvalidCvv() {
        cvvValid = false;
        // The error text is set only when the field has content, but the flag is cleared and Pay
        // rechecked either way.
        if(cvvField.getText() != null && cvvField.getText().length() != 0)
            cvvField.setError(ResourceUtils.getString(R.string.payments_invalid_cvv));
        updatePayButton();
    }

    @Override
    public void showCvvError(String message) {
        // This message goes to the header's subtitle, not to the CVV field.
        headerHolder.subtitleView.setText(message);
    }

    @Override
    public void showValidCvv() {
        cvvValid = true;
        cvvField.setError(null);
        updatePayButton();
    }

    /**
     * Both calls set the card number field's right-hand icon, one from a URL and one from a
     * resource id.
     */
    @Override
    public void showFieldError(String url) {
        cardNumberField.setRightDrawable(url);
    }

    @Override
    public void showMessageRes(int resId) {
        cardNumberField.setRightDrawable(resId);
    }

    @Override
    public void clearInputs() {
        // Marks the number invalid with the "card not supported" error; no field text is cleared.
        cardNumberValid = false;
        cardNumberField.setError(ResourceUtils.getString(R.string.payments_card_not_supported));
        updatePayButton();
    }

    @Override
    public void showValidCardNumber() {
        cardNumberValid = true;
        cardNumberField.setError("");
        // A valid number moves focus on to the expiry field.
        expiryDateField.requestFocus();
        updatePayButton();
    }

    @Override
    public boolean isInputValid() {
        // True only when the save checkbox is visible and checked.
        if (saveCardCheckLabel.getVisibility() == View.VISIBLE)
            return saveCardCheckLabel.checked;
        else
            return false;

    }

    @Override
    public void showInvalidCardNumber() {
        cardNumberValid = false;
        cardNumberField.setError(ResourceUtils.getString(R.string.payments_invalid_card_number));
        updatePayButton();
    }

    /**
     * The flag controls the expiry field's visibility.
     */
    @Override
    public void setButtonEnabled(boolean enabled) {
        expiryDateField.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setFieldsEnabled(boolean enabled) {
        // Inverted: true hides the CVV field and false shows it.
        cvvField.setVisibility(enabled ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        setLoading(false);
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showErrorRes(int resId) {
        // resId is used as a View visibility constant; making the checkbox visible also checks it
        // by default.
        saveCardCheckLabel.setVisibility(resId);
        if(resId == View.VISIBLE)
            saveCardCheckLabel.setChecked(true);
    }

    @Override
    public void finishScreen() {
        // Posts null to the validation data before closing.
        JsonUtils.Companion.setLiveDataValue(PaymentViewModel.validationData, null, null);
        // The card was saved (or awaits its verification): the page that opened this one lists the user's cards again.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onDestroy() {
        // All four watchers are removed so none fires while the views are torn down.
        ViewUtils.hideKeyboard(this);
        nameOnCardField.clearTextWatcher();
        cardNumberField.clearTextWatcher();
        cvvField.clearTextWatcher();
        expiryDateField.clearTextWatcher();
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered in onStart and removed in onStop, so keyboard tracking runs only while the
        // screen is visible.
        scrollLayout.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        scrollLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        // Measured once, while Pay is visible: padding equals the button's height plus its bottom
        // margin, applied only when the scroll layout is taller than the button's top. Example:
        // top 1000, bottom 1144, margin 16 gives 160. A result of 0 leaves the -1 marker, so
        // measuring is retried on the next layout.
        if (keyboardPadding == -1 && payButton.getVisibility() == View.VISIBLE) {
            int itemBottom = payButton.getTop();
            int paramsBottomMargin = (payButton.getBottom() + ((ViewGroup.MarginLayoutParams) payButton.getLayoutParams()).bottomMargin);
            int padding = (scrollLayout.getHeight() > itemBottom) ? (paramsBottomMargin - itemBottom) : 0;

            if (padding != 0) {
                keyboardPadding = padding;
                scrollLayout.setPadding(scrollLayout.getPaddingStart(), 0, scrollLayout.getPaddingEnd(), keyboardPadding);
            }
        }

        // With the keyboard up, Pay is hidden and the reserved bottom padding removed. Once it
        // closes, both come back after 50 ms, and only if Pay is currently hidden.
        if (ViewUtils.isKeyboardVisible(scrollLayout.getRootView())) {
            payButton.setVisibility(View.GONE);

            if (keyboardPadding > 0) {
                scrollLayout.setPadding(scrollLayout.getPaddingStart(), 0, scrollLayout.getPaddingEnd(), 0);
            }
        } else if (payButton.getVisibility() == View.GONE) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    payButton.setVisibility(View.VISIBLE);

                    if (keyboardPadding > 0) {
                        scrollLayout.setPadding(scrollLayout.getPaddingStart(), 0, scrollLayout.getPaddingEnd(), keyboardPadding);
                    }
                }
            }, 50);

        }
    }

    /** The expiry watcher's listener: the watcher reaches this screen's fields and pay button through it. */
    public static class ExpiryListenerImpl implements ExpiryDateWatcher.ExpiryListener {
        /**
         * Set once in the constructor; it is the listener's only state.
         */
        public final ZomatoAddCardActivity activity;

        public ExpiryListenerImpl(ZomatoAddCardActivity activity) {
            this.activity = activity;
        }
    }
}
