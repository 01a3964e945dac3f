/*
 * Holds the filter button state from the "filter_button_state" JSON key as a nullable
 * TextDataWrapper.
 */
package com.library.tonguestun.faworderingsdk.menu.api.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ModalFilter(
    @SerializedName("filter_button_state") @Expose val textDataWrapper: TextDataWrapper? = null) :
    Serializable
