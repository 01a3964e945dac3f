/*
 * Gson model for a prompt with a title, a subtitle and primary and secondary buttons; all fields
 * are nullable, and Java-serializing it needs each non-null button to be Serializable too.
 */
package com.library.tonguestun.faworderingsdk.home.models

import com.zomato.ui.lib.data.button.ButtonData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CafeChangePromptData(
   @SerializedName("title") @Expose val title: FwTextData?,
   @SerializedName("subtitle") @Expose val subTitle : FwTextData?,
   @SerializedName("primary_button") @Expose val primaryButton : ButtonData?,
   @SerializedName("secondary_button") @Expose val secondaryButton : ButtonData?
):Serializable
