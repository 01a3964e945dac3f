package com.library.tonguestun.faworderingsdk.tax.api.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A food counter's tax: its two rates (percent), which the cart applies to the counter's taxable
 * items. Either may be missing.
 */
class TaxInfo : Serializable {

    @SerializedName("rate1")
    @Expose
    var rate1: Double? = null

    @SerializedName("rate2")
    @Expose
    var rate2: Double? = null
}
