/*
 * Drives the add-card screen. It checks the card number and CVV against cardType and reports each
 * result to the AddCardView, and it sends card details to the vault for a token, then saves that
 * token as a card. The view is held weakly and every use of it first checks that it still exists.
 * Tokenization retries by calling tokenizeCard again with the count lowered by one; at zero, a
 * generic error goes to the view and to PaymentViewModel.verificationData. Failures when saving
 * the token go to TokenizeFailureCallback.
 */
package card.presenter;

import android.os.Bundle;

import app.callback3.ApiConfig;
import app.payment.AddCardResponseCallback;
import app.payment.CardRepository;
import app.payment.PaymentViewModel;
import app.payment.R;
import app.payment.TokenizeCallback;
import app.payment.VerificationCallback;
import app.payments.card.model.CardValidationModel;
import app.payments.json.JsonUtils;
import app.resources3.ResourceUtils;

import androidx.lifecycle.MutableLiveData;

import card.callback.AddCardView;
import card.callback.CardObserver;
import card.callback.CardStateMarker;
import card.model.CardAddModel;
import card.model.CardType;
import card.model.livedata.CardAddLiveDataModel;
import card.request.CardTokenizeRequest;

import com.library.zomato.zcardkit.models.ZomatoCard;
import com.zomato.commons.logging.ZCrashLogger;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import okhttp3.FormBody;

public class AddCardPresenter {
    /**
     * Weak so the presenter does not keep the screen alive; a null get() means the screen is gone
     * and the view call is skipped.
     */
    public WeakReference<AddCardView> viewRef;
    public CardRepository repository;
    public CardValidationModel selectedCard = null;
    public List<CardType> cardTypes;
    /**
     * Must be set before validation. While it is null, validateCardNumber does nothing,
     * isCardLengthValid returns false, and validateCvvLength falls back to a minimum of three
     * digits.
     */
    public CardType cardType;
    /**
     * Stays "0" unless the add_card_model JSON parses, in which case it holds that model's verify
     * value as text.
     */
    public String cardId = "0";
    public String vault;

    public AddCardPresenter(AddCardView addCardView, Bundle bundle, CardRepository cardRepository) {
        viewRef = new WeakReference<>(addCardView);
        repository = cardRepository;
        if (bundle != null) {
            String json = bundle.getString("add_card_model", null);
            bundle.getString("source", "");
            vault = bundle.getString("vault", "");
            if (json != null) {
                CardAddModel jsonModel = JsonUtils.Companion.fromJson(json,
                        CardAddModel.class);
                if (jsonModel != null) {
                    cardId = String.valueOf(jsonModel.getVerify());
                }
            }
        }
        // Each presenter created posts code 1400 with null data to
        // PaymentViewModel.validationData, whatever the bundle held.
        JsonUtils.Companion.setLiveDataValue(
                PaymentViewModel.validationData, 1400, null
        );
    }

    /**
     * Static factory; the presenter argument is not used, and the result simply wraps code and
     * data. TokenizeFailureCallback calls it.
     */
    public static CardAddLiveDataModel createResult(AddCardPresenter addCardPresenter, int code, Object data) {
        return new CardAddLiveDataModel(code, data);
    }

    /**
     * True only when the digit count equals the largest entry in lengths. For lengths [13, 16,
     * 19], 19 digits pass and 16 do not, whereas validateCardNumber accepts any listed length.
     */
    public boolean isCardLengthValid(String cardNumber) {
        if (cardType == null) {
            return false;
        }
        if (stripNonDigits(
                cardNumber
        ).length() == Collections.max(cardType.lengths).intValue()) {
            return true;
        }
        return false;
    }

