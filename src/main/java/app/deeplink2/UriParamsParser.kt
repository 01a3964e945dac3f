/*
 * Collects a Uri's query parameters into a map from name to value.
 */
package app.deeplink2

import android.net.Uri
import java.util.HashMap

interface UriParamsParser {
    companion object {
        fun parseQueryParams(uri: Uri): HashMap<String, String> {
            val map = HashMap<String, String>()
            uri.queryParameterNames
                ?.forEach {
                    // getQueryParameter gives the first value, so a=1&a=2 yields a=1, and a null
                    // value becomes an empty string.
                    map[it] = uri.getQueryParameter(it) ?: ""
                }
            return map
        }
    }
}
