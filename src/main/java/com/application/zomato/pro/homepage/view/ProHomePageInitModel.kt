/*
 * Serializable launch data for the home page: optional deeplink query params and two flags.
 */
package com.application.zomato.pro.homepage.view

import java.io.Serializable

data class ProHomePageInitModel(val deeplinkParams: Map<String, String>? = null
) : Serializable {
    var useSmallDesign: Boolean? = null
    var startedForResult: Boolean? = null
}