    /**
     * Sends the repository's auth token with country, source and user to the verify endpoint.
     * VerificationCallback gets an empty marker callback and this presenter.
     */
    public final void requestCardVerification(String countryId, String source, String userId, int attempts) {
        CardRepository cardRepository = repository;
        CardStateMarker callback = new CardStateMarker() {};
        String authToken = cardRepository.getAuthToken();
        cardRepository.cardService.verifyCard(authToken, countryId, source, userId).enqueue(new VerificationCallback(callback, this));
    }

    public void tokenizeCard(final ZomatoCard zomatoCard, final int retries) {
        // Each failed attempt calls back with retries - 1. Starting at 3 makes up to three
        // requests, and the call with 0 reports failure. A starting value of 0 or less reports
        // failure without any request.
        if (retries <= 0) {
            AddCardView addCardView = viewRef.get();
            if (addCardView != null) {
                addCardView.showErrorMessage(
                        ResourceUtils.getString(
                                R.string.something_went_wrong_generic
                        )
                );
            }
            // Code 410 with the generic message, matching what the view was just shown.
            CardAddLiveDataModel result = new CardAddLiveDataModel(
                    410,
                    ResourceUtils.getString(
                            R.string.something_went_wrong_generic
                    )
            );
            MutableLiveData<CardAddLiveDataModel> liveData = PaymentViewModel.verificationData;
            if (liveData != null) {
                liveData.setValue(result);
            } else {
                // Logged rather than posted when no live data is set.
                ZCrashLogger.log("Add card live data is null");
            }
        } else {
            AddCardView addCardView = viewRef.get();
            if (addCardView != null) {
                addCardView.setLoading(true);
            }
            CardTokenizeRequest cardTokenizeRequest = new CardTokenizeRequest(
                    zomatoCard.getFirstName(),
                    zomatoCard.getCvv(),
                    zomatoCard.getAllDigits(),
                    zomatoCard.getCardExpiryMonth(),
                    zomatoCard.getCardExpiryYear()
            );
            CardRepository cardRepository = repository;
            // on failure, try again with one attempt fewer
            CardObserver callback = new CardObserver() {
                @Override
                public void onError(String error) {
                    tokenizeCard(zomatoCard, retries - 1);
                }

                // The token is saved as the user's card; AddCardResponseCallback closes the screen.
                @Override
                public void onTokenized(String token) {
                    // The token, the card's name and its retain flag as text form the add-card
                    // request.
                    FormBody.Builder form = new FormBody.Builder();
                    form.add("token", token);
                    form.add("card_name", zomatoCard.getCardName());
                    form.add("retain_card", String.valueOf(zomatoCard.isRetainCard()));
                    // The save is posted with the repository's serviceType. Its failures go to a
                    // TokenizeFailureCallback that holds this card and the current time in
                    // milliseconds.
                    repository.tokenizeService.addCard(repository.serviceType, form.build()).enqueue(new AddCardResponseCallback(
                            repository, new TokenizeFailureCallback(AddCardPresenter.this, zomatoCard, System.currentTimeMillis())));
                }
            };
            HashMap<String, String> headers = cardRepository.getHeaders();
            // Form fields for the vault: name, CVV, full number as pan, and expiry month and year
            // turned into text.
            FormBody.Builder builder = new FormBody.Builder();
            builder.add("first_name", cardTokenizeRequest.getFirstName());
            builder.add("cvv", cardTokenizeRequest.getCvv());
            builder.add("pan", cardTokenizeRequest.getCardNumber());
            builder.add("expiry_month", String.valueOf(cardTokenizeRequest.getExpiryMonth()));
            builder.add("expiry_year", String.valueOf(cardTokenizeRequest.getExpiryYear()));
            FormBody body = builder.build();
            // The endpoint is the vault host from ApiConfig.hostUrl, given a default host, plus
            // the tokenize path. TokenizeCallback receives the observer above, whose onError
            // retries and whose onTokenized saves the card.
            cardRepository.tokenizeService.tokenizeCard(ApiConfig.hostUrl(ApiConfig.VAULT_URL_SETTING, "https://vault.example/") + "v1/cards/tokenize",
                    headers,
                    body).enqueue(new TokenizeCallback(cardRepository, callback));
        }
    }

