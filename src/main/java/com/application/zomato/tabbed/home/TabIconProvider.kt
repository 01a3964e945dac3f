/*
 * Keeps an in-memory icon cache keyed by icon id, where each value is a two-element array of
 * checksum then encoded data. The map is read once, on first use, from the "icons_cache" shared
 * preference. cacheIcon adds or replaces entries, while getIcon and nameMap read them.
 */
package com.application.zomato.tabbed.home

import android.text.TextUtils
import app.resources3.SharedPrefs
import app.callback3.AnalyticsJsonHelper.JsonUtils
import app.pagedata.EncodedPayload
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.zomato.commons.logging.ZCrashLogger
import java.util.concurrent.ConcurrentHashMap

class TabIconProvider {

    companion object {

        val gson by lazy { JsonUtils.gson }
        val type by lazy { object : TypeToken<ConcurrentHashMap<String, Array<String>>>() {}.type }
        /**
         * If the stored JSON is missing or fails to parse, the error is logged and an empty map is
         * used, so readers never get null.
         */
        val map: ConcurrentHashMap<String, Array<String>> by lazy {
            val iconCache = SharedPrefs.getString("icons_cache", null)
            if (iconCache != null) {
                try {
                    gson.fromJson<ConcurrentHashMap<String, Array<String>>>(iconCache, type)
                } catch (ex: JsonSyntaxException) {
                    ZCrashLogger.logExceptionAsync(ex)
                    null
                }
            } else {
                null
            } ?: ConcurrentHashMap()
        }

        /**
         * Builds a new map on every read from index 0 of each entry.
         */
        val nameMap: Map<String, String> // map of icon id -> checksum
            get() {
                val result = HashMap<String, String>()
                for ((key, value) in map) {
                    result[key] = value[0]
                }
                return result
            }

        fun getIcon(iconId: String): String {
            // An unknown id yields an empty string rather than null.
            return map[iconId]?.get(1) ?: ""
        }

        fun cacheIcon(payload: EncodedPayload) {
            // Any empty field skips the payload, so every stored array holds both values that
            // getIcon and nameMap index into.
            if (TextUtils.isEmpty(payload.contentId) || TextUtils.isEmpty(payload.checksum) || TextUtils.isEmpty(payload.encodedData)) {
                return
            }
            map[payload.contentId!!] = arrayOf(payload.checksum!!, payload.encodedData!!)
        }
    }
}
