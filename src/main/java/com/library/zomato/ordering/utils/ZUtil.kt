package com.library.zomato.ordering.utils

import app.analytics2.OrderUtils
import okhttp3.FormBody
import java.util.UUID

/**
 * Request helpers of the ordering calls: the form body of a parameter map, and the random id that
 * makes an order call idempotent on the server.
 */
object ZUtil {

    /** A form body builder holding each entry of the map (entries with a null key or value are left out). */
    @JvmStatic
    fun getFormBuilderFromHashMap(map: Map<String, String>?): FormBody.Builder = OrderUtils.buildFormBody(map)

    /** A new random UUID, as text. */
    @JvmStatic
    fun getRandomUUID(): String = UUID.randomUUID().toString()
}
