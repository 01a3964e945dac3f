package amazonpay.silentpay;

/**
 * Stand-in for the Amazon Pay silent-pay SDK's metrics names (the SDK is not served by any
 * registry), under the short names the code imports: the event counted when an authorization
 * result cannot be read.
 */
public final class d_2 {

    private d_2() {
    }

    public enum a {
        AUTHORIZE_RESPONSE_PARSING_FAILED
    }
}
