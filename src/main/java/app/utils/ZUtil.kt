package app.utils

import app.analytics2.OrderUtils
import okhttp3.FormBody
import java.util.UUID

/**
 * Ordering helpers: prices as shown, maps sent as form bodies, and the random id that makes an order
 * call idempotent on the server. (com.library.zomato.ordering.utils.ZUtil is an alias of this class.)
 */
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

    /** Same as [getFormBuilderFromHashMap] (the poller and the dine welcome page spell it so). */
    @JvmStatic
    fun getFormBuilderFromMap(params: Map<String, String?>?): FormBody.Builder = getFormBuilderFromHashMap(params)

    @JvmStatic
    fun buildFormBody(params: Map<String, String?>?): FormBody.Builder = getFormBuilderFromHashMap(params)

    /**
     * The price of a choice as shown beside it. With delta prices on, the price is the difference to
     * the cheapest choice and reads "+ <price>"; otherwise it is the plain price.
     */
    @JvmStatic
    fun getDeltaPriceString(currency: String?, deltaPrice: Double, suffix: Boolean, isDeltaPrice: Boolean): String {
        val price = getPriceString(currency, deltaPrice, suffix)
        return if (isDeltaPrice) "+ $price" else price
    }

    /** A new random UUID, as text. */
    @JvmStatic
    fun getRandomUUID(): String = UUID.randomUUID().toString()
}
