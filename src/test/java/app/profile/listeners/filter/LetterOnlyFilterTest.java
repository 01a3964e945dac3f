/*
 * Calls the filter's InputFilter method directly with a source and a range, leaving dest null and
 * its offsets at zero.
 */
package app.profile.listeners.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.SpannableString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The name field takes letters and spaces only. */
@RunWith(RobolectricTestRunner.class)
public class LetterOnlyFilterTest {

    private final LetterOnlyFilter filter = new LetterOnlyFilter();

    @Test
    public void lettersAndSpacesAreKeptAsTyped() {
        // Returning null keeps the typed text unchanged, as the InputFilter contract defines.
        assertNull(filter.filter("Anna Marie", 0, 10, null, 0, 0));
    }

    @Test
    public void otherCharactersAreDropped() {
        // The digit and the exclamation mark are removed; letters and the space stay in place.
        assertEquals("Ann Lee", filter.filter("Ann2 Lee!", 0, 9, null, 0, 0));
        // A spanned source is expected back as a SpannableString, so spans survive; only the dash
        // is removed.
        CharSequence spanned = filter.filter(new SpannableString("a-b"), 0, 3, null, 0, 0);
        assertTrue(spanned instanceof SpannableString);
        assertEquals("ab", spanned.toString());
    }
}
