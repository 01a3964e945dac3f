/*
 * Static helpers for the network layer: query values built from OS, device and locale data,
 * connection checks, query-string parsing and URL filtering. It also holds the client-flag refresh
 * and key exchange that the fallback interceptor runs after a TLS handshake failure.
 * refreshClientFlag fetches a config value and stores the resulting client choice in preferences
 * and in ApiClient.usePrimaryClient, which ApiClients.create reads. sendFbTokenHandshake sends a
 * public value, derives a shared secret from the server's reply and saves the processed result in
 * preferences. A static flag guards it against concurrent runs.
 */
package app.network.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;

import analytics.AnalyticsManager;
import app.callback3.AnalyticsJsonHelper;
import app.callback3.ApiClient;
import app.security.ConfigHolder;
import app.security.KeyExchange;
import app.security.PinningTrustManager;
import app.resources3.SharedPrefs;

import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.commons.network.certificatePinning.DHResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

public class NetworkUtils {
    public static String cachedUserAgent;

    /**
     * Maps the device language and country to the code sent to the server. Only Portuguese by
     * country, the legacy in code and Chilean Spanish change; every other language comes back as
     * given. Example: pt with BR gives por, in gives id, es with CL gives es_cl, and fr with FR
     * stays fr. Both arguments must be non-null.
     */
    public static String normalizeLanguage(final String language, final String country) {
        String lang = language;

        if (lang.equalsIgnoreCase("pt") && country.equalsIgnoreCase("PT"))
            lang = "pt";
        else if (lang.equalsIgnoreCase("pt") && country.equalsIgnoreCase("BR"))
            lang = "por";
        else if (lang.equalsIgnoreCase("in"))
            lang = "id";
        else if (lang.equalsIgnoreCase("es") && country.equalsIgnoreCase("CL"))
            lang = "es_cl";
        else if (lang.equalsIgnoreCase("cs"))
            lang = "cs";
        else if (lang.equalsIgnoreCase("sk"))
            lang = "sk";
        else if (lang.equalsIgnoreCase("pl"))
            lang = "pl";
        else if (lang.equalsIgnoreCase("it"))
            lang = "it";

        return lang;
    }

    /**
     * Names the active connection: wifi, mobile_ followed by the radio type, Not connected when
     * there is no active network, or Unknown for any other network type. Most cellular names end
     * with a space; only 1xRTT and CDMA do not.
     */
    public static String getNetworkTypeName(final Context context) {
        final ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo info = cm.getActiveNetworkInfo();

        if (info != null) {
            if (info.getType() == ConnectivityManager.TYPE_WIFI)
                return "wifi";
            else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                final TelephonyManager mTelephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                final int networkType = mTelephonyManager.getNetworkType();

                final String cellularTypePrefix = "mobile_";

                switch (networkType) {
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                        return cellularTypePrefix + "1xRTT";
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                        return cellularTypePrefix + "CDMA";
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                        return cellularTypePrefix + "EDGE ";
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                        return cellularTypePrefix + "EVDO_0 ";
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                        return cellularTypePrefix + "EVDO_A ";
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                        return cellularTypePrefix + "GPRS ";
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                        return cellularTypePrefix + "HSDPA ";
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                        return cellularTypePrefix + "HSPA ";
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                        return cellularTypePrefix + "HSUPA ";
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                        return cellularTypePrefix + "UMTS ";
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                        return cellularTypePrefix + "EHRPD ";
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                        return cellularTypePrefix + "EVDO_B ";
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                        return cellularTypePrefix + "HSPAP ";
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        return cellularTypePrefix + "IDEN ";
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        return cellularTypePrefix + "LTE ";
                    default:
                        return cellularTypePrefix + "UNKNOWN ";
                }
            }
        } else
            return "Not connected";

