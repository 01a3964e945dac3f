package app.map

import app.callback3.AnalyticsJsonHelper
import app.resources3.SharedPrefs
import com.google.gson.reflect.TypeToken

object SearchDeeplinkCache {

    /**
     * Null when nothing valid is stored; a failed read is swallowed, so lookups fall back to an
     * empty string.
     */
    var deeplinksMap: HashMap<String, String>? = null

    init {
        try {
            val typeToken = object : TypeToken<HashMap<String, String>>() {}
            // The stored string is read once, at first use of this object; later changes to it are
            // not seen.
            val deeplinksJson = SharedPrefs.getString("KEY_SEARCH_DEEPLINKS", "")
            deeplinksMap = AnalyticsJsonHelper.JsonUtils.h(deeplinksJson, typeToken.type)
        } catch (ex: Throwable) {
            // The map stays null when the stored value can't be read
        }
    }

    /**
     * Gets the dineout deeplink from cached map
     */
    fun getDineoutDeeplink(): String {
        return deeplinksMap?.get("dineout") ?: ""
    }
}
