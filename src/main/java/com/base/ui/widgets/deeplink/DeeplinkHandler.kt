package com.base.ui.widgets.deeplink

import android.content.Context
import android.os.Bundle
import app.utils.ActivityUtils

/**
 * Opens a link that is not a web page (an app deep link, an intent link, ...) through the app's
 * deep-link router, as the web screens hand such links over.
 */
object DeeplinkHandler {

    @JvmStatic
    fun handle(url: String?, context: Context?, extras: Bundle?) {
        ActivityUtils.openDeeplink(context, url, extras)
    }
}
