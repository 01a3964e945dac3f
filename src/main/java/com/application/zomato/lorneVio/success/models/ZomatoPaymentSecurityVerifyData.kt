/*
 * A Gson model of a security verification block with an image, a title and a button, each
 * nullable. LorneVioSuccessResInfoSection holds it under verify_data, and it stays null when that
 * key is absent.
 */
package com.application.zomato.lorneVio.success.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

class ZomatoPaymentSecurityVerifyData(
    @SerializedName("image")
    @Expose
    val image: ImageData? = null,

    @SerializedName("title")
    @Expose
    val title: TextData? = null,

    @SerializedName("button")
    @Expose
    val button: ButtonData? = null
) : Serializable
