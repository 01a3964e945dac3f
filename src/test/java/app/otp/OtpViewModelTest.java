/*
 * Feeds the OtpViewModel's text watcher the way a text field does, with onTextChanged then
 * afterTextChanged, and reads the verify event. With three characters the event stays null; at
 * four it carries "1234". The repository's verify function is an empty lambda, so nothing is sent.
 */
package app.otp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.resources3.ResourceUtils;

import com.library.tonguestun.faworderingsdk.otp.VerificationType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The OTP screen's code entry: the code is sent for verification only once four characters are typed. */
@RunWith(RobolectricTestRunner.class)
public class OtpViewModelTest {

    @Test
    public void codeIsVerifiedOnlyFromTheFourthCharacter() {
        ResourceUtils.context = RuntimeEnvironment.getApplication();
        OtpRepository repository = new OtpRepository("9999999999", (userId, otp, phone, callback) -> { });
        OtpViewModel viewModel = new OtpViewModel(VerificationType.USER_CREATION, repository);

        viewModel.getOtpTextWatcher().onTextChanged("123", 0, 0, 3);
        // afterTextChanged receives null, so the code is read from the text given to
        // onTextChanged.
        viewModel.getOtpTextWatcher().afterTextChanged(null);
        assertNull(viewModel.getVerifyOtpEvent().getValue());

        viewModel.getOtpTextWatcher().onTextChanged("1234", 0, 3, 1);
        viewModel.getOtpTextWatcher().afterTextChanged(null);
        assertEquals("1234", viewModel.getVerifyOtpEvent().getValue());
        // 65 seconds reads as 1 minute and 5 seconds, with the seconds padded to two digits.
        assertEquals("1:05", viewModel.formatTime(65));
    }
}