    /**
     * Does nothing when the view is gone or cardType is unset. Otherwise the number must pass the
     * Luhn test when the type asks for it, and then its digit count must match one of the type's
     * lengths.
     */
    public void validateCardNumber(String cardNumber) {
        AddCardView addCardView = viewRef.get();
        if (addCardView != null) {
            if (cardType != null) {
                if (cardType.luhnCheck) {
                    // Luhn check: the last digit must match the check digit computed from the others
                    String digitsOnly = stripNonDigits(cardNumber);
                    boolean luhnValid = false;
                    // An input with no digits leaves luhnValid false and is reported invalid.
                    if (digitsOnly.length() != 0) {
                        char checkDigit = digitsOnly.charAt(digitsOnly.length() - 1);
                        String payload = digitsOnly.substring(0, digitsOnly.length() - 1);
                        String expectedDigit;
                        if (payload == null) {
                            expectedDigit = null;
                        } else {
                            int length = payload.length();
                            int[] digits = new int[length];
                            for (int i = 0; i < payload.length(); i++) {
                                digits[i] = Character.getNumericValue(payload.charAt(i));
                            }
                            // Doubling starts at the digit just left of the check digit and goes
                            // left two at a time. Subtracting 9 from a result of 10 or more equals
                            // adding its digits, e.g. 8 doubles to 16, which becomes 7.
                            for (int index = digits.length - 1; index >= 0; index -= 2) {
                                digits[index] = digits[index] + digits[index];
                                if (digits[index] >= 10) {
                                    digits[index] = digits[index] - 9;
                                }
                            }
                            int sum = 0;
                            for (int i = 0; i < length; i++) {
                                sum += digits[i];
                            }
                            // The last digit of sum * 9 is the amount that brings sum up to a
                            // multiple of 10. For 79927398713 the payload sums to 67, 67 * 9 =
                            // 603, and the expected digit is '3', which matches.
                            String sumText = sum * 9 + "";
                            expectedDigit = sumText.substring(sumText.length() - 1);
                        }
                        if (checkDigit == expectedDigit.charAt(0)) {
                            luhnValid = true;
                        }
                    }
                    if (!luhnValid) {
                        addCardView.showInvalidCardNumber();
                        return;
                    }
                }
                // Any listed length is accepted, e.g. with lengths [16, 19] a 19-digit number is
                // valid.
                int numberLength = stripNonDigits(cardNumber).length();
                boolean isValidNumber = false;
                Iterator<Integer> it = cardType.lengths.iterator();
                while (it.hasNext()) {
                    if (numberLength == it.next().intValue()) {
                        isValidNumber = true;
                        break;
                    }
                }
                if (isValidNumber) {
                    addCardView.showValidCardNumber();
                    return;
                } else {
                    addCardView.showInvalidCardNumber();
                    return;
                }
            }
        }
    }

    /**
     * A null CVV is invalid. With a card type, the length must equal cvvLength exactly; without
     * one, "12" is invalid and "123" or "1234" are valid.
     */
    public void validateCvvLength(String cvv) {
        AddCardView addCardView = viewRef.get();
        if (addCardView != null) {
            if (cvv == null) {
                addCardView.showInvalidCvv();
            } else if (cardType != null) {
                if (cvv.length() != cardType.cvvLength) {
                    addCardView.showInvalidCvv();
                } else {
                    addCardView.showValidCvv();
                }
            } else if (cvv.length() < 3) {
                addCardView.showInvalidCvv();
            } else {
                addCardView.showValidCvv();
            }
        }
    }


    /**
     * Removes every non-digit character, so "4111 1111-1111" becomes "411111111111".
     */
    public final String stripNonDigits(String text) {
        return text.replaceAll("[\\D]", "");
    }
}
