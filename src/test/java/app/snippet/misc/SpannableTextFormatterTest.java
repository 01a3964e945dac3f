/*
 * Runs formatPlaceholders on an application context and checks three cases. Tokens fill "$" marks
 * left to right, and each inserted token carries a TypefaceSpan. Spans already on the input text
 * shift along with the characters around them. An input with fewer "$" marks than tokens comes
 * back as the very same object.
 */
package app.snippet.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.text.Spanned;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each "$" takes the next token (left to right) and the token gets the icon span; too few "$" marks
 *  give the original text back. */
@RunWith(RobolectricTestRunner.class)
public class SpannableTextFormatterTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Passes null for both optional arguments and fixes the size at 12f and the colour at opaque
     * black, so each test varies only the text, the tokens and capitalisation.
     */
    private CharSequence format(CharSequence text, String[] tokens, boolean capitalize) {
        return SpannableTextFormatter.Companion.formatPlaceholders(context, text, tokens, null, null,
                capitalize, 12f, 0xFF000000);
    }

    @Test
    public void tokensFillPlaceholdersInOrderAndAreStyled() {
        // With capitalize true the whole result is upper-cased: "Pay $ now $" with "a" and "bc"
        // becomes "PAY A NOW BC".
        CharSequence out = format("Pay $ now $", new String[]{"a", "bc"}, true);
        assertEquals("PAY A NOW BC", out.toString());
        Spanned spanned = (Spanned) out;
        TypefaceSpan[] spans = spanned.getSpans(0, out.length(), TypefaceSpan.class);
        // getSpans gives no order, so the starts go into a sorted set. "PAY " is 4 characters, so
        // "A" starts at 4, and "PAY A NOW " is 10, so "BC" starts at 10.
        java.util.TreeSet<Integer> starts = new java.util.TreeSet<>();
        for (TypefaceSpan span : spans) {
            starts.add(spanned.getSpanStart(span));
        }
        assertEquals(java.util.Arrays.asList(4, 10), new java.util.ArrayList<>(starts));
    }

    @Test
    public void spansOfTheTextMoveWithTheTokens() {
        android.text.SpannableString text = new android.text.SpannableString("Pay $ now");
        android.text.style.UnderlineSpan underline = new android.text.style.UnderlineSpan();
        // In "Pay $ now", indices 6 to 9 cover "now". Replacing the one-character "$" with "abc"
        // shifts it by 2, and the assertion reads the span's new range back as text.
        text.setSpan(underline, 6, 9, 0);
        Spanned out = (Spanned) format(text, new String[]{"abc"}, false);
        assertEquals("Pay abc now", out.toString());
        assertEquals("now", out.subSequence(out.getSpanStart(underline), out.getSpanEnd(underline)).toString());
    }

    @Test
    public void fewerPlaceholdersThanTokensKeepsTheText() {
        String text = "Only $ here";
        // assertSame, not assertEquals: with two tokens and one "$" the formatter must return the
        // input object itself.
        assertSame(text, format(text, new String[]{"x", "y"}, false));
    }
}
