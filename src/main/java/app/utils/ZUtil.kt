package app.utils

import app.analytics2.OrderUtils
import okhttp3.FormBody

/** Ordering helpers: prices as shown, and maps sent as form bodies. */
object ZUtil {
    /** The price with its currency, before or after the number as [suffix] says. */
    @JvmStatic
    fun getPriceString(currency: String?, price: Double, suffix: Boolean): String =
        OrderUtils.getPriceString(currency, price, suffix)

    /** A form body builder holding each entry of the map (entries with a null value are left out). */
    @JvmStatic
    fun getFormBuilderFromHashMap(params: Map<String, String?>?): FormBody.Builder {
        val builder = FormBody.Builder()
        params?.forEach { (key, value) ->
            if (value != null) {
                builder.add(key, value)
            }
        }
        return builder
    }
}
