/*
 * Static holder of API settings computed once at class load: the base URL, its v2 path, and a
 * shared query string of device details plus the API and app versions.
 */
package app.config2;

import app.resources5.Constants;
import app.network.util.NetworkUtils;

import b3.a0.y;

public class AppConfig2 {
    public static final int apiVersion = Constants.MAX_VALUE;
    public static final int appVersionCode = Constants.DEFAULT_VALUE;
    public static final String baseUrl;
    public static final String baseApiUrl;
    public static final String commonQuery;

    static {
        // fails when no config provider is available
        if (y.e0() == null) {
            // throw null raises a NullPointerException, so loading the class fails and none of the
            // fields get set.
            throw null;
        }
        baseUrl = "https://api.foodapp.example/";
        baseApiUrl = baseUrl + "v2/";
        commonQuery = NetworkUtils.getDeviceQuery() + "&api_version=" + apiVersion +
                "&app_version=v15.2.0";
    }
}
