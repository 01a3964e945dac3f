/*
 * Holds a title and subtitle pair whose fields start blank rather than null.
 */
package app.pagedata

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TitleSubtitleData {
    @field:SerializedName("title")
    @field:Expose
    var title: String? = ""

    @field:SerializedName("subtitle")
    @field:Expose
    var subtitle: String? = ""
}
