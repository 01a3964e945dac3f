/*
 * Base for a pending request. It keeps its client, a request id made once at construction from a
 * random UUID string, and a retry counter that starts at zero.
 */
package unnamed;

import java.util.UUID;

import app.identity.auth.device.api.request.RequestClient;

public abstract class RequestHolder {
    public final RequestClient<?, ?, ?, ?> mAmazonAuthorizationServiceClient;
    public final String mRequestId;
    public int mRetryCount;

    public RequestHolder(RequestClient<?, ?, ?, ?> client) {
        this.mAmazonAuthorizationServiceClient = client;
        this.mRequestId = UUID.randomUUID().toString();
        this.mRetryCount = 0;
    }
}
