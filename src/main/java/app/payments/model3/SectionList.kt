/*
 * Top-level JSON wrapper whose sections key holds the Section2 groups, null when absent.
 */
package app.payments.model3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SectionList(
    @SerializedName("sections")
    @Expose
    val sections: MutableList<Section2>?
)
