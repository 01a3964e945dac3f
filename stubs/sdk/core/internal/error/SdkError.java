package sdk.core.internal.error;

/**
 * Stand-in for the KYC capture SDK's error (the SDK is not served by any registry): the code and
 * message that its capture and upload callbacks hand back, and that its analytics events log.
 */
public class SdkError {
    public final int code;
    public final String message;

    public SdkError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
