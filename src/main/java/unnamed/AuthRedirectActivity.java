/*
 * Activity that takes the authorization response URI from its intent and passes it to the workflow
 * handler with the request id parsed from it. If the id cannot be parsed, the failure is logged
 * instead, and the activity finishes itself either way.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.amazon.identity.auth.device.AuthError;
import com.amazon.identity.auth.device.workflow.WorkflowActivity;

@SuppressLint("Registered")
public class AuthRedirectActivity extends Activity {
    public static final String TAG = AuthRedirectActivity.class.getName();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AuthLog.debug(TAG, "onCreate");
        try {
            // The request id is parsed from the intent's data URI before the workflow call runs,
            // so a parse failure throws AuthError and the call is skipped.
            WorkflowActivity.a(getIntent().getData(), this, ResponseUriParser.getRequestId(getIntent().getData()), TAG);
        } catch (AuthError e) {
            AuthLog.error(TAG, "Could not fetch request ID from the response uri", getIntent().getData().toString(), e);
        }
        Log.d(TAG, "finish");
        // Reached on both the success and the error path, so this redirect screen never stays
        // open.
        finish();
    }
}
