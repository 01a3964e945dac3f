/*
 * Maps a save-tip checkbox's JSON label and checked state; isChecked is a var, so the state can be
 * changed in place.
 */
package com.library.zomato.ordering.data.tips

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SaveTipCheckBox(@SerializedName("title") @Expose val title: String? = null, @SerializedName("is_checked") @Expose var isChecked: Boolean? = false)
