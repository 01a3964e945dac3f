/*
 * Wraps one ButtonSetItemData read from the button_data JSON key, which is null when that key is
 * missing.
 */
package com.library.zomato.ordering.fpa.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FullPageAdsBottomContainer(@SerializedName("button_data") @Expose val buttonSetItemData: ButtonSetItemData? = null) : Serializable
