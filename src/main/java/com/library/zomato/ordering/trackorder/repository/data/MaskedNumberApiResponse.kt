/*
 * Carries one masked number string, read by Gson from the JSON key masked_number.
 */
package com.library.zomato.ordering.trackorder.repository.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MaskedNumberApiResponse(@field:SerializedName("masked_number") @field:Expose val maskedNumber: String)
