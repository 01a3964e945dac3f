/*
 * Wraps an optional Formatter for JSON mapping and gives a deep copy by writing itself to JSON
 * with the shared Gson and parsing that text back.
 */
package com.library.zomato.ordering.menucart.models

import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.commons.logging.ZCrashLogger
import core.base.data.json.gson.BaseGsonParser
import java.io.Serializable

data class CheckoutButtonData(
        @SerializedName("formatter")
        @Expose
        val formatter: Formatter? = null
): Serializable, Cloneable {
    /**
     * The JSON round trip builds a new Formatter too, so the copy shares no object with the
     * original.
     */
    override fun clone(): Any =
        try {
            BaseGsonParser.getGson()
                .fromJson(
                    BaseGsonParser.getGson().toJson(this),
                    CheckoutButtonData::class.java,
                )
        } catch (e: JsonSyntaxException) {
            ZCrashLogger.e(e)
            // On a parse error this returns a plain Any, so the result is not always a
            // CheckoutButtonData.
            Any()
        }
}
