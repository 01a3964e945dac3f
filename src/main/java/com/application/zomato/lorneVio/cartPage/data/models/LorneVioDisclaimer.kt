/*
 * Disclaimer section item parsed from JSON with a type tag and a title text, Serializable so it
 * can be stored or passed along as an extra.
 */
package com.application.zomato.lorneVio.cartPage.data.models

import com.zomato.ui.lib.data.text.TextData

import cart.pay.data.model.SectionItem

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class LorneVioDisclaimer(
    @Expose
    @SerializedName("type")
    override val type: String? = null,

    @Expose
    @SerializedName("title")
    val title: TextData? = null

) : SectionItem, Serializable
