/*
 * Connects CountdownViewModel to a fake VerificationUiState whose countdown LiveData the test sets
 * by hand, then reads the last SpannableString that the view model's message LiveData sent out.
 * The render helper returns the plain text and collects the text under each StyleSpan. It fails if
 * any span has a style other than bold.
 */
package payments.verification.viewmodel;

import static org.junit.Assert.assertEquals;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.StyleSpan;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.verification.contract.VerificationUiState;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The bank-transfer countdown: seconds left become "M minutes S" in the expiry text, digits bold. */
@RunWith(RobolectricTestRunner.class)
public class CountdownViewModelTest {

    /**
     * Only the expiry text, the mask placeholder and the countdown LiveData carry values; the
     * other getters return null or zero.
     */
    private static final class State implements VerificationUiState {
        final MutableLiveData<Integer> countdown = new MutableLiveData<>();
        final String expiryText;

        State(String expiryText) { this.expiryText = expiryText; }

        @Override public String getAccountExpiryText() { return expiryText; }
        @Override public String getBankImageUrl() { return null; }
        @Override public String getAccNameTitle() { return null; }
        @Override public int getRemainingTime() { return 0; }
        @Override public LiveData<Integer> getCountdownLiveData() { return countdown; }
        @Override public String getAccName() { return null; }
        /**
         * "XXX" is the token in the expiry text that the view model replaces with the time.
         */
        @Override public String getMaskPlaceholder() { return "XXX"; }
        @Override public String getAccNumber() { return null; }
        @Override public String getTransferAmountText() { return null; }
        @Override public int getAccountExpiryTime() { return 0; }
        @Override public String getAccNumberTitle() { return null; }
        @Override public String getTransferInstructionText() { return null; }
    }

    private static String render(String expiryText, Integer seconds, List<String> boldRuns) {
        State state = new State(expiryText);
        CountdownViewModel viewModel = new CountdownViewModel(state);
        List<SpannableString> seen = new ArrayList<>();
        viewModel.getMessage().observeForever(seen::add);
        // The countdown is set only after observing starts, so the message for these seconds
        // reaches the list.
        state.countdown.setValue(seconds);
        // Takes the latest emission, because an earlier one may have arrived when observing began.
        SpannableString text = seen.get(seen.size() - 1);
        for (StyleSpan span : text.getSpans(0, text.length(), StyleSpan.class)) {
            assertEquals(Typeface.BOLD, span.getStyle());
            boldRuns.add(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString());
        }
        return text.toString();
    }

    @Test
    public void minutesAndSecondsReplaceThePlaceholderAndEveryDigitRunIsBold() {
        List<String> bold = new ArrayList<>();
        // 125 seconds is 2 minutes and 5 seconds. The leading and trailing spaces of the expiry
        // text are trimmed, and the "10" already in the text is made bold along with the new
        // digits.
        assertEquals("Pay within 2 minutes 5 in 10 steps", render("  Pay within XXX in 10 steps ", 125, bold));
        assertEquals(List.of("2", "5", "10"), bold);
    }

    @Test
    public void underAMinuteShowsSecondsOnlyAndNoValueShowsNothing() {
        assertEquals("Pay within 45", render("Pay within XXX", 45, new ArrayList<>()));
        // A null countdown replaces the placeholder with nothing, which leaves the space before
        // it.
        assertEquals("Pay within ", render("Pay within XXX", null, new ArrayList<>()));
    }
}
