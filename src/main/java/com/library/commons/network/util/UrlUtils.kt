package com.library.commons.network.util

import android.util.Patterns
import android.webkit.URLUtil
import java.net.URLDecoder

/** URL text helpers of the network layer. */
object UrlUtils {

    /** Decodes a URL-encoded (UTF-8) query part, e.g. "%20" or "+" give a space. */
    @JvmStatic
    fun decode(text: String): String = URLDecoder.decode(text, "UTF-8")

    /** An http(s) address of a web page (the web link router opens only those). */
    @JvmStatic
    fun isValidUrl(url: String?): Boolean =
        url != null && URLUtil.isNetworkUrl(url) && Patterns.WEB_URL.matcher(url).matches()
}
