package amazonpay.silentpay;

import android.content.Intent;

import java.io.Serializable;

/**
 * Stand-in for the Amazon Pay silent-pay SDK's error (the SDK is not served by any registry). Its
 * authorization screen is not here, so a result intent carries an error only when the caller that
 * built the intent (a test) put one under {@link #EXTRA_ERROR} itself.
 */
public class APayError extends Exception implements Serializable {

    public static final String EXTRA_ERROR = "APAY_ERROR";

    public enum ErrorType {
        AUTH_ERROR
    }

    private final ErrorType errorType;
    private final String authError;

    public APayError(ErrorType errorType, String authError) {
        super(authError);
        this.errorType = errorType;
        this.authError = authError;
    }

    /** The error that the result intent carries, or null when it carries none. */
    public static APayError fromIntent(Intent data) {
        if (data == null || !data.hasExtra(EXTRA_ERROR)) {
            return null;
        }
        return (APayError) data.getSerializableExtra(EXTRA_ERROR);
    }

    public ErrorType getErrorType() {
        return errorType;
    }

    public String getAuthError() {
        return authError;
    }
}
