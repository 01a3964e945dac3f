package com.amazon.identity.auth.device.workflow;

import android.app.Activity;
import android.net.Uri;

/**
 * Stand-in for the Amazon sign-in SDK's redirect workflow (no registry serves that SDK). The
 * method keeps the SDK's short name that the code calls. It hands a browser redirect to the sign-in
 * request that waits for it; the stand-in never starts a sign-in, so no request waits and the
 * redirect is dropped: no user is ever reported signed in.
 */
public class WorkflowActivity {

    public static void a(Uri responseUri, Activity activity, String requestId, String tag) {
    }
}
