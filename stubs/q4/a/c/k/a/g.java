package q4.a.c.k.a;

import java.util.UUID;

import org.json.JSONObject;

/**
 * Stand-in for the KYC capture SDK's request id maker (the SDK is not served), under the short name the
 * app's KYC flow helper calls: a new random id for each upload.
 */
public final class g {
    private g() {
    }

    public static String a(String imagePath, JSONObject headers) {
        return UUID.randomUUID().toString();
    }
}
