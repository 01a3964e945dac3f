package app.payments.utils

import okhttp3.FormBody

/**
 * Adds the field only when the value is neither null nor blank, so no empty form fields are sent
 * (the same rule as PaymentFactories.addIfNotEmpty).
 */
fun FormBody.Builder.addIfNotEmpty(key: String, value: String?): FormBody.Builder {
    if (!value.isNullOrBlank()) {
        add(key, value)
    }
    return this
}
