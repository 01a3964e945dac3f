/*
 * Splits a JSON object keyed "1" to "5" into five separate lists of Ints, one per key; any missing
 * key leaves its list null.
 */
package com.library.zomato.ordering.crystalrevolution.data.snippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RatingTagMap (
    @Expose
    @SerializedName("1") val tag1Map: ArrayList<Int>?,
    @Expose
    @SerializedName("2") val tag2Map: ArrayList<Int>?,
    @Expose
    @SerializedName("3") val tag3Map: ArrayList<Int>?,
    @Expose
    @SerializedName("4") val tag4Map: ArrayList<Int>?,
    @Expose
    @SerializedName("5") val tag5Map: ArrayList<Int>?
    )
