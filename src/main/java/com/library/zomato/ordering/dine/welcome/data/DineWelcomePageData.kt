/*
 * Gson response model for the dine welcome page: each property is filled from the JSON key named
 * in its SerializedName annotation and stays null when that key is absent. It implements
 * java.io.Serializable, so every nested type it holds must also be serializable when an instance
 * is serialized.
 */
package com.library.zomato.ordering.dine.welcome.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.ordering.crystalrevolution.data.BlockerData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/**
 * DineWelcomeRepoImpl accepts a body only when status is exactly "success", and the JSON key
 * bottom_sheet fills sanitizationPageData.
 */
data class DineWelcomePageData(
    @Expose
    @SerializedName("status")
    val status: String? = null,
    @Expose
    @SerializedName("message")
    val message: String? = null,
    @Expose
    @SerializedName("header")
    val headerData: DineWelcomeHeaderData? = null,
    @Expose
    @SerializedName("logo")
    val logo: ImageData? = null,
    @Expose
    @SerializedName("panel")
    val panelDataList: List<SnippetResponseData>? = null,
    @Expose
    @SerializedName("disclaimer_data")
    val disclaimerData: DineWelcomeDisclaimerData? = null,
    @Expose
    @SerializedName("primary_action")
    val primaryButtonData: ButtonData? = null,
    @Expose
    @SerializedName("secondary_action")
    val secondaryButtonData: ButtonData? = null,
    @Expose
    @SerializedName("bottom_sheet")
    val sanitizationPageData: DineTableSanitizationPageData? = null,
    @Expose
    @SerializedName("blocker_data")
    val blockerData: BlockerData? = null
) : Serializable
