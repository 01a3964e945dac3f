package com.library.commons.network.util

import java.net.URLDecoder

/** URL text helpers of the network layer. */
object UrlUtils {

    /** Decodes a URL-encoded (UTF-8) query part, e.g. "%20" or "+" give a space. */
    @JvmStatic
    fun decode(text: String): String = URLDecoder.decode(text, "UTF-8")
}
