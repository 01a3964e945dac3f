/*
 * Holds the app start response that Gson maps from JSON: extra headers, app blocker config, access
 * token and UUID validity, country, password hint, location, GPS and SDK settings. Getters return
 * the fields as they are, except the two validity flags, which arrive as ints and are turned into
 * booleans.
 */
package com.application.zomato.appblocker;

import app.blocker.AppBlockerConfig;
import app.blocker.LocationConfig;
import app.blocker.SdkConfig;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

public class AppStartResponse implements Serializable {

    /**
     * The token flag starts at 0, so getIsAccessTokenValid reports false unless the parsed JSON
     * supplies 1.
     */
    public AppStartResponse() {
        isAccessTokenvalid = 0;
    }

    @Expose
    @SerializedName("headers")
    public Map<String,String> headers;

    @Expose
    @SerializedName("app_blocker")
    public AppBlockerConfig appBlockerApiResponse;

    /**
     * An integer flag where only exactly 1 means valid; 0, 2 or -1 all read as false in
     * getIsAccessTokenValid.
     */
    @Expose
    @SerializedName("is_access_token_valid")
    public int isAccessTokenvalid;

    @Expose
    @SerializedName("is_access_uuid_valid")
    public int isAccessUuidValid;

    @Expose
    @SerializedName("new_access_uuid")
    public String newAccessUuid;

    @Expose
    @SerializedName("country_isd_code")
    public String countryIsdCode;

    @Expose
    @SerializedName("country_id")
    public int countryId;

    @Expose
    @SerializedName("branch_only_match_guaranteed")
    public boolean branchMatchOnlyGuaranteed;

    @Expose
    @SerializedName("password_constraint_hint")
    public String passwordConstraintHint;

    @Expose
    @SerializedName("location_config")
    public LocationConfig locationConfig;

    /**
     * Stays 0 when the "gps_timeout" key is absent.
     */
    @Expose
    @SerializedName("gps_timeout")
    public int gpsTimeout;

    @Expose
    @SerializedName("sdk")
    public SdkConfig sdk;

    public SdkConfig getSdk() {
        return sdk;
    }

    public LocationConfig getLocationConfig() {
        return locationConfig;
    }

    public String getPasswordConstraintHint() {
        return passwordConstraintHint;
    }

    public String getCountryIsdCode() {
        return countryIsdCode;
    }

    public int getCountryId() {
        return countryId;
    }

    public boolean getBranchMatchOnlyGuaranteed() {
        return branchMatchOnlyGuaranteed;
    }

    public String getNewAccessUuid() {
        return newAccessUuid;
    }

    /**
     * Only the value 1 gives true; for example 2 returns false.
     */
    public boolean isAccessUuidValid() {
        return isAccessUuidValid == 1 ? true : false;
    }

    public boolean getIsAccessTokenValid() {
        return isAccessTokenvalid == 1 ? true : false;
    }

    public AppBlockerConfig getAppBlockerApiResponse() {
        return appBlockerApiResponse;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public int getGpsTimeout() {
        return gpsTimeout;
    }
}
