/*
 * Checks FormValidator.isValidValue rule by rule. A mobile value must be 4 to 15 digits with
 * nothing else, text must hold a non-whitespace character, a number may not be empty, and an
 * unknown type accepts any value.
 */
package app.ui.zalvorix;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The value rules of the referral/verification forms' field validator. */
public class FormValidatorTest {

    private static boolean valid(String type, String value) {
        return FormValidator.INSTANCE.isValidValue(type, value);
    }

    @Test
    public void mobileTakesFourToFifteenDigitsOnly() {
        assertTrue(valid("MOBILE", "12345"));
        assertFalse(valid("MOBILE", "123"));
        // A leading "+" fails even though the digits alone would be in range.
        assertFalse(valid("MOBILE", "+9112345"));
        assertFalse(valid("MOBILE", "1234567890123456"));
    }

    @Test
    public void textNeedsMoreThanWhitespaceAndUnknownTypesPass() {
        assertFalse(valid("TEXT", "   "));
        assertTrue(valid("TEXT", " a "));
        assertFalse(valid("NUMBER", ""));
        // An empty value passes here, so an unknown type name applies no check.
        assertTrue(valid("SOMETHING_ELSE", ""));
    }
}
