/*
 * Builds request parameters for booking network calls, both as maps layered on the language
 * parameters from NetworkUtils and as a query-string suffix. getCommonParams and getLocaleParams
 * add the stored app_id as uuid and the Android release as version.
 */
package app.booking.util;

import android.os.Build;

import com.zomato.android.book.models.GetBookingHistoryRequest;

import app.network.util.NetworkUtils;
import app.resources3.SharedPrefs;
import app.ui.util.CommonUtils;

import java.util.Locale;
import java.util.Map;

public class RequestParamUtils {
    /**
     * Evaluated once when the class loads, so it holds the Android release of the running device.
     */
    public static final String VERSION_QUERY = CommonUtils.createBuilderWithString("&source=android_market&version=")
            .append(Build.VERSION.RELEASE).toString();

    public static Map<String, String> getBookingHistoryParams(GetBookingHistoryRequest getBookingHistoryRequest) {
        Map<String, String> commonParams = NetworkUtils.getLanguageParams();
        commonParams.put("type", "all");
        commonParams.put("requires_user_info", "1");
        // offset and res_id come from the request object, while type and requires_user_info are
        // the same for every history call.
        commonParams.put("offset", String.valueOf(getBookingHistoryRequest.getOffset()));
        commonParams.put("res_id", String.valueOf(getBookingHistoryRequest.getResId()));
        return commonParams;
    }

    public static void logEvent(String str, String str2) {
    }

    public static Map<String, String> getCommonParams() {
        Map<String, String> params = NetworkUtils.getLanguageParams();
        String appId = SharedPrefs.getString("app_id", "");
        params.put("uuid", appId);
        params.put("source", "android_market");
        params.put("version", Build.VERSION.RELEASE);
        return params;
    }

    public static String getLocaleParams() {
        String language = Locale.getDefault().getLanguage();
        String androidLanguage = Locale.getDefault().getLanguage();
        String string = Locale.getDefault().getCountry();
        String uuidParam = CommonUtils.createBuilderWithString("&uuid=").append(SharedPrefs.getString("app_id", "")).toString();
        // Only the code sent as lang is remapped: pt with country BR becomes por, in becomes id,
        // es with country CL becomes es_cl, and other values pass through. android_language always
        // carries the unmapped code.
        if (language.equalsIgnoreCase("pt") && string.equalsIgnoreCase("PT")) {
            language = "pt";
        } else if (language.equalsIgnoreCase("pt") && string.equalsIgnoreCase("BR")) {
            language = "por";
        } else if (language.equalsIgnoreCase("in")) {
            language = "id";
        } else if (language.equalsIgnoreCase("es") && string.equalsIgnoreCase("CL")) {
            language = "es_cl";
        } else if (language.equalsIgnoreCase("cs")) {
            language = "cs";
        } else if (language.equalsIgnoreCase("sk")) {
            language = "sk";
        } else if (language.equalsIgnoreCase("pl")) {
            language = "pl";
        } else if (language.equalsIgnoreCase("it")) {
            language = "it";
        }
        StringBuilder builder = new StringBuilder();
        // For a pt_BR device the output is the version query, then the uuid part, then
        // &lang=por&android_language=pt&android_country=BR.
        CommonUtils.appendFourParts(builder, VERSION_QUERY, uuidParam, "&lang=", language);
        return CommonUtils.appendFourStrings(builder, "&android_language=", androidLanguage, "&android_country=", string);
    }
}