        return "Unknown";
    }

    /**
     * Fetches a config from the server with the client's headers and sets which client later
     * requests use. The method also returns true whenever anything throws, which sends the
     * fallback interceptor down its key-exchange path instead of executeDirect.
     */
    public static boolean refreshClientFlag() {
        try {
            final Request.Builder builder = new Request.Builder().url("https://api.foodapp.example/v2/asdfasdf.json");
            ApiClient.addHeaders(builder);

            final Response response = ApiClient.executeDirect(builder.build());

            final int code = response.code();
            // Starts as a default instance that is replaced only by a config parsed from a 200
            // reply. A failed fetch is therefore decided by the default value.
            ConfigHolder configHolder = new ConfigHolder();

            try {
                if (code == 200)
                    configHolder = AnalyticsJsonHelper.parseConfigHolder(response);
            } finally {
                if (response.body() != null) {
                    response.body().close();
                }
            }

            // The server enables the client flag with a value of 23 modulo 43
            if (configHolder != null) {
                // The choice goes both to preferences and to the live flag, so ApiClients.create
                // follows it in this run.
                if (configHolder.value % 43 == 23) {
                    SharedPrefs.putBoolean2("use_zomato_client", true);
                    ApiClient.usePrimaryClient = true;
                    return true;
                } else {
                    SharedPrefs.putBoolean2("use_zomato_client", false);
                    ApiClient.usePrimaryClient = false;
                    return false;
                }

            }
            // Reached only when parsing returned null, which also counts as true.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        } catch (Throwable t) {
            return true;
        }
    }

    /**
     * Splits on & and then at the first =, URL-decoding both sides as UTF-8. A part without = gets
     * an empty value, and a repeated key keeps its last value. Example: a=1&b&a=x%20y gives a
     * mapped to x y and b mapped to an empty string. Null or empty input gives an empty map.
     */
    public static Map<String, String> parseQueryString(String query) {
        Map<String, String> queryParamMap = new HashMap<>();
        if (TextUtils.isEmpty(query)) {
            return queryParamMap;
        }
        String[] queryParamList = query.split("&");
        for (String queryParam : queryParamList) {
            int index = queryParam.indexOf("=");
            if (index < 0) {
                queryParam = queryParam + "=";
                index = queryParam.length() - 1;
            }
            try {
                queryParamMap.put(URLDecoder.decode(queryParam.substring(0, index), StandardCharsets.UTF_8.name()), URLDecoder.decode(queryParam.substring(index + 1), StandardCharsets.UTF_8.name()));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return queryParamMap;
    }

    public static String getDeviceQuery() {
        try {
            // Manufacturer, brand and model are URL-encoded; the OS release is appended as it is.
            return "&source=android_market&version=" + Build.VERSION.RELEASE + "&device_manufacturer=" + URLEncoder.encode(Build.MANUFACTURER, StandardCharsets.UTF_8.name()) + "&device_brand=" + URLEncoder.encode(Build.BRAND, StandardCharsets.UTF_8.name()) + "&device_model=" + URLEncoder.encode(Build.MODEL, StandardCharsets.UTF_8.name());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Reached only when encoding throws, in which case the device values are dropped.
        return "&source=android_market&version=" + Build.VERSION.RELEASE;
    }

    /**
     * The version entries that requests send as query values: the same source, OS version and
     * device values as {@link #getDeviceQuery()} and the language values of
     * {@link #getLanguageParams()}, in a new mutable HashMap that callers may add to.
     */
    public static HashMap<String, String> getVersionMap() {
        final HashMap<String, String> map = new HashMap<String, String>();
        map.put("source", "android_market");
        map.put("version", Build.VERSION.RELEASE);
        map.put("device_manufacturer", Build.MANUFACTURER);
        map.put("device_brand", Build.BRAND);
        map.put("device_model", Build.MODEL);
        map.putAll(getLanguageParams());
        return map;
    }

    /** The common query values of a request: those of {@link #getVersionMap()}. */
    public static Map<String, String> getRequestParams() {
        return getVersionMap();
    }

    /** The default query values of a request: those of {@link #getVersionMap()}. */
    public static Map<String, String> getDefaultParams() {
        return getVersionMap();
    }

    /** The query values of a request: those of {@link #getVersionMap()}. */
    public static Map<String, String> getQueryParams() {
        return getVersionMap();
    }

    /** The key/value pairs of a query string (see {@link #parseQueryString(String)}). */
    public static Map<String, String> getQueryMap(String query) {
        return parseQueryString(query);
    }

    /**
     * Returns the raw body stream, wrapped in a GZIP decoder when Content-Encoding says gzip,
     * ignoring case. The response must have a body. Creating GZIPInputStream reads the gzip header
     * at once, so a malformed body fails here with an IOException.
     */
    public static InputStream getResponseStream(final Response response) throws IllegalStateException, IOException {
        final InputStream is = response.body().byteStream();
        final String encoding = response.header("Content-Encoding");

        if (encoding != null && encoding.equalsIgnoreCase("gzip")) {
            return new GZIPInputStream(is);
        }

        return is;
    }

    /**
     * lang is the normalized code, while android_language and android_country are the raw locale
     * values; locale pt_BR gives lang por, android_language pt and android_country BR.
     */
    public static Map<String, String> getLanguageParams() {
        final Map<String, String> map = new HashMap<String, String>(4);

        final String defaultLanguage = Locale.getDefault().getLanguage();
        final String androidLanguage = Locale.getDefault().getLanguage();
        final String defaultCountry = Locale.getDefault().getCountry();

        map.put("lang", normalizeLanguage(defaultLanguage, defaultCountry));
        map.put("android_language", androidLanguage);
        map.put("android_country", defaultCountry);
        return map;
    }

    /**
     * Holds the same three values as getLanguageParams, as a suffix that begins with &, for
     * example &lang=por&android_language=pt&android_country=BR. The values are not URL-encoded.
     */
    public static String getLanguageQuery() {
        final String defaultLanguage = Locale.getDefault().getLanguage();
        final String androidLanguage = Locale.getDefault().getLanguage();
        final String defaultCountry = Locale.getDefault().getCountry();
        return "&lang=" + normalizeLanguage(defaultLanguage, defaultCountry) + "&android_language=" + androidLanguage + "&android_country=" + defaultCountry;
    }

    public static boolean isNetworkAvailable() {
        // Uses the context held by the analytics singleton, which must be set up before this is
        // called.
        final ConnectivityManager connectivityManager = (ConnectivityManager) AnalyticsManager.getInstance().context.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public static boolean isNetworkAvailable(final Context context) {
        return isNetworkAvailableIn(context);
    }

    public static boolean isNetworkAvailableIn(final Context context) {
        final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public static boolean isTrustedWebUrl(String url) {
        if (TextUtils.isEmpty(url) || Uri.parse(url) == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        // Any URL is accepted on a dev environment with the flag set
        if ((("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) && ("www.foodapp.example".equalsIgnoreCase(uri.getHost()) || "foodapp.example".equalsIgnoreCase(uri.getHost()))) || (ApiClient.config.authEnabled && ApiClient.config.environment.contains("zdev"))) {
            return true;
        }
        return false;
    }

    /** Same as {@link #isTrustedWebUrl(String)}: a page of the app's own site. */
    public static boolean isAppUrl(String url) {
        return isTrustedWebUrl(url);
    }

    /** Same as {@link #isTrustedWebUrl(String)}: a page of the app's own site, whose links the app's web views handle. */
    public static boolean isInternalUrl(String url) {
        return isTrustedWebUrl(url);
    }

    /**
     * Java-serializes an object into bytes. The object and everything it references must be
     * Serializable, or writeObject throws NotSerializableException.
     */
    public static byte[] serialize(final Object obj) throws IOException {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        final ObjectOutputStream os = new ObjectOutputStream(out);
        os.writeObject(obj);
        os.close();
        return out.toByteArray();
    }

    /**
     * Runs one key exchange with the server and saves the result. It returns true only when a
     * non-empty result was produced. A call made while another thread holds the flag skips the
     * exchange and returns false.
     */
    public static boolean sendFbTokenHandshake() {
        // The shared KeyExchange is created on first use; later calls reuse it and its key pair.
        if (KeyExchange.instance == null) {
            synchronized (KeyExchange.class) {
                KeyExchange.instance = new KeyExchange();
            }
        }
        final KeyExchange keyExchange = KeyExchange.instance;
        String enc = "";
        Response response = null;
        // Skipped while another exchange is running
        final boolean claimed;
        // Reading and setting the flag in one synchronized block lets one thread claim the
        // exchange; the finally block below clears it again.
        synchronized (KeyExchange.class) {
            claimed = !KeyExchange.initialized;
            KeyExchange.initialized = true;
        }
        if (claimed) {
            try {
                KeyExchange.initialized = true;
                // The public value's string form is Base64-encoded with the encoder's line breaks
                // removed, so it fits in a single form field.
                final String hash = Base64.encodeToString(keyExchange.publicKey.toString().getBytes(), Base64.DEFAULT).replaceAll("\n", "");
                final String url = ApiClient.config.environment + "fb_token.json?" + NetworkUtils.getLanguageQuery();
                final FormBody.Builder builder = new FormBody.Builder();
                builder.add("hash", hash);
                Request.Builder b = new Request.Builder().url(url);
                ApiClient.addBasicHeaders(b);
                // Posted through executeDirect with only the basic headers, as a form with one
                // hash field.
                response = ApiClient.executeDirect(b.post(builder.build()).build());

                DHResponse dhResponse = AnalyticsJsonHelper.parseDhResponse(response);
                String serverHash = dhResponse.getServerChecksum();
                String envelope = dhResponse.getEnvelope();
                try {
                    // The checksum arrives as Base64 of a decimal number string and is turned back
                    // into that string before parsing.
                    serverHash = new String(Base64.decode(serverHash, Base64.DEFAULT), StandardCharsets.UTF_8);
                    // Shared secret from the server's value, the private key and the modulus
                    final BigInteger secret = new BigInteger(serverHash).modPow(keyExchange.privateKey, KeyExchange.PRIME);
                    // Any exception from here on leaves enc empty, so the method returns false.
                    KeyExchange.decrypt(envelope, secret + "");
                    // Joins the envelope and the decimal secret with ##, so envelope E and secret
                    // 12345 give E##12345. The result is passed through decryptKey before it is
                    // saved.
                    enc = envelope + "##" + secret;
                } catch (Exception e1) {
                    ZCrashLogger.e(e1);
                }
            } catch (Exception e) {
                ZCrashLogger.e(e);
            } finally {
                if (response != null && response.body() != null) {
                    response.body().close();
                }
                // Clearing the flag in finally lets a later call run a new exchange even after a
                // failure.
                synchronized (KeyExchange.class) {
                    KeyExchange.initialized = false;
                }
            }
        }
        // enc stays empty when the exchange was skipped or any step failed.
        if (enc == null || enc.equals("")) {
            return false;
        }
        SharedPrefs.putString2("fb_token_dh", PinningTrustManager.decryptKey(enc));

        return true;
    }
}
