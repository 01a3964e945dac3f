/*
 * Two masked-call kinds, each read by Gson from the same uppercase JSON string.
 */
package com.library.zomato.ordering.crystalrevolution.data.interactions

import com.google.gson.annotations.SerializedName

enum class MaskCallType(value: String) {
    @SerializedName("RIDER")
    RIDER("RIDER"),
    @SerializedName("RESTAURANT")
    RESTAURANT("RESTAURANT")
}
