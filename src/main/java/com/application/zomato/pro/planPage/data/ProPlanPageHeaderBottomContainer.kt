/*
 * Holds the lowest part of the page header: a title and up to two buttons.
 */
package com.application.zomato.pro.planPage.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

/**
 * The JSON keys "button" and "button2" map to button and button2; either may be null when absent.
 */
data class ProPlanPageHeaderBottomContainer(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("button")
    val button: ButtonData? = null,
    @Expose
    @SerializedName("button2")
    val button2: ButtonData? = null
) : Serializable
