package com.akamai.android.sdk;

import androidx.annotation.Keep;

import com.akamai.android.annotations.PublicApi;

/**
 * The exception that can be thrown from the VocService class.
 */
@Deprecated
@Keep
@PublicApi
public class VocServiceException extends RuntimeException {

    /**
     * Indicates an unknown error while processing the request.
     */
    @Keep
    @PublicApi
    public static final int EC_UNKNOWN_ERROR = 1;

    /**
     * Indicates that the request to VocService was invalid and could not be processed.
     */
    @Keep
    @PublicApi
    public static final int EC_INVALID_REQUEST = 2;

    /**
     * Public and settable, so the code can be changed after the exception is thrown or caught.
     */
    public int mErrorCode;
    public String mErrorMessage;

    /**
     * Creates a VocServiceException instance.
     *
     * @param errorCode    unique identifier of an error in the integer format.
     * @param errorMessage String format of the error description.
     */
    @Keep
    @PublicApi
    public VocServiceException(int errorCode, String errorMessage) {
        // The message is kept in its own field and not passed to RuntimeException, so getMessage()
        // returns null; use getErrorMessage instead.
        this.mErrorCode = errorCode;
        this.mErrorMessage = errorMessage;
    }

    /**
     * Gets the error code of the exception.
     *
     * @return the integer representing the error encountered for an API exception.
     */
    @Keep
    @PublicApi
    public int getErrorCode() {
        // Expected values are EC_UNKNOWN_ERROR or EC_INVALID_REQUEST, but any int is accepted.
        return this.mErrorCode;
    }

    /**
     * Sets the error code of the exception.
     *
     * @param errorCode the integer representing the error encountered for an API exception.
     */
    @Keep
    @PublicApi
    public void setErrorCode(int errorCode) {
        // No check is made that the new code is one of the defined constants.
        this.mErrorCode = errorCode;
    }

    /**
     * Gets the error message of the exception.
     *
     * @return the string representation for information related to the exception.
     */
    @Keep
    @PublicApi
    public String getErrorMessage() {
        return mErrorMessage;
    }

    /**
     * Sets the error message of the exception.
     *
     * @param errorMessage the string representation for information related to the exception.
     */
    @Keep
    @PublicApi
    public void setErrorMessage(String errorMessage) {
        // Changes only this field; getMessage() from RuntimeException stays null.
        this.mErrorMessage = errorMessage;
    }
}
