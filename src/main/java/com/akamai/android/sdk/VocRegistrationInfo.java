package com.akamai.android.sdk;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.akamai.android.annotations.PublicApi;
import com.akamai.android.sdk.internal.AkaSessionHandler;
import com.akamai.android.sdk.net.VocAccelerator;

/**
 * Deprecated holder for license key and segments; the array and key constructors also push values
 * into the active session when an app context exists.
 */
@Deprecated
@Keep
@PublicApi
public class VocRegistrationInfo {
    /**
     * Public and mutable, so callers can change it directly without going through setLicenseKey.
     */
    public String mLicenseKey;
    public String mSegments[];

    /**
     * This overload stores nothing, so mLicenseKey and mSegments stay null.
     */
    @Deprecated
    @Keep
    @PublicApi
    public VocRegistrationInfo(@NonNull String licenseKey, @NonNull String segments) {
    }

    /**
     * Updates the license key and the segment data for the active session.
     * @param licenseKey Valid public license key from the Akamai MAP
     * @param segments Array of segment strings
     */
    @Deprecated
    @Keep
    @PublicApi
    public VocRegistrationInfo(@NonNull String licenseKey, @NonNull String[] segments) {
        // When the accelerator has no app context yet, nothing reaches the session and the fields
        // still remain unset.
        Context context = VocAccelerator.getInstance().getAppContext();
        if (context != null) {
            AkaSessionHandler.setLicense(context, licenseKey);
            // License is set before segments; the arguments are passed on but not kept in this
            // object's fields.
            AkaSessionHandler.setUserSegments(context, segments);
        }
    }

    /**
     * Updates the license key for the active session.
     * @param licenseKey Valid public license key from the Akamai MAP
     */
    @Deprecated
    @Keep
    @PublicApi
    public VocRegistrationInfo(@NonNull String licenseKey) {
        // Same context guard as above; without it setLicense would get a null context.
        Context context = VocAccelerator.getInstance().getAppContext();
        if (context != null) {
            AkaSessionHandler.setLicense(context, licenseKey);
        }
    }

    /**
     * @deprecated Returns empty.
     * Returns the unique SDK user identifier
     * @return unique SDK user identifier;
     */
    @Deprecated
    @Keep
    @PublicApi
    public String getSdkUserId() {
        return "";
    }

    /**
     * @deprecated No-op.
     */
    @Deprecated
    @Keep
    @PublicApi
    public void setSdkUserId(@NonNull String mSdkUserId) {
    }

    /**
     * @deprecated Not applicable.
     * Region supported by the Akamai MAP backend cluster.
     * @return region
     */
    @Deprecated
    @Keep
    @PublicApi
    public String getRegion() {
        return "";
    }

    /**
     * Fetch the public key.
     * @return public key
     */
    @Deprecated
    @Keep
    @PublicApi
    @NonNull
    public String getLicenseKey() {
        // Despite the NonNull annotation this returns null unless setLicenseKey ran, since no
        // constructor assigns the field.
        return mLicenseKey;
    }

    /**
     * @deprecated Not applicable. No-op.
     */
    @Deprecated
    @Keep
    @PublicApi
    public void setRegion(@NonNull String mRegion) {
    }

    /**
     * @deprecated No-op.
     */
    @Deprecated
    @Keep
    @PublicApi
    public void setUserId(@NonNull String userId) {
    }

    /**
     * @deprecated Returns empty.
     *
     * Returns the unique user identifier given during registration.
     * @return unique user identifier;
     */
    @Deprecated
    @Keep
    @PublicApi
    public String getUserId() {
        return "";
    }

    /**
     * @deprecated Not applicable. No-op.
     *
     * @param password ignored
     */
    @Deprecated
    @Keep
    @PublicApi
    public void setPassword(@NonNull String password) {
    }

    /**
     * @deprecated Not applicable.
     *
     * Fetch the password.
     * @return always empty
     */
    @Deprecated
    @Keep
    @PublicApi
    public String getPassword() {
        return "";
    }

    /**
     * Set the public key.
     * @param mPublicKey a valid public key obtained from the Akamai MAP portal
     */
    @Deprecated
    @Keep
    @PublicApi
    public void setLicenseKey(@NonNull String mPublicKey) {
        this.mLicenseKey = mPublicKey;
    }

    /**
     * Set the segments.
     * @param mSegments array of segment strings
     */
    @Deprecated
    @Keep
    @PublicApi
    public void setSegments(@NonNull String[] mSegments) {
        // Stores the caller's array reference, so later changes to that array show through
        // getSegments.
        this.mSegments = mSegments;
    }

    /**
     * Returns the segments, or an empty array if none were set.
     * @return array of segment strings.
     */
    @Deprecated
    @Keep
    @PublicApi
    @NonNull
    public String[] getSegments() {
        // Null becomes an empty array so callers like VocService.register can wrap the result in a
        // list without a null check.
        return (mSegments==null)? new String[0] : mSegments;
    }

}
