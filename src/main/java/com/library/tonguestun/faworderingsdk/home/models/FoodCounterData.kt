/*
 * Gson wrapper that reads the food_counters object; the field stays null when the key is missing.
 */
package com.library.tonguestun.faworderingsdk.home.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class FoodCounterData(@SerializedName("food_counters") @Expose val foodCounters : FoodCounters? = null): Serializable
