/*
 * Holds per-session request settings and produces the headers and form fields that
 * TokenRetryInterceptor adds to every call. Creating an instance replaces the interceptor's shared
 * requirements, so the most recently created config is the one all requests use. The access token
 * is mutable: after a 403 the interceptor stores a fresh token here, and the next getHeaders call
 * picks it up.
 */
package app.api.client

import android.os.Build
import payments.zomato.clientbridge.TokenFetcher
import java.net.URLEncoder
import java.util.Locale

class RequestConfig private constructor(val serviceType: String, val countryId: String, var accessToken: String, tokenFetcher: TokenFetcher, private val authConfig: AuthConfig?) {

    /**
     * Built once per instance. The device fields are URL-encoded, and if encoding throws, only
     * source and OS version are kept before the fixed api and app version parts are appended.
     */
    private val userAgent: String =
        StringBuilder().append(try {
            "&source=android_market&version=${Build.VERSION.RELEASE}&device_manufacturer=${URLEncoder.encode(Build.MANUFACTURER, "UTF-8")}&device_brand=${URLEncoder.encode(Build.BRAND, "UTF-8")}&device_model=${URLEncoder.encode(Build.MODEL, "UTF-8")}"
        } catch (ex: Exception) {
            ex.printStackTrace()
            "&source=android_market&version=${Build.VERSION.RELEASE}"
        }).append("&api_version=").append("84").append("&app_version=").append("0.8.4").toString()

    init {
        // Runs during construction, so the interceptor can serve requests as soon as create
        // returns; until some config exists, its lateinit requirements is unset.
        TokenRetryInterceptor.requirements = RequirementsImpl(this, tokenFetcher)
    }

    /**
     * @return The headers for pas based common headers as key value pairs
     */
    fun getHeaders(): HashMap<String, String> {
        // A new map is built on each call, so the current accessToken is read at request time.
        val headersMap = hashMapOf("X-CONSUMER" to "zomato_pas_android_sdk", "X-APP-VERSION" to 84.toString(), "X-PAS-TOKEN" to accessToken)

        // Locale code mapping for some countries:
        // For pt_pt --> pt
        // For pt_br --> por
        // For In --> id
        // For es_cl --> es_cl
        var locale = Locale.getDefault().language
        // Only the language is sent, except for es with CL, which becomes es_cl. Any language
        // without a branch, such as en or fr, passes through unchanged, and pt with a country
        // other than PT or BR stays pt.
        val country = Locale.getDefault().country
        when {
            locale.equals("pt", ignoreCase = true) && country.equals("PT", ignoreCase = true) -> {
                locale = "pt"
            }
            locale.equals("pt", ignoreCase = true) && country.equals("BR", ignoreCase = true) -> {
                locale = "por"
            }
            locale.equals("in", ignoreCase = true) -> {
                locale = "id"
            }
            locale.equals("es", ignoreCase = true) && country.equals("CL", ignoreCase = true) -> {
                locale = "es_cl"
            }
            locale.equals("cs", ignoreCase = true) -> {
                locale = "cs"
            }
            locale.equals("sk", ignoreCase = true) -> {
                locale = "sk"
            }
            locale.equals("pl", ignoreCase = true) -> {
                locale = "pl"
            }
            locale.equals("it", ignoreCase = true) -> {
                locale = "it"
            }
        }
        headersMap["X-PAS-LOCALE"] = locale
        headersMap["X-USER-AGENT"] = userAgent
        // Each auth header is added only when its value is neither null nor blank, so an
        // AuthConfig whose values are all blank adds nothing.
        if (authConfig != null) {
            if (!authConfig.authorization.isNullOrBlank())
                headersMap["AUTHORIZATION"] = authConfig.authorization
            if (!authConfig.clientBaseUrl.isNullOrBlank())
                headersMap["CLIENT_BASE_URL"] = authConfig.clientBaseUrl
            if (!authConfig.clientBasicAuth.isNullOrBlank())
                headersMap["CLIENT_BASIC_AUTH"] = authConfig.clientBasicAuth
            if (!authConfig.forceServer.isNullOrBlank())
                headersMap["FORCESERVER"] = authConfig.forceServer
        }
        return headersMap
    }

    /**
     * @return this provides the service type and country id
     */
    fun getBodyParams(): HashMap<String, String> {
        return hashMapOf(
                "service_type" to serviceType,
                "country_id" to countryId)
    }

    companion object Factory {
        fun create(serviceType: String, countryId: String, accessToken: String, tokenFetcher: TokenFetcher, authConfig: AuthConfig?) =
                RequestConfig(serviceType, countryId, accessToken, tokenFetcher, authConfig)
    }
}
