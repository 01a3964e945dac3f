package com.akamai.android.sdk;

import androidx.annotation.Keep;

import com.akamai.android.annotations.PublicApi;

/**
 * Plain value holder with public fields; the getters add nothing beyond direct field access.
 */
@Deprecated
@Keep
@PublicApi
public class VocRegistrationStatus {

    public boolean active;
    public String registrationId;

    /**
     * Constructor for VocRegistrationStatus.
     * @param registrationId Registration ID for the device.
     * @param active Status of the device registration.
     */
    @Keep
    @PublicApi
    public VocRegistrationStatus(String registrationId, boolean active) {
        // Stored as given; getRegistrationStatus passes an empty string, so callers should not
        // expect a real identifier.
        this.registrationId = registrationId;
        this.active = active;
    }

    /**
     * To check if the registration for the device is active.
     * @return Returns {@code true} if the registration is active for the application and vice-versa.
     */
    @Deprecated
    @Keep
    @PublicApi
    public boolean isActive() {
        // Reflects the enabled state captured at construction and does not update if the SDK state
        // changes later.
        return this.active;
    }

    /**
     * Get identifier for the device registration for MAP.
     * @return Identifier for the device registration.
     */
    @Deprecated
    @Keep
    @PublicApi
    public String getRegistrationId() {
        return this.registrationId;
    }

}
