/*
 * Drives AddCardPresenter's card-number and CVV checks through a fake view that records only the
 * last valid or invalid verdict for each field. The presenter's cardType is set directly to a type
 * with the Luhn check on, lengths 16 and 19 and CVV length 3. With no card type, the CVV rule
 * falls back to a minimum of three digits.
 */
package card.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.payments.card.model.CardValidationModel;
import card.callback.AddCardView;
import card.model.CardType;

import java.util.Arrays;

import org.junit.Test;

/** Card number and CVV rules of the add-card screen: the Luhn check, the allowed lengths, the CVV length. */
public class AddCardPresenterTest {

    /** Remembers the last verdict the presenter gave. */
    private static class Verdicts implements AddCardView {
        /**
         * Stays "" until the presenter reports a verdict, so "" means no check ran.
         */
        String number = "";
        String cvv = "";

        public void setLoading(boolean show) {}
        public void showErrorMessage(String errorMessage) {}
        public void showMessage(String message) {}
        public void showErrorRes(int res) {}
        public void showMessageRes(int res) {}
        public void finishScreen() {}
        /**
         * Always reports valid input, so only the presenter's own checks decide the verdicts.
         */
        public boolean isInputValid() { return true; }
        public void showInvalidCardNumber() { number = "invalid"; }
        public void showValidCardNumber() { number = "valid"; }
        public void showInvalidCvv() { cvv = "invalid"; }
        public void showValidCvv() { cvv = "valid"; }
        public void showCvvError(String error) {}
        public void showFieldError(String error) {}
        public void setFieldsEnabled(boolean enabled) {}
        public void clearInputs() {}
        public void showCardDetails(CardValidationModel cardValidationModel) {}
        public void setButtonEnabled(boolean enabled) {}
    }

    /**
     * Luhn on, allowed lengths 16 and 19, CVV length 3.
     */
    private static CardType visaLike() {
        CardType type = new CardType();
        type.luhnCheck = true;
        type.lengths = Arrays.asList(16, 19);
        type.cvvLength = 3;
        return type;
    }

    @Test
    public void numberMustPassLuhnAndHaveAnAllowedLength() {
        Verdicts view = new Verdicts();
        // View plus two null collaborators; none of the calls below need them.
        AddCardPresenter presenter = new AddCardPresenter(view, null, null);
        presenter.cardType = visaLike();

        // The number is given with spaces, yet the 16 digits are judged valid, so the check does
        // not fail on the separators.
        presenter.validateCardNumber("4111 1111 1111 1111");
        assertEquals("valid", view.number);
        // Changing the last digit from 1 to 2 breaks the Luhn sum at the same length.
        presenter.validateCardNumber("4111 1111 1111 1112");
        assertEquals("invalid", view.number);
        // Passes Luhn but 15 digits is not an allowed length.
        presenter.validateCardNumber("4111 1111 1111 116");
        // 15 digits, not in the allowed list of 16 and 19.
        assertEquals("invalid", view.number);

        // Only the longest allowed length counts as complete.
        assertFalse(presenter.isCardLengthValid("4111111111111111"));
        // 19 digits is the largest entry of lengths, and only that count returns true.
        assertTrue(presenter.isCardLengthValid("4111111111111111003"));
    }

    @Test
    public void cvvLengthComesFromTheCardTypeOrIsAtLeastThree() {
        Verdicts view = new Verdicts();
        AddCardPresenter presenter = new AddCardPresenter(view, null, null);

        // With no card type, 4 digits pass and 2 fail, matching a minimum of three.
        presenter.validateCvvLength("1234");
        assertEquals("valid", view.cvv);
        presenter.validateCvvLength("12");
        assertEquals("invalid", view.cvv);

        presenter.cardType = visaLike();
        // Once cvvLength is 3, 4 digits fail and exactly 3 pass.
        presenter.validateCvvLength("1234");
        assertEquals("invalid", view.cvv);
        presenter.validateCvvLength("123");
        assertEquals("valid", view.cvv);
    }
}
