/*
 * Carries the form fields, order JSON and optional postback params for a cart calculation.
 */
package com.library.zomato.ordering.menucart.datafetcher

import okhttp3.FormBody

data class CalculateCartRequestBody(
    val formBuilder: FormBody.Builder,
    val orderJson: String,
    val postbackParams: String?
)
