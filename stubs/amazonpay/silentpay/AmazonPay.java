package amazonpay.silentpay;

import android.app.Activity;
import android.content.Intent;

import androidx.browser.customtabs.CustomTabsIntent;

/**
 * Stand-in for the Amazon Pay silent-pay SDK's entry point (the SDK is not served by any registry):
 * the authorization intent opens AuthorizationCancelledActivity, which closes at once as cancelled,
 * as a user who backs out of the sign-in page; no wallet is linked through it.
 */
public final class AmazonPay {

    private AmazonPay() {
    }

    public static Intent getAuthorizationIntent(Activity activity, CustomTabsIntent customTabsIntent,
            String codeChallenge) {
        return new Intent(activity, AuthorizationCancelledActivity.class);
    }
}
