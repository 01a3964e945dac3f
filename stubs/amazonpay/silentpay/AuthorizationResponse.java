package amazonpay.silentpay;

/**
 * Stand-in for the Amazon Pay silent-pay SDK's authorization result (the SDK is not served by any
 * registry), under the short field names the code reads: a_4 the status, b the authorization code,
 * c the client id, d_5 the redirect URI. Nothing here grants anything: the status is what the
 * result intent read by the caller holds.
 */
public class AuthorizationResponse {

    public enum Status {
        GRANTED,
        DENIED
    }

    public final Status a_4;
    public final String b;
    public final String c;
    public final String d_5;

    public AuthorizationResponse(Status status, String authorizationCode, String clientId, String redirectUri) {
        this.a_4 = status;
        this.b = authorizationCode;
        this.c = clientId;
        this.d_5 = redirectUri;
    }
}
