package app.ext.base.internal.support.common

import app.notification.util.JsonMapUtils

/**
 * Helpers of the membership (pro) pages.
 */
object ViewUtils2 {

    /**
     * The page's deeplink query parameters as one value for events and the cart's extra params: their
     * JSON object text, or null when the page was opened without any.
     */
    @JvmStatic
    fun getProDeeplinkValue(deeplinkParams: Map<String, String>?): String? =
        if (deeplinkParams.isNullOrEmpty()) null else JsonMapUtils.toJson(deeplinkParams)
}
