package amazonpay.silentpay;

import android.app.Activity;
import android.os.Bundle;

/**
 * Part of the Amazon Pay stand-in: the screen that AmazonPay's authorization intent opens. It
 * finishes at once with RESULT_CANCELED, as a user who backs out of the sign-in page.
 */
public class AuthorizationCancelledActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
