package com.library.zomato.ordering.utils

/**
 * Tells ordinary web links (http and https, any letter case) from app and other scheme links; the
 * web view loads the former itself and hands the latter to the deeplink handler.
 */
object UrlChecker {

    @JvmStatic
    fun isWebUrl(url: String): Boolean =
        url.startsWith("http://", ignoreCase = true) || url.startsWith("https://", ignoreCase = true)
}
