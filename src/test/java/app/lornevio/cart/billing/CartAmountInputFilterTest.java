/*
 * Drives CartAmountInputFilter.filter as typing at the end of the field does: the source is the
 * typed text, dest is the current field, and dstart and dend are both its length. A result of ""
 * means the keystroke is rejected; otherwise the result is the text inserted. Each filter uses the
 * pattern "#,##0.##" in a given locale with a limit of 5.
 */
package app.lornevio.cart.billing;

import static org.junit.Assert.assertEquals;

import android.text.SpannableString;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** What the bill amount field of the pay-at-restaurant cart lets through. */
@RunWith(RobolectricTestRunner.class)
public class CartAmountInputFilterTest {

    /**
     * String.valueOf lets the returned CharSequence compare with plain strings.
     */
    private static String type(CartAmountInputFilter filter, String typed, String field) {
        CharSequence out = filter.filter(typed, 0, typed.length(), new SpannableString(field),
                field.length(), field.length());
        return String.valueOf(out);
    }

    private static CartAmountInputFilter filter(Locale locale) {
        // The 5 acts as the integer-digit limit: "12,345" has five digits and refuses "7", while
        // "1,234" has four and takes it; grouping commas are not counted.
        return new CartAmountInputFilter(new DecimalFormat("#,##0.##", DecimalFormatSymbols.getInstance(locale)), 5);
    }

    @Test
    public void fullIntegerPartTakesOnlyTheDecimalSeparator() {
        CartAmountInputFilter filter = filter(Locale.US);
        assertEquals("", type(filter, "7", "12,345"));
        assertEquals(".", type(filter, ".", "12,345"));
        assertEquals("7", type(filter, "7", "1,234"));
    }

    @Test
    public void atMostTwoFractionDigitsAndOneSeparator() {
        CartAmountInputFilter filter = filter(Locale.US);
        // One fraction digit ("12.3") still takes a second, two ("12.34") take no third, and a
        // field that already has a separator refuses another.
        assertEquals("4", type(filter, "4", "12.3"));
        assertEquals("", type(filter, "5", "12.34"));
        assertEquals("", type(filter, ".", "12.3"));
    }

    @Test
    public void typedDotBecomesTheFormatsDecimalSeparator() {
        // Under the German format ',' is the decimal separator: a typed '.' comes back as ',', is
        // refused when "12,5" already has one, and ',' itself is taken in an empty field.
        CartAmountInputFilter filter = filter(Locale.GERMANY);
        assertEquals(",", type(filter, ".", "12"));
        assertEquals("", type(filter, ".", "12,5"));
        assertEquals(",", type(filter, ",", ""));
    }
}
