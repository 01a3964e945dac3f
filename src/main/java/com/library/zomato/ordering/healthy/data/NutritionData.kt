/*
 * Gson model for a dish's nutrition block: a calorie tag read from either a "calorie" or
 * "calories" key, a list of NutrientsData rows and a disclaimer text.
 */
package com.library.zomato.ordering.healthy.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.molecules.TextImageTagData
import java.io.Serializable

data class NutritionData(
    @SerializedName("calorie", alternate = ["calories"])
    @Expose
    val calorie: TextImageTagData?,
    @SerializedName("nutrients")
    @Expose
    val nutrients: List<NutrientsData>?,
    @SerializedName("disclaimer_text")
    @Expose
    val disclaimerText: TextData?
) : Serializable
