package app.payments.kit.utils.network

import app.payments.utils.addIfNotEmpty
import okhttp3.FormBody

/**
 * Form body helpers of the payment requests.
 */
object FormBodyUtils {

    /** Adds the field only when the value is neither null nor blank, so no empty fields are sent. */
    @JvmStatic
    fun addParam(builder: FormBody.Builder, key: String, value: String?): FormBody.Builder =
        builder.addIfNotEmpty(key, value)
}
