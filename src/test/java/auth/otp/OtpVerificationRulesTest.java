/*
 * Pins the phone-verification visibility mappers, which turn an attempt count into a View
 * visibility constant for each OTP-screen control. It also pins how OtpMetaData.copyFrom merges
 * new settings into existing ones. The attempt boundaries at 1, 2, 3, 4 and 5 are the cases
 * traced.
 */
package auth.otp;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.arch.core.util.Function;

import com.application.zomato.phoneverification.viewmodel.VisibilityMapper;

import org.junit.Test;

/** Phone verification: which options the OTP screen shows after n attempts, and OTP settings updates. */
public class OtpVerificationRulesTest {

    /**
     * The mappers are reached through the Kotlin companion object, each as an androidx Function
     * from Integer to Integer.
     */
    private static final VisibilityMapper.Companion MAPPERS = VisibilityMapper.Companion;

    @Test
    public void callOptionAppearsOnlyAfterThreeAttemptsAndReplacesTheOtpInput() {
        Function<Integer, Integer> call = MAPPERS.getCallMapper();
        Function<Integer, Integer> callButton = MAPPERS.getCallButtonMapper();
        Function<Integer, Integer> otp = MAPPERS.getOtpMapper();
        // Between counts 3 and 4, the call text goes from INVISIBLE to VISIBLE, the call button
        // from GONE to VISIBLE and the OTP input from VISIBLE to GONE.
        assertEquals(View.INVISIBLE, (int) call.apply(3));
        assertEquals(View.VISIBLE, (int) call.apply(4));
        assertEquals(View.GONE, (int) callButton.apply(3));
        assertEquals(View.VISIBLE, (int) callButton.apply(4));
        assertEquals(View.VISIBLE, (int) otp.apply(3));
        assertEquals(View.GONE, (int) otp.apply(4));
    }

    @Test
    public void retryShowsForSecondAndThirdAttemptAndResendHidesOnlyAtTheFourth() {
        Function<Integer, Integer> retry = MAPPERS.getRetryMapper();
        Function<Integer, Integer> resend = MAPPERS.getResendMapper();
        // Retry is visible only for counts 2 and 3; both 1 and 4 give GONE.
        assertEquals(View.GONE, (int) retry.apply(1));
        assertEquals(View.VISIBLE, (int) retry.apply(2));
        assertEquals(View.VISIBLE, (int) retry.apply(3));
        assertEquals(View.GONE, (int) retry.apply(4));
        // Resend accepts null and shows; of the counts checked, only 4 hides it (INVISIBLE), and 5
        // shows it again.
        assertEquals(View.VISIBLE, (int) resend.apply(null));
        assertEquals(View.INVISIBLE, (int) resend.apply(4));
        assertEquals(View.VISIBLE, (int) resend.apply(5));
    }

    /**
     * The call mapper, unlike resend, throws NullPointerException on a null count.
     */
    @Test(expected = NullPointerException.class)
    public void attemptCountIsRequiredExceptForResend() {
        MAPPERS.getCallMapper().apply(null);
    }

    @Test
    public void serverOtpSettingsReplaceAllButTheTitleAndNullKeepsThem() {
        // Constructor order: disclaimer, retry interval, verify message, OTP message, title.
        OtpMetaData current = new OtpMetaData("old disclaimer", 30, "old verify", "old otp", "Title");
        // Every field but the title is taken from the argument; "Title" survives.
        current.copyFrom(new OtpMetaData("disclaimer", 45, "verify", "otp", "Other title"));
        assertEquals("disclaimer", current.getDisclaimerText());
        assertEquals(45, current.getRetryInterval());
        assertEquals("verify", current.getVerifyMessage());
        assertEquals("otp", current.getOtpMessage());
        assertEquals("Title", current.getTitle());

        // A null argument leaves every field as it was.
        current.copyFrom(null);
        assertEquals(45, current.getRetryInterval());
        assertEquals("otp", current.getOtpMessage());
    }
}
