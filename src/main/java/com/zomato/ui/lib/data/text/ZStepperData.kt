package com.zomato.ui.lib.data.text

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Deserialized with Gson, where only Expose fields are read or written.
 */
class ZStepperData(
  @Expose @SerializedName("title") var title: TextData? = null,
  @Expose @SerializedName("size") var size: String? = "normal"
) : Serializable {
  // Maps the size string to its stepper type code.
  fun getSizeType() = when {
    "small" == size -> 2
    "mini" == size -> 3
    else -> 1
  }
}
