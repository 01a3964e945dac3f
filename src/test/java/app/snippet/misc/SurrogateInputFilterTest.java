/*
 * Feeds whole strings through SurrogateInputFilter as if typed into an empty field. A string
 * holding an emoji or a symbol is replaced by "", and plain text, accented letters included, is
 * left alone.
 */
package app.snippet.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.text.SpannableString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Typed text with emoji (surrogate pairs) or other symbols is dropped whole; plain text passes. */
@RunWith(RobolectricTestRunner.class)
public class SurrogateInputFilterTest {

    private final SurrogateInputFilter filter = new SurrogateInputFilter();

    /**
     * Uses the InputFilter arguments for typing the full text at position 0 of an empty
     * destination. A null result means the input is accepted unchanged.
     */
    private CharSequence type(String text) {
        return filter.filter(text, 0, text.length(), new SpannableString(""), 0, 0);
    }

    @Test
    public void emojiAndSymbolsAreRejectedAndPlainTextKept() {
        // One emoji anywhere drops the whole string, including the plain "hi ".
        assertEquals("", type("hi \uD83D\uDE00"));
        assertEquals("", type("\u2605"));
        assertNull(type("Caf\u00e9 42"));
    }
}
