package q4.a.c.k.a;

import java.io.IOException;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Stand-in for the KYC capture SDK's document-reading service client (the SDK and its service are not
 * served), under the short names the app's KYC flow helper calls: the three timeouts in seconds that
 * the app sets (b, c_3, d_5) are kept; an upload call sends nothing and fails at once when it is run.
 */
public final class a {
    public static int b;
    public static int c_3;
    public static int d_5;

    private static final a INSTANCE = new a();

    private a() {
    }

    public static a a() {
        return INSTANCE;
    }

    public PendingCall a(String url, Map<String, String> headers, MultipartBody.Part file,
                         Map<String, RequestBody> params) {
        return new PendingCall(url);
    }

    /** An upload that was not sent; running it reports the failure to the reply handler. */
    public static final class PendingCall {
        private final String url;

        PendingCall(String url) {
            this.url = url;
        }

        public void a0(e replyHandler) {
            replyHandler.a(new IOException("The document reading service is not available: " + url));
        }
    }
}
