/*
 * Page section that wraps one CheckBoxData under a section type.
 */
package com.library.zomato.ordering.dine.commons

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.checkbox.CheckBoxData
import java.io.Serializable

/**
 * Both fields default to null when their keys are missing.
 */
data class DineCheckboxSection(
    @Expose
    @SerializedName("type")
    override val type: String? = null,
    @Expose
    @SerializedName("checkbox")
    val checkbox: CheckBoxData? = null
): DinePageSection, Serializable
